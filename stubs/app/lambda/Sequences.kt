// Stand-ins for kotlin.sequences internals: GeneratorSequence (GeneratedSequence), constrainOnce
// (SequenceUtils.constrained) and ConstrainedOnceSequence (LambdaList).
package app.lambda

class GeneratedSequence(private val first: () -> Any?, private val next: (Any?) -> Any?) :
    Sequence<Any?> by generateSequence(first, next)

class LambdaList(source: Sequence<Any?>) : Sequence<Any?> by source.constrainOnce()

object SequenceUtils {
    fun constrained(source: Sequence<Any?>): Sequence<Any?> = LambdaList(source)
}
