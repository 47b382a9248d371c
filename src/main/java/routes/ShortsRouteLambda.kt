package routes

import app.feed.ShortsScreen
import app.feed.ShortsViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/** The route content of "shorts": (AnimatedContentScope, NavBackStackEntry, composer, changed) showing the shorts feed. */
class ShortsRouteLambda(private val navController: navigation.NavigationController, private val onBack: () -> Unit) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        ShortsScreen(navController as K1.G_2, onBack, hiltViewModel<ShortsViewModel>(), composer as R.p_2?, 0)
    }
}
