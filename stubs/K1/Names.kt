// Stand-ins for androidx.navigation classes under their R8 names: NavOptionsBuilder (K, its fields
// in declaration order) and NavArgumentBuilder (h_2).
package K1

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavOptions

class K {
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Int = -1
    @JvmField var e: String? = null
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false

    var launchSingleTop: Boolean
        get() = b
        set(value) { b = value }

    var restoreState: Boolean
        get() = c
        set(value) { c = value }

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        e = route
        d = -1
        val options = PopUpToBuilder().apply(popUpToBuilder)
        f = options.inclusive
        g = options.saveState
    }

    fun build() = NavOptions(b, e, f, g, c)
}

class PopUpToBuilder {
    var inclusive = false
    var saveState = false
}

class h_2(val name: String) {
    class Builder {
        @JvmField var b: Boolean = false
        @JvmField var d: Any? = null
    }

    @JvmField val a = Builder()

    /** Sets the argument's type: every argument here is a string. */
    fun a() {}

    fun build() = NamedNavArgument(name, a.d, a.b)
}
