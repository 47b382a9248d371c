// The app's R8-merged one-argument lambda; kind 8 picks a quality on the player's view model.
package M3

import com.pelnovik.android.data.model.QualityTier
import player.PlayerViewModel

class l_2(private val kind: Int, private val receiver: Any?) : (Any?) -> Unit {
    /**
     * Casts the receiver to PlayerViewModel and the value to QualityTier. Any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) = (receiver as PlayerViewModel).selectQuality(value as QualityTier)
}
