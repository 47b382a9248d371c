// Stand-ins for R8 names of kotlinx.coroutines.flow: distinctUntilChanged (U_2.i) and the
// flow { } builder (k_2).
package S3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

object U_2 {
    fun <T> i(source: Flow<T>): Flow<T> = source.distinctUntilChanged()
}

class k_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
