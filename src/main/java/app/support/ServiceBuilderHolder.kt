/*
 * Another multi-role helper whose constructor sets variant and fills primary and secondary for one
 * job: building a service component, tracking depth-sorted nodes, listing dependent work ids,
 * forwarding drags to a scroll handler, invoking a save block, decoding UTF-8 bytes as characters,
 * or describing a message at an input position. Each interface method uses only the fields of its
 * own role. The builder path expects service to be called before build, and read carries half of a
 * surrogate pair in primary from one call to the next.
 */
package app.support

import android.app.Service
import android.database.Cursor

import androidx.work.impl.WorkDatabase_Impl

import bytes.Buffer
import bytes.ByteSource
import bytes.Utf8

import checks.Requirements

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder

import dao.InsertAdapter

import dbutil.QueryRunner

import di.AppComponentImpl
import di.ServiceComponentImpl

import errors.Failures

import gestures.DragAction
import gestures.DragContinuation
import gestures.DragTarget

import input.InputSource

import java.util.ArrayList

import layout.LazyMapInitializer
import layout.Node
import layout.NodeComparator
import layout.NodeSet

import mutation.Priority

import room.Database
import room.SqlQuery

import saving.SaveScope
import saving.StateSaver

import tasks.DragTask

import text.CharReader

import ui.ScrollCallback

class ServiceBuilderHolder : ServiceComponentBuilder, DragTarget, StateSaver, CharReader {
    // Which role this instance plays; decides what primary and secondary hold.
    @JvmField
    val variant: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Message role: primary is the source position and secondary the text, combined by toString.
     */
    constructor(source: InputSource, message: String?) {
        variant = 6
        primary = source.position()
        secondary = message
    }

    /**
     * Runs a drag task at user-input priority through the scroll handler; the suspension marker is
     * passed back so the caller suspends, and otherwise Unit means the drag finished.
     */
    override fun drag(action: DragAction?, continuation: DragContinuation?): Any? {
        val priority = Priority.UserInput
        val task = DragTask(this, action, null)
        val result = (secondary as ScrollHandler).scroll(priority, task, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun save(scope: SaveScope?, value: Any?): Any? {
        // Delegates to the save block given to the two-block constructor.
        return (primary as (Any?, Any?) -> Any?).invoke(scope, value)
    }

    override fun build(): ServiceComponent {
        // Fails unless service has supplied a Service, so service must be called first.
        Requirements.requireSet(secondary as Service?, Service::class.java)
        return ServiceComponentImpl(primary as AppComponentImpl?)
    }

    /**
     * An unattached node is rejected before the set is touched; remove applies the same check.
     */
    fun add(node: Node) {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (secondary as NodeSet).add(node)
    }

    /**
     * Returns the work ids whose prerequisite is id, one entry per row, with the list sized from
     * the cursor count up front.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        query.bindString(1, id)
        val db: Database = primary as WorkDatabase_Impl
        db.assertNotSuspending()
        val cursor: Cursor = QueryRunner.query(db, query)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Fills buffer from offset with up to length characters and returns how many were written, or
     * -1 when none could be produced.
     */
    override fun read(buffer: CharArray, offset: Int, length: Int): Int {
        val pending = primary as Char?
        var count: Int
        // A low surrogate left over from the previous call is written first.
        if (pending != null) {
            buffer[offset] = pending
            primary = null
            count = 1
        } else {
            count = 0
        }
        while (count < length) {
            val source = secondary as ByteSource
            if (source.exhausted()) {
                break
            }
            val codePoint: Int
            if (source is Buffer) {
                codePoint = Utf8.readCodePoint(source)
            } else {
                // The lead byte's high bits give the UTF-8 sequence length, so the whole sequence
                // is loaded before decoding.
                source.require(1L)
                val first = source.buffer()[0L]
                if ((first.toInt() and 0xe0) == 192) {
                    source.require(2L)
                } else if ((first.toInt() and 0xf0) == 224) {
                    source.require(3L)
                } else if ((first.toInt() and 0xf8) == 240) {
                    source.require(4L)
                }
                codePoint = Utf8.readCodePoint(source.buffer())
            }
            if (codePoint <= 65535) {
                buffer[offset + count] = codePoint.toChar()
                count++
                continue
            }
            // Code points above the BMP become a surrogate pair; the low half waits in primary if it does not fit.
            val low = ((codePoint and 0x3ff) + 56320).toChar()
            // The high surrogate is the code point shifted right by ten plus 55232; for U+1F600
            // that is 125 + 55232 = 0xD83D, and the low half 512 + 56320 = 0xDE00.
            buffer[offset + count] = ((codePoint ushr 10) + 55232).toChar()
            val next = count + 1
            if (next < length) {
                buffer[next + offset] = low
                count += 2
                continue
            }
            // Only one slot was left, so the count now equals length and the loop ends.
            primary = low
            count = next
        }
        return if (count <= 0) -1 else count
    }

    fun remove(node: Node): Boolean {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (secondary as NodeSet).remove(node)
    }

    /**
     * Stores the service and returns this so the call can be chained before build.
     */
    override fun service(service: Service): ServiceComponentBuilder {
        secondary = service
        return this
    }

    override fun toString(): String {
        return when (variant) {
            1 -> (secondary as NodeSet).toString()
            // Renders as the position in angle brackets followed by the message.
            6 -> "<" + (primary as String?) + ">: " + (secondary as String?)
            else -> super.toString()
        }
    }

    constructor(source: InputSource, format: String, args: Array<Any?>) {
        variant = 6
        primary = source.position()
        // Formats the message once, at construction.
        secondary = String.format(format, *args)
    }

    constructor(db: WorkDatabase_Impl?) {
        variant = 0
        primary = db
        secondary = InsertAdapter(db, 3)
    }

    constructor() {
        variant = 1
        // Node-set role: the set orders nodes with the comparator, and the lazy map is built on
        // first access without synchronization.
        primary = lazy(LazyThreadSafetyMode.NONE, LazyMapInitializer.INSTANCE)
        val comparator = NodeComparator(1)
        secondary = NodeSet(comparator)
    }

    /**
     * Decoder role; primary starts empty and later holds a pending low surrogate.
     */
    constructor(source: ByteSource) {
        variant = 5
        secondary = source
    }

    constructor(saveBlock: ((Any?, Any?) -> Any?)?, restoreBlock: ((Any?) -> Any?)?) {
        variant = 4
        primary = saveBlock
        secondary = restoreBlock
    }

    constructor(handler: ScrollHandler?) {
        variant = 3
        secondary = handler
        // The scroll callback and drag share the same handler.
        primary = ScrollCallback(1, handler)
    }

    constructor(component: AppComponentImpl?) {
        // Builder role; secondary stays null until service supplies a Service.
        variant = 2
        primary = component
    }
}
