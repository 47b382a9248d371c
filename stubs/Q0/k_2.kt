// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under its R8 name.
package Q0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val h: FontWeight = FontWeight.Medium
    @JvmField val i: FontWeight = FontWeight.SemiBold
}
