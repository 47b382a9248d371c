// Stand-in name for androidx.compose.foundation.lazy.LazyItemScope.
package y

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
