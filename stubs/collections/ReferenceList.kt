// Stand-in for androidx.compose.runtime.collection.MutableVector as Compose UI's WeakCache holds
// references: the backing array, filled from the start.
package collections

class ReferenceList(@JvmField var content: Array<java.lang.ref.Reference<*>?>)
