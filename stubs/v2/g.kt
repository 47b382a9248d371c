// Stand-in for androidx.compose.foundation.ScrollKt under an R8 name: rememberScrollState (N) and
// Modifier.verticalScroll (V). The element tree shows all content, so nothing scrolls.
package v2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier



object g {
    /**
     * Plain remember here; Compose uses rememberSaveable, so there the scroll position survives
     * recreation.
     */
    @JvmStatic fun N(composer: Composer): androidx.compose.foundation.ScrollState = androidx.compose.runtime.remember { androidx.compose.foundation.ScrollState() }

    @JvmStatic fun V(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier =
        modifier.then(androidx.compose.foundation.layout.LayoutModifier("verticalScroll"))
}
