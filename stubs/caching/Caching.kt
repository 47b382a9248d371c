// Stand-ins for kotlinx.serialization's internal serializer caches: the cache interface
// (SerializerLookup), its entry (CachedSerializer), and the per-class soft holders (ClassCache of
// SoftHolder, as ClassValue keeps them).
package caching

import java.lang.ref.SoftReference
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

interface SerializerLookup {
    fun get(type: KClass<*>): KSerializer<*>?
}

class CachedSerializer(@JvmField val serializer: KSerializer<*>?)

class SoftHolder {
    @JvmField var reference: SoftReference<Any?> = SoftReference(null)
}

class ClassCache : ClassValue<SoftHolder>() {
    override fun computeValue(type: Class<*>) = SoftHolder()
}
