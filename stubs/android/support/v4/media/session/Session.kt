// Stand-ins for R8-merged holders that landed in this package: BorderStroke(width, color) (b_2.a),
// listOf(element) (b_2.T), the Refresh icon (b_2.O) and the Delete icon (ActionIcons.delete); b_2.d
// is the app's video item (a card with its two callbacks) that R8 put in the same class.
package android.support.v4.media.session

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic fun a(width: Float, color: Long) = androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color))

    @JvmStatic fun <E> T(element: E): List<E> = listOf(element)

    @JvmStatic fun O(): q0.f_2 = androidx.compose.material.icons.icon("Filled.Refresh")

    @JvmStatic fun d(video: com.pelnovik.android.data.model.VideoData, onClick: () -> Unit, onChannelClick: () -> Unit, composer: Composer?, changed: Int) =
        app.components.VideoCard(video, { onClick() }, { onChannelClick() })
}

object ActionIcons {
    @JvmStatic fun delete(): vector.ComposableTitle = androidx.compose.material.icons.icon("Filled.Delete")
}
