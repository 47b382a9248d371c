// Stand-in names for androidx.room as WorkManager's DAOs call it: RoomDatabase (Database) and
// RoomSQLiteQuery (SqlQuery) with acquire(argCount, sql) in that argument order.
package room

typealias Database = androidx.room.RoomDatabase

class SqlQuery private constructor(sql: String, argCount: Int) : O1.y_2(sql, argCount) {
    fun bindString(index: Int, value: String?) = o(index, value)

    fun release() = t()

    companion object {
        // Always a new query here; Room's acquire reuses pooled queries.
        fun acquire(argCount: Int, sql: String) = SqlQuery(sql, argCount)
    }
}
