// Stand-in for androidx.hilt.navigation.compose.hiltViewModel: the view model of the current
// owner, made by the activity's Hilt factory with the owner's route arguments.
package androidx.hilt.navigation.compose

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Takes no owner or key in this stub, unlike the AndroidX function, which accepts both as
 * parameters.
 */
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val factory = (LocalContext.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    val owner = LocalViewModelStoreOwner.current
    val extras = MutableCreationExtras()
    (owner as? NavBackStackEntry)?.arguments?.let { extras[DefaultViewModelFactories.ARGUMENTS] = it }
    return ViewModelProvider.create(owner.viewModelStore, factory, extras)[VM::class]
}
