// Stand-in for androidx.navigation.compose's composable() in its R8 shape: (builder, route,
// arguments or null, content, default mask).
package navcompose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder

object NavComposables {
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) =
        builder.addDestination(route, arguments ?: emptyList(), content)
}
