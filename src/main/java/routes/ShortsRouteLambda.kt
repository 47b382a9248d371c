/*
 * Supplies the shorts route's content as a four-argument function. It takes no input from the
 * scope or the entry and draws ShortsScreen with a Hilt view model and changed set to 0.
 */
package routes

import app.feed.ShortsScreen
import app.feed.ShortsViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.compose.runtime.Composer

/** The route content of "shorts": (AnimatedContentScope, NavBackStackEntry, composer, changed) showing the shorts feed. */
class ShortsRouteLambda(private val navController: NavController, private val onBack: () -> Unit) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        // The cast needs a NavHostController at runtime; a plain NavController would throw
        // ClassCastException.
        ShortsScreen(navController as NavHostController, onBack, hiltViewModel<ShortsViewModel>(), composer as Composer?, 0)
    }
}
