// Stand-in for androidx.navigation.compose: NavHost shows the screen of the top back stack entry
// (its view models scoped to the entry), composable() adds a destination, and back pops the stack.
package androidx.navigation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeContent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/** The scope a destination's content runs in. */
object AnimatedContentScope

fun rememberNavController(): NavHostController = remember { NavHostController() }

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = addDestination(route, arguments, content)

fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = remember(navController) { NavGraphBuilder(startDestination).apply(builder) }
    navController.setGraph(graph)
    val activity = LocalContext.current as? activity.ActivityBase
    DisposableEffect(navController) {
        // Registered even with a single entry; the library's NavHost handles back only when its
        // back stack holds more than one entry.
        val onBack = { navController.popBackStack() }
        activity?.backHandlers?.add(onBack)
        onDispose { activity?.backHandlers?.remove(onBack) }
    }
    val entry = navController.backStackState.value.lastOrNull() ?: return
    Box(modifier) {
        val composer = currentComposer
        composer.startGroup(entry)
        CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
            // Shown with no transition; the library's NavHost fades between entries by default.
            invokeContent(entry.destination.content, AnimatedContentScope, entry)
        }
        composer.endGroup()
    }
}
