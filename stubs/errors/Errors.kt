// Stand-ins for small error helpers: an IllegalStateException thrower and the exception for an
// item a comparison does not expect.
package errors

object Failures {
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}

object Strings {
    fun unexpectedItem(item: Any?): Throwable = IllegalStateException("Unexpected item: $item")
}
