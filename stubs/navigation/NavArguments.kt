// Stand-in name for androidx.navigation's navArgument (NavArguments).
package navigation

import androidx.navigation.NamedNavArgument

object NavArguments {
    fun navArgument(name: String, builder: (K1.h_2) -> Any?): NamedNavArgument = K1.h_2(name).also { builder(it) }.build()
}
