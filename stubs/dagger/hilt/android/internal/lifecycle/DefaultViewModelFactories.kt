// Stand-in for Hilt's DefaultViewModelFactories: the activity's view model factory builds
// @HiltViewModel classes through the application's component and hands others to the default one.
package dagger.hilt.android.internal.lifecycle

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

object DefaultViewModelFactories {
    /** What the application's component offers the factory. */
    interface ViewModelEntryPoint {
        fun <T : ViewModel> hiltViewModel(type: Class<T>): T
    }

    @JvmStatic
    fun getActivityFactory(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                if (!modelClass.java.isAnnotationPresent(HiltViewModel::class.java)) return delegate.create(modelClass, extras)
                val component = (activity.application as GeneratedComponentManager<*>).generatedComponent()
                return (component as ViewModelEntryPoint).hiltViewModel(modelClass.java)
            }
        }
}
