/*
 * Holds three composable lambdas for the home list. Two are labels drawn with P2.b at font size
 * v_2.H(14): "Try again" and "Show more videos". The third is a loading indicator with a message.
 */
package app.home

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import app.layout.ComposeUtils
import K3.v_2
import O.P2
import Q0.k_2
import x.S_2
import z.j_2
import androidx.compose.ui.Modifier

internal object HomeComposables {

    val TryAgainButton: @Composable S_2.() -> Unit = {
        P2.b("Try again", fontSize = v_2.H(14), fontWeight = k_2.i)
    }

    /**
     * The modifier passes through c_2.e with 1f, then a_2.i with 16, before reaching the size-28
     * indicator.
     */
    val LoadingMoreItem: @Composable j_2.() -> Unit = {
        ComposeUtils.LoadingIndicator(
            a_2.i(c_2.e(Modifier, 1f), 16),
            size = 28,
            message = "Loading more videos..."
        )
    }

    /**
     * Same text size as TryAgainButton, but with weight k_2.h instead of k_2.i.
     */
    val ShowMoreButton: @Composable S_2.() -> Unit = {
        P2.b("Show more videos", fontSize = v_2.H(14), fontWeight = k_2.h)
    }
}
