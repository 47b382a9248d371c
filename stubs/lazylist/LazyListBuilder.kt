// Stand-in name for androidx.compose.foundation.lazy.LazyListScope.
package lazylist

typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope
