package app.support

import android.view.View

import androidx.recyclerview.widget.I_2
import androidx.recyclerview.widget.K
import androidx.recyclerview.widget.i0_2
import androidx.work.impl.WorkDatabase_Impl

import `j$`.util.concurrent.ConcurrentHashMap

import java.lang.ref.SoftReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.function.Supplier

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import observers.TableCallback
import registry.RegistryEntry
import serializers.CachedSerializer
import serializers.SerializerCache
import store.EntryRegistry
import store.SqlQuery
import util.runQuery

class CacheHelper : SerializerCache {

    constructor()

    @JvmField
    var delegate: Any? = null

    @JvmField
    var guard: Any? = null

    constructor(delegate: Any?, guard: Any?) {
        this.delegate = delegate
        this.guard = guard
    }

    constructor(supplier: Supplier<*>?) {
        this.guard = supplier
        this.delegate = ThreadLocal.withInitial { SoftReference(ArrayDeque<Any?>()) }
    }

    constructor(registry: EntryRegistry?) {
        this.delegate = registry
        this.guard = Any()
    }

    constructor(tables: Array<String>, callback: TableCallback?) {
        this.guard = callback
        this.delegate = tables
    }

    constructor(callback: I_2?) {
        delegate = callback
        val boundFlags = i0_2()
        boundFlags.a = 0
        this.guard = boundFlags
    }

    constructor(compute: ((KClass<*>) -> KSerializer<*>?)?) {
        this.delegate = compute
        this.guard = ConcurrentHashMap<Class<*>, Any>()
    }

    override fun get(kClass: KClass<*>): KSerializer<*>? {
        val concurrentHashMap = guard as ConcurrentHashMap<Class<*>, Any>
        val key = kClass.java
        var obj = concurrentHashMap.get(key)
        if (obj == null) {
            obj = CachedSerializer((delegate as (KClass<*>) -> KSerializer<*>?).invoke(kClass))
            val previous = concurrentHashMap.putIfAbsent(key, obj)
            if (previous != null) {
                obj = previous
            }
        }
        return (obj as CachedSerializer).serializer
    }

    fun takeFromPool(): Any? {
        val dequeForThread = this.getDequeForThread()
        if (!dequeForThread.isEmpty()) {
            return dequeForThread.pop()
        }
        return (this.guard as Supplier<*>).get()
    }

    fun hasEntry(id: WorkId?): Boolean {
        synchronized(this.guard!!) {
            return (this.delegate as EntryRegistry).entries.containsKey(id)
        }
    }

    fun searchChildView(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = this.delegate as I_2
        val parentStart = callback.d()
        val parentEnd = callback.c()
        val step = if (toIndex > fromIndex) 1 else -1
        var view: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = when (callback.a) {
                0 -> (callback.b as K).t(index)
                else -> (callback.b as K).t(index)
            }
            val childStart = callback.b(child)
            val childEnd = callback.a(child)
            val boundFlags = this.guard as i0_2
            boundFlags.b = parentStart
            boundFlags.c = parentEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags
                if (boundFlags.a()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags
                if (boundFlags.a()) {
                    // Remember the last acceptable child in case no preferred one is found
                    view = child
                }
            }
            index += step
        }
        return view
    }

    fun getDequeForThread(): ArrayDeque<Any?> {
        val threadLocal = this.delegate as ThreadLocal<SoftReference<ArrayDeque<Any?>>>
        val reference = threadLocal.get().get()
        if (reference == null) {
            val arrayDeque = ArrayDeque<Any?>()
            threadLocal.set(SoftReference(arrayDeque))
            return arrayDeque
        }
        return reference
    }

    fun queryTagsByWorkSpecId(workSpecId: String?): ArrayList<String> {
        val acquire = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")

        acquire.bindString(1, workSpecId)

        val runInner = this.delegate as WorkDatabase_Impl
        runInner.checkQueryAllowed()
        val query = runQuery(runInner, acquire)
        try {
            val createArrayList = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                createArrayList.add(query.getString(0))
            }
            return createArrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    fun matchesViewFlags(view: View?): Boolean {
        val widget = this.delegate as I_2
        val androidWidget = widget.d()
        val widget2 = widget.c()
        val androidWidget2 = widget.b(view)
        val childEnd = widget.a(view)
        val androidWidget_ = this.guard as i0_2
        androidWidget_.b = androidWidget
        androidWidget_.c = widget2
        androidWidget_.d = androidWidget2
        androidWidget_.e = childEnd
        androidWidget_.a = 24579
        return androidWidget_.a()
    }

    fun recycle(obj: Any?) {
        val deque = getDequeForThread()
        if (deque.size < 12) {
            deque.push(obj)
        }
    }

    fun getEntryById(id: WorkId): RegistryEntry? {
        synchronized(this.guard!!) {
            return (this.delegate as EntryRegistry).getEntry(id)
        }
    }

    fun listByWorkSpecId(workSpecId: String): List<RegistryEntry> {
        synchronized(this.guard!!) {
            return (this.delegate as EntryRegistry).listByWorkSpecId(workSpecId)
        }
    }

    fun findEntry(workSpecId: WorkId?): RegistryEntry? {
        synchronized(this.guard!!) {
            return (this.delegate as EntryRegistry).findEntry(workSpecId)
        }
    }
}
