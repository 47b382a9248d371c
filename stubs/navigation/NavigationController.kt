// Stand-in names for androidx.navigation: NavController (NavigationController, with the R8 shape
// of navigate$default as a static), NavGraphBuilder, navArgument (NavArguments).
package navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavOptions

open class NavigationController : androidx.navigation.NavController() {
    companion object {
        @JvmStatic
        fun navigate(controller: NavigationController, route: String, navOptions: NavOptions?, mask: Int) =
            controller.navigate(route, navOptions)
    }
}

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder

object NavArguments {
    fun navArgument(name: String, builder: (K1.h_2) -> Any?): NamedNavArgument = K1.h_2(name).also { builder(it) }.build()
}
