// Stand-ins for WorkManager internals: RoomSQLiteQuery (SqlQuery) and the StartStopTokens store
// (EntryRegistry): one token per generational work id.
package store

import app.support.WorkId
import registry.RegistryEntry

typealias SqlQuery = room.SqlQuery

class EntryRegistry {
    val entries = LinkedHashMap<WorkId, RegistryEntry>()

    fun getEntry(id: WorkId): RegistryEntry = entries.getOrPut(id) { RegistryEntry(id) }

    fun findEntry(id: WorkId?): RegistryEntry? = entries.remove(id)

    fun listByWorkSpecId(workSpecId: String): List<RegistryEntry> {
        val removed = entries.keys.filter { it.workSpecId == workSpecId }
        return removed.mapNotNull { entries.remove(it) }
    }
}
