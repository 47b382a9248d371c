// Stand-in names for kotlinx.serialization's internal SerializerCache and CacheEntry (the same as
// caching.SerializerLookup and caching.CachedSerializer).
package serializers

typealias SerializerCache = caching.SerializerLookup
typealias CachedSerializer = caching.CachedSerializer
