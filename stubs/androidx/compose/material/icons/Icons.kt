// Stand-in for material-icons: Icons.Filled / Default / AutoMirrored.Filled, whose icons are
// vectors known by name (one object per name); nothing is drawn.
package androidx.compose.material.icons

import vector.ComposableTitle

object Icons {
    object Filled

    val Default = Filled

    object AutoMirrored {
        object Filled
    }
}

private val named = HashMap<String, ComposableTitle>()

/** The icon of this name, e.g. "Filled.Search". */
fun icon(name: String): ComposableTitle = synchronized(named) { named.getOrPut(name) { ComposableTitle(name, emptyList()) } }
