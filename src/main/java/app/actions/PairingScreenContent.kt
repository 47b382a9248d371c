/*
 * Renders one of four composable bodies picked by screen, each reading uiState.value under a
 * different cast and casting the receiver to the scope type it expects. Screen 0 hands y_2.a a
 * BadgeCountContent for the PairingUiState item count. Screens 1 and 2 hand P2.b a label taken
 * from a String or Boolean state. Every other screen passes CircleShape and a nested
 * PairingSurfaceContent to B2_2.a.
 */
package app.actions

import O.B2_2
import O.P2
import O.y_2
import R.X_2
import androidx.compose.runtime.Composer
import Z.f_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.c_2
import app.pairing.PairingUiState
import k0.u_2
import x.S_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.CircleShape

class PairingScreenContent(val uiState: X_2, val screen: Int) : Function3<Any, Composer, Int, Unit> {
    // screen selects which composable body this instance renders
    override fun invoke(__ambient_receiver: Any, _composer: Composer, _changed: Int) {
        when (screen) {
            0 -> {
                __ambient_receiver as BoxScope
                if ((_changed and 0x11) == 16 && _composer.B()) {
                    _composer.P()
                } else {
                    // Example: three pending items give 3, which BadgeCountContent shows as "3";
                    // with zero items nothing is emitted.
                    val pendingCount = (uiState.value as PairingUiState).items.size
                    if (pendingCount > 0) {
                        y_2.a(null, 0L, 0L, f_2.c(-1892754966, BadgeCountContent(pendingCount), _composer), _composer, 3072)
                    }
                }
            }
            1 -> {
                __ambient_receiver as S_2
                if ((_changed and 0x11) == 16 && _composer.B()) {
                    _composer.P()
                } else {
                    // "Done" appears only when the state equals "paired"; any other string, or
                    // null, gives "Cancel".
                    P2.b(
                        if ((uiState.value as String?) == "paired") "Done" else "Cancel",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, _composer, 0, 0, 131070
                    )
                }
            }
            2 -> {
                __ambient_receiver as S_2
                if ((_changed and 0x11) == 16 && _composer.B()) {
                    _composer.P()
                } else {
                    // Here the state must hold a non-null Boolean.
                    val isSending = uiState.value as Boolean
                    P2.b(
                        if (isSending) "Sending…" else "Send",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, _composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                // Reached for any screen value other than 0, 1 or 2, negatives included, and
                // unlike the other branches it has no _changed check.
                __ambient_receiver as q.p_2
                val shape = CircleShape
                val color = u_2.c(0.6f, u_2.b)
                // The nested content gets the same uiState and 7 as its second argument.
                B2_2.a(
                    c_2.k(Modifier, 72), shape, color, 0L, 0.0f, 0.0f, null,
                    f_2.c(-2123940057, PairingSurfaceContent(uiState, 7), _composer), _composer, 12583302, 120
                )
            }
        }
    }
}
