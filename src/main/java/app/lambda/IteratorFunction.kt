package app.lambda

class IteratorFunction : (L3.k_2) -> Iterator<*> {
    override fun invoke(p0: L3.k_2): Iterator<*> {
        return p0.iterator()
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every call.
         */
        val INSTANCE: IteratorFunction = IteratorFunction()
    }
}
