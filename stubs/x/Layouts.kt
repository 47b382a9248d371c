// Stand-ins for androidx.compose.foundation.layout under R8 names: the Row, Column and Box
// measure policies (P_2, r_2, o_2; the policy only names the layout), Arrangement (j_2), Spacer
// (c_2), RowScope and ColumnScope (S_2, u_2) and PaddingValues (L).
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias S_2 = androidx.compose.foundation.layout.RowScope

typealias u_2 = androidx.compose.foundation.layout.ColumnScope

object P_2 {
    @JvmStatic fun a(arrangement: Any, alignment: Any, composer: Composer, changed: Int): Any = "Row"
}

object r_2 {
    @JvmStatic fun a(arrangement: Any, alignment: Any, composer: Composer, changed: Int): Any = "Column"
}

object o_2 {
    @JvmStatic fun e(alignment: Any, propagateMinConstraints: Boolean): Any = "Box"
}

object j_2 {
    @JvmField val a: Any = Arrangement.Start
    @JvmField val b: Any = Arrangement.End
    @JvmField val c: Any = Arrangement.Top
    @JvmField val f: Any = Arrangement.SpaceBetween

    @JvmStatic fun g(space: Float): Any = Arrangement.spacedBy(Dp(space))
}

object c_2 {
    @JvmStatic fun a(composer: Composer, modifier: Modifier) = Spacer(modifier)
}

class L(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
