// Stand-ins for androidx.compose.ui.layout types under their R8 names, as the layout-node library files
// in the tree name them: LayoutCoordinates (r_2), Measurable (G_2), MeasureResult (I_2), MeasureScope (J_2),
// AlignmentLine (n_2), Placeable (P_2), MeasurePolicy (H_2).
package A0

interface r_2

interface G_2

interface I_2

interface J_2

/** AlignmentLine. */
interface n_2

/** Placeable: the measured size, packed as width in the high and height in the low 32 bits. */
abstract class P_2 {
    @JvmField var measuredSize: Long = 0L
}

/** MeasurePolicy: measure (b) and the four intrinsic measurements (g, h, i, e) over the children. */
interface H_2 {
    fun b(scope: J_2, measurables: List<Any?>, constraints: Long): I_2
    fun g(scope: J_2, measurables: List<Any?>, height: Int): Int
    fun h(scope: J_2, measurables: List<Any?>, height: Int): Int
    fun i(scope: J_2, measurables: List<Any?>, width: Int): Int
    fun e(scope: J_2, measurables: List<Any?>, width: Int): Int
}
