// Stand-in name for Guava's SettableFuture (real Guava future underneath): i = set, h = setException.
package c1

import com.google.common.util.concurrent.AbstractFuture

class o_2 : AbstractFuture<Any?>() {
    fun i(value: Any?): Boolean = set(value)

    fun h(throwable: Throwable): Boolean = setException(throwable)
}
