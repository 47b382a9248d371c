// Stand-in for WorkManager's generated insertion adapters (R8-merged by kind: 3 Dependency,
// 4 Preference); only the Preference insert is called.
package dao

import androidx.work.impl.model.Preference

class InsertAdapter(private val db: androidx.room.RoomDatabase?, private val kind: Int) {
    fun insert(entity: Any?) {
        // kind is ignored, and every entity is cast to and inserted as a Preference.
        val preference = entity as Preference
        val statement = db!!.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)").e
        statement.bindString(1, preference.key)
        val value = preference.value
        if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
        statement.executeInsert()
        db.statementRan("INSERT INTO Preference")
    }
}
