// Stand-in for GridItemSpan(span) under an R8 name: the span packed into a long.
package s3

object f_2 {
    @JvmStatic fun a(span: Int): Long = span.toLong()
}
