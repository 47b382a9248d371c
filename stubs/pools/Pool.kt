// Stand-in for androidx.core.util.Pools.SimplePool (constructed only): its maximum size.
package pools

class Pool(val maxPoolSize: Int)
