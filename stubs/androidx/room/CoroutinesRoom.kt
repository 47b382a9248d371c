// Stand-in for androidx.room.CoroutinesRoom.createFlow: the query's result now and again after
// each write to one of the tables.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object CoroutinesRoom {
    /**
     * inTransaction is unused here; Room uses it to choose its transaction dispatcher.
     */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        flow<R>(O1.d_2(db, tableNames, callable, null))
}
