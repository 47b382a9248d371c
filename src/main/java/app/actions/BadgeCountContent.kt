/*
 * Passes the count to P2.b as text, capped so 42 stays "42" while 150 becomes "99+".
 */
package app.actions

import O.P2
import androidx.compose.runtime.Composer
import x.S_2

class BadgeCountContent(val count: Int) : Function3<S_2, Composer, Int, Unit> {
    override fun invoke(badgeScope: S_2, _composer: Composer, _changed: Int) {
        // The masked check equals 16 only when bit 4 of _changed is set and bit 0 is clear.
        if ((_changed and 0x11) == 16 && _composer.B()) {
            _composer.P()
        } else {
            P2.b(
                if (count > 99) "99+" else count.toString(),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, _composer, 0, 0, 131070
            )
        }
    }
}
