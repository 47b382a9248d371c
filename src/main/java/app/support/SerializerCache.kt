/*
 * Bundles several small stateful helpers in one class; the variant field, fixed by the
 * constructor, decides what primary and secondary hold: a work database with an insert adapter, a
 * factory with a per-class soft cache of serializers, two node sets, a text accumulator, a pair of
 * insets, or paired collections. Every method casts the two fields to the types of one role, so it
 * must only be called on an instance built for that role. The text methods share one protocol:
 * primary holds a lone piece of text, secondary takes over as a pooled builder once a second piece
 * arrives, and finish or reset ends the cycle.
 */
package app.support

import android.database.Cursor
import android.util.SparseIntArray

import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Preference

import caching.CachedSerializer
import caching.ClassCache
import caching.SerializerLookup
import caching.SoftHolder

import collections.ReferenceList

import kotlin.reflect.KClass

import dao.InsertAdapter

import dbutil.QueryRunner

import android.graphics.Insets

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.util.LinkedHashMap

import kotlinx.serialization.KSerializer

import layout.Node
import layout.NodeSet

import pools.Pool

import room.Database
import room.SqlQuery

import strings.StringBuilders

import tracking.Tracker

class SerializerCache : SerializerLookup {
    // Which role this instance plays; decides what primary and secondary hold.
    @JvmField
    val variant: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Database role: primary is the database, and secondary is an insert adapter over it that
     * insertPreference uses.
     */
    constructor(db: WorkDatabase_Impl?) {
        variant = 0
        primary = db
        secondary = InsertAdapter(db, 4)
    }

    companion object {
        @JvmStatic
        fun countGroups(total: Int, size: Int): Int {
            var filled = 0
            var groups = 0
            for (index in 0 until total) {
                if (++filled == size) {
                    groups++
                    filled = 0
                } else if (filled > size) {
                    groups++
                    filled = 1
                }
            }
            return if (filled + 1 > size) groups + 1 else groups
        }
    }

    /**
     * Looks up the soft holder for the class and returns the cached serializer, building it with
     * the factory in primary on a miss.
     */
    override fun get(type: KClass<*>): KSerializer<*>? {
        val holder = (secondary as ClassCache).get(type.java) as SoftHolder
        var cached: Any? = holder.reference.get()
        if (cached == null) {
            // The second read inside the lock keeps two threads that both saw an empty reference
            // from calling the factory twice.
            synchronized(holder) {
                cached = holder.reference.get()
                if (cached == null) {
                    // A null factory result is wrapped too, so the factory is not asked again for
                    // that class until the soft reference is cleared.
                    cached = CachedSerializer((primary as (Any?) -> Any?).invoke(type) as KSerializer<*>?)
                    holder.reference = SoftReference(cached)
                }
            }
        }
        return (cached as CachedSerializer).serializer
    }

    /**
     * With toBoth the node goes into both sets; otherwise it goes into the second set only when
     * the first set does not already hold it.
     */
    fun addNode(node: Node, toBoth: Boolean) {
        val secondSet = secondary as ServiceBuilderHolder
        val firstSet = primary as ServiceBuilderHolder
        if (toBoth) {
            firstSet.add(node)
            secondSet.add(node)
        } else if (!(firstSet.secondary as NodeSet).contains(node)) {
            secondSet.add(node)
        }
    }

    /**
     * With nothing stored the character becomes the lone string in primary; a second piece moves
     * that string into a pooled builder and clears primary.
     */
    fun append(ch: Char) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(ch)
        } else if ((primary as String?) != null) {
            val created = StringBuilders.obtain()
            secondary = created
            created.append(primary as String?)
            primary = null
            (secondary as StringBuilder).append(ch)
        } else {
            primary = ch.toString()
        }
    }

    /**
     * Follows the same protocol as the Char overload; a null text while nothing is stored leaves
     * the accumulator empty.
     */
    fun append(text: String?) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(text)
        } else if ((primary as String?) != null) {
            val created = StringBuilders.obtain()
            secondary = created
            created.append(primary as String?)
            primary = null
            (secondary as StringBuilder).append(text)
        } else {
            primary = text
        }
    }

    /**
     * With firstOnly only the primary set is checked; otherwise the result is true when either set
     * holds the node.
     */
    fun containsNode(node: Node, firstOnly: Boolean): Boolean {
        var contains = ((primary as ServiceBuilderHolder).secondary as NodeSet).contains(node)
        if (!firstOnly) {
            if (!contains && !((secondary as ServiceBuilderHolder).secondary as NodeSet).contains(node)) {
                contains = false
            } else {
                contains = true
            }
        }
        return contains
    }

    fun getLongValue(key: String?): Long? {
        // The statement is acquired from a pool; the finally block closes the cursor and releases
        // it on every path.
        val query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val db: Database = primary as WorkDatabase_Impl
        db.assertNotSuspending()
        val cursor: Cursor = QueryRunner.query(db, query)
        try {
            // Returns null both when no row matches and when the stored value is null.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun hasContent(): Boolean {
        // True once any append has stored text, even if finish has already been called.
        return (secondary as StringBuilder?) != null || (primary as String?) != null
    }

    /**
     * The database transaction is marked successful only if insert returns without throwing, and
     * endTransaction runs either way.
     */
    fun insertPreference(preference: Preference?) {
        val db: Database = primary as WorkDatabase_Impl
        db.assertNotSuspending()
        db.beginTransaction()
        try {
            (secondary as InsertAdapter).insert(preference)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Only primary is cleared; secondary keeps its entries.
     */
    fun clear() {
        (primary as SparseIntArray).clear()
    }

    /**
     * True when either node set has at least one node.
     */
    fun hasNodes(): Boolean {
        return !(((secondary as ServiceBuilderHolder).secondary as NodeSet).isEmpty() &&
            ((primary as ServiceBuilderHolder).secondary as NodeSet).isEmpty())
    }

    /**
     * Drops all accumulated text; a builder is emptied before it goes back to the pool, and one
     * longer than 8192 characters is just dropped.
     */
    fun reset() {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            val table = StringBuilders.table
            // Only builders of modest size go back to the pool.
            if (builder.length <= 8192) {
                builder.delete(0, builder.length)
                StringBuilders.pool.recycle(builder)
            }
            secondary = null
        }
        primary = null
    }

    /**
     * Converts the builder to a string, keeps that string in primary and returns the builder;
     * later appends start a new builder seeded with this result.
     */
    fun finish(): String {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            primary = builder.toString()
            StringBuilders.release(secondary as StringBuilder)
            secondary = null
            return primary as String
        }
        val text = primary as String?
        return text ?: ""
    }

    override fun toString(): String {
        // The insets role prints both bounds; the text role shows the text gathered so far without
        // ending the accumulation.
        return when (variant) {
            7 -> "Bounds{lower=" + (primary as Insets?) + " upper=" + (secondary as Insets?) + "}"
            8 -> {
                val builder = secondary as StringBuilder?
                val text: String
                if (builder != null) {
                    text = builder.toString()
                } else {
                    text = (primary as String?) ?: ""
                }
                text
            }
            else -> super.toString()
        }
    }

    /**
     * Serializer role: secondary caches one soft holder per class, and get fills them from the
     * factory in primary.
     */
    constructor(factory: ((Any?) -> Any?)?) {
        variant = 6
        primary = factory
        secondary = ClassCache()
    }

    /**
     * Picks the field contents from kind; kind 8 starts an empty text accumulator, and any
     * unlisted kind gets two node sets for addNode, containsNode and hasNodes.
     */
    constructor(kind: Int) {
        variant = kind
        when (kind) {
            2 -> {
                primary = ReferenceList(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            3 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            4 -> {
                primary = Pool(15)
                secondary = Tracker()
            }
            5 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            8 -> {
            }
            else -> {
                primary = ServiceBuilderHolder()
                secondary = ServiceBuilderHolder()
            }
        }
    }

    /**
     * Insets role, used only by toString.
     */
    constructor(lower: Insets?, upper: Insets?) {
        variant = 7
        primary = lower
        secondary = upper
    }
}
