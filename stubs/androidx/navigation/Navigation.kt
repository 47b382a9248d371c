// Stand-in for androidx.navigation: a controller keeping a back stack of routes with their
// arguments, the graph of route patterns, options (single top, pop up to) and back stack entries
// that own the view models of their screen.
package androidx.navigation

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

typealias NavOptionsBuilder = K1.K

/**
 * saveState and restoreState are carried but never read here, while the library saves and restores
 * popped entries with them.
 */
class NavOptions(
    val launchSingleTop: Boolean,
    val popUpToRoute: String?,
    val inclusive: Boolean,
    val saveState: Boolean,
    val restoreState: Boolean,
)

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = K1.K().apply(optionsBuilder).build()

class NamedNavArgument(val name: String, val defaultValue: Any?, val hasDefault: Boolean)

/** One destination of the graph: a route pattern such as "watch/{videoId}" or "search?q={query}". */
class NavDestination(val route: String, val arguments: List<NamedNavArgument>, val content: Any) {
    private val path = route.substringBefore('?')
    private val query = route.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to it.substringAfter('=').removeSurrounding("{", "}") }

    /** The arguments of [actual] when it matches this pattern, else null. */
    fun match(actual: String): Bundle? {
        val parts = path.split('/')
        val given = actual.substringBefore('?').split('/')
        if (parts.size != given.size) return null
        val args = Bundle()
        for ((pattern, value) in parts.zip(given)) {
            if (pattern.startsWith("{") && pattern.endsWith("}")) args.putString(pattern.removeSurrounding("{", "}"), Uri.decode(value))
            else if (pattern != value) return null
        }
        val actualQuery = actual.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to Uri.decode(it.substringAfter('=')) }
        for ((param, name) in query) {
            val value = actualQuery[param] ?: arguments.firstOrNull { it.name == name && it.hasDefault }?.defaultValue as String?
            if (value != null) args.putString(name, value)
        }
        return args
    }

    private object Uri {
        fun decode(s: String): String = android.net.Uri.decode(s)
    }
}

class NavGraphBuilder(val startDestination: String) {
    internal val destinations = ArrayList<NavDestination>()

    fun addDestination(route: String, arguments: List<NamedNavArgument>, content: Any) {
        destinations.add(NavDestination(route, arguments, content))
    }
}

class NavBackStackEntry(val destination: NavDestination, val route: String, val arguments: Bundle?) : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}

open class NavController {
    private val backStack = ArrayList<NavBackStackEntry>()
    private var destinations: List<NavDestination> = emptyList()

    /** The back stack, read by the host so that it shows the top entry again when it changes. */
    val backStackState: MutableState<List<NavBackStackEntry>> = mutableStateOf(emptyList())

    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()

    fun setGraph(builder: NavGraphBuilder) {
        // A second graph is ignored here, while the library replaces the graph and starts again
        // from its start destination.
        if (destinations.isNotEmpty()) return
        destinations = builder.destinations.toList()
        navigate(builder.startDestination)
    }

    fun navigate(route: String) = navigate(route, null as NavOptions?)

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, navOptions(builder))

    fun navigate(route: String, navOptions: NavOptions?) {
        val (destination, args) = destinations.firstNotNullOfOrNull { d -> d.match(route)?.let { d to it } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
        navOptions?.popUpToRoute?.let { target ->
            val index = backStack.indexOfLast { it.destination.route == target || it.route == target }
            if (index >= 0) {
                val keep = if (navOptions.inclusive) index else index + 1
                while (backStack.size > keep) backStack.removeAt(backStack.size - 1).viewModelStore.clear()
            }
        }
        if (navOptions?.launchSingleTop == true && backStack.lastOrNull()?.destination === destination) {
            // Clears the old entry's view models, while the library keeps the top entry and its
            // view models and only updates its arguments.
            backStack[backStack.size - 1] = NavBackStackEntry(destination, route, args).also { backStack.last().viewModelStore.clear() }
        } else {
            backStack.add(NavBackStackEntry(destination, route, args))
        }
        backStackState.value = backStack.toList()
    }

    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1).viewModelStore.clear()
        backStackState.value = backStack.toList()
        return true
    }
}

open class NavHostController : NavController()
