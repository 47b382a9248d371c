// Stand-in for androidx.hilt.navigation.compose.hiltViewModel: the view model of the current
// owner, made by the activity's Hilt factory.
package androidx.hilt.navigation.compose

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val factory = (LocalContext.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    return ViewModelProvider.create(LocalViewModelStoreOwner.current.viewModelStore, factory)[VM::class]
}
