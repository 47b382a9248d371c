// Stand-in name for androidx.room.util.DBUtil.query(db, query).
package dbutil

object QueryRunner {
    fun query(db: androidx.room.RoomDatabase, query: O1.y_2) = p3.z_2.L(db, query)
}
