// Stand-ins for androidx.compose.ui under R8 names: materializeModifier (a_2.d), the Alignment
// companion (b_2) and Modifier.Node (p_2).
package d0

import androidx.compose.runtime.elements
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** Replaces each composed element of [modifier] by the modifier its factory builds now. */
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier {
        if (modifier.elements().none { it is ui.ComposedModifier }) return modifier
        return modifier.elements().fold(Modifier as Modifier) { acc, element ->
            if (element is ui.ComposedModifier) {
                // Opens one group for each composed element, keyed by its factory class. Compose's
                // materializeModifier wraps the whole fold in a single replaceable group.
                composer.startGroup(element.factory.javaClass)
                val built = try {
                    element.factory.invoke(Modifier, composer, 0) as Modifier
                } finally {
                    composer.endGroup()
                }
                acc.then(d(composer, built))
            } else {
                acc.then(element)
            }
        }
    }
}

object b_2 {
    @JvmField val d: Any = androidx.compose.ui.Alignment.TopStart
    @JvmField val h: Any = androidx.compose.ui.Alignment.Center
    @JvmField val m: Any = androidx.compose.ui.Alignment.Top
    @JvmField val n: Any = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val p: Any = androidx.compose.ui.Alignment.Start
}

/** A modifier node: told when it is attached to and detached from a layout. */
abstract class p_2 {
    @JvmField var g_2: Int = 0
    @JvmField var k: Any? = null

    open fun m0() {}
    open fun n0() {}
}
