// Stand-in for the R8-merged string concatenation helper (three parts joined in order).
package graphics

object Strings {
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
