/*
 * Lays out the main screen from top to bottom and wires every control to one NavController, which
 * is remembered across recompositions. Menu toggles the drawer, search opens the search route, the
 * bottom tabs navigate with shared options, and the mini-player bar reads the activity's playback
 * manager.
 */
package app.startup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.actions.ScreenContentLambda2
import app.lambda.LambdaDispatch
import app.playback2.NavigationController
import app.ui.ScreenCallbacks
import com.pelnovik.android.MainActivity
import library.DrawerContent

/**
 * The app's main screen outside picture-in-picture: the top bar (menu, title, search), the drawer,
 * the navigation host with the route graph (home first) and the bottom bar.
 */
object MainScreen {
    /**
     * The bottom tabs in display order, as pairs of label and route.
     */
    private val bottomRoutes = listOf("Home" to "home", "Shorts" to "shorts", "Subscriptions" to "subscriptions", "Library" to "library")

    @Suppress("UNCHECKED_CAST")
    fun Content(kind: Int) {
        val navController = rememberNavController()
        // The drawer starts closed on every new composition of this screen.
        val drawerOpen = remember { mutableStateOf(false) }
        // Any navigation closes the drawer.
        LaunchedEffect(navController.backStackState.value) { drawerOpen.value = false }
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { drawerOpen.value = !drawerOpen.value }) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
                Text("PelnoVik")
                // Search opens with the q argument empty.
                IconButton(onClick = { navController.navigate("search?q=") }) { Icon(Icons.Filled.Search, contentDescription = "Search") }
            }
            // The drawer is composed only while it is open, and it sits above the navigation host.
            if (drawerOpen.value) DrawerContent(navController)
            // The graph builder gets a back action that pops the back stack.
            val graph = ScreenCallbacks(navController, { navController.popBackStack() }, 1) as NavGraphBuilder.() -> Unit
            // home is the start destination, so it is the first screen shown and the bottom of the
            // back stack.
            NavHost(navController, "home", Modifier.fillMaxSize(), graph)
            // The mini-player bar over the tabs while something plays.
            val playbackManager = (LocalContext.current as MainActivity).playbackManager
            // collectAsState recomposes the bar whenever nowPlaying emits a new value.
            ScreenContentLambda2(playbackManager, playbackManager.nowPlaying.collectAsState(), NavigationController(navController), 1)(null, currentComposer, 0)
            Row {
                // Each tab pops back to home and keeps a single copy of its screen on top.
                val tabOptions = LambdaDispatch(14) as K1.K.() -> Unit
                for ((label, route) in bottomRoutes) TextButton(onClick = { navController.navigate(route, tabOptions) }) { Text(label) }
            }
        }
    }
}
