// Stand-in for Hilt's DefaultViewModelFactories: the activity's view model factory builds
// @HiltViewModel classes through the application's component, with a SavedStateHandle holding the
// owner's arguments (a back stack entry's route arguments), and hands others to the default one.
package dagger.hilt.android.internal.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

object DefaultViewModelFactories {
    /** What the application's component offers the factory. */
    interface ViewModelEntryPoint {
        fun <T : ViewModel> hiltViewModel(type: Class<T>, handle: SavedStateHandle): T
    }

    /** The arguments of the view model's owner, passed in the creation extras. */
    val ARGUMENTS = object : CreationExtras.Key<Bundle> {}

    @JvmStatic
    fun getActivityFactory(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                // Checks the annotation by reflection, whereas Hilt's factory looks the class name
                // up among the keys its generated code lists.
                if (!modelClass.java.isAnnotationPresent(HiltViewModel::class.java)) return delegate.create(modelClass, extras)
                val component = (activity.application as GeneratedComponentManager<*>).generatedComponent()
                val arguments = extras[ARGUMENTS]
                val handle = SavedStateHandle(arguments?.keySet()?.associateWith { @Suppress("DEPRECATION") arguments.get(it) } ?: emptyMap())
                return (component as ViewModelEntryPoint).hiltViewModel(modelClass.java, handle)
            }
        }
}
