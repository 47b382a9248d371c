// Stand-in for androidx.compose.foundation.layout's Modifier.padding(PaddingValues): kept in the
// chain, lays nothing out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(LayoutModifier("padding"))
