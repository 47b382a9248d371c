// Stand-in for androidx.compose.foundation.ScrollKt under an R8 name: rememberScrollState (N) and
// Modifier.verticalScroll (V). The element tree shows all content, so nothing scrolls.
package v2

import androidx.compose.runtime.Composer



object g {
    @JvmStatic fun N(composer: Composer): androidx.compose.foundation.ScrollState = androidx.compose.runtime.remember { androidx.compose.foundation.ScrollState() }

    @JvmStatic fun V(modifier: d0.q_2, state: androidx.compose.foundation.ScrollState): ui.ModifierChain =
        modifier.then(androidx.compose.foundation.layout.LayoutModifier("verticalScroll")) as ui.ModifierChain
}
