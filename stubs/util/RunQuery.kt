// Stand-in name for androidx.room.util.DBUtil.query(db, query) as a top-level function.
package util

fun runQuery(db: androidx.room.RoomDatabase, query: O1.y_2) = p3.z_2.L(db, query)
