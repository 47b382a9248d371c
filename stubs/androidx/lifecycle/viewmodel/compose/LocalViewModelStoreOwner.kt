// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: the owner of the
// view models of the content (the back stack entry, else the activity).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    private val local = staticCompositionLocalOf<ViewModelStoreOwner?> { null }

    /**
     * Falls back to casting the context to an owner, which throws if it is none, unlike AndroidX,
     * which looks up the view tree's owner and may give null.
     */
    val current: ViewModelStoreOwner
        get() = currentComposer.consume(local) as ViewModelStoreOwner?
            ?: LocalContext.current as ViewModelStoreOwner

    infix fun provides(owner: ViewModelStoreOwner) = local provides owner
}
