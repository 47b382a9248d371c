/*
 * Wraps DownloadedVideoQuery so that call returns List<DownloadedVideoEntity> instead of an
 * untyped result. The wrapped query is built once in the constructor and reused by every call.
 */
package dao

import O1.y_2
import app.core.DownloadedVideoDao
import app.core.DownloadedVideoQuery
import com.pelnovik.android.data.local.DownloadedVideoEntity
import java.util.concurrent.Callable

/**
 * The list reader of DownloadedVideoQuery with its row type, so a flow built on it is typed.
 */
class DownloadedVideosQueryCallable(dao: DownloadedVideoDao, query: y_2, kind: Int) : Callable<List<DownloadedVideoEntity>> {
    private val query = DownloadedVideoQuery(dao, query, kind)

    /**
     * The cast is unchecked, so a wrong row type would fail only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): List<DownloadedVideoEntity> = query.call() as List<DownloadedVideoEntity>
}
