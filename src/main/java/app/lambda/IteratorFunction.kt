/*
 * A shared, stateless function object that returns the iterator of whatever Iterable it receives.
 */
package app.lambda

class IteratorFunction : (Iterable<*>) -> Iterator<*> {
    override fun invoke(p0: Iterable<*>): Iterator<*> {
        return p0.iterator()
    }

    companion object {
        val INSTANCE: IteratorFunction = IteratorFunction()
    }
}
