// Stand-in for an R8-merged lambda holder: d is the next random request code.
package f

object e_2 {
    @JvmField val d: () -> Int = results.RandomCodeSource.instance
}
