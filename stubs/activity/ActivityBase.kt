// Stand-in for androidx.activity.ComponentActivity (ActivityBase): an Activity that is a lifecycle
// owner, a view model store owner with a default factory and creation extras, tells context
// listeners when it has a context, keeps an activity result registry, and hands back presses to
// registered handlers before finishing.
package activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/** Told when the activity has a context (the activity itself, from onCreate on). */
fun interface ContextAvailableListener {
    fun onContextReady(context: Context)
}

class ContextHelper {
    var context: Context? = null
    val listeners = ArrayList<ContextAvailableListener>()
}

open class ActivityBase : android.app.Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    val contextHelper = ContextHelper()
    val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    val resultRegistry = ResultRegistry(this)
    val requestCounter = AtomicInteger()
    val backHandlers = ArrayList<() -> Boolean>()
    private val store = ViewModelStore()

    /** Builds view models that take no arguments, or a SavedStateHandle. */
    val defaultFactoryHolder: Lazy<Any> = lazy {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                val type = modelClass.java
                val withHandle = type.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(SavedStateHandle::class.java)) }
                @Suppress("UNCHECKED_CAST")
                return (withHandle?.newInstance(SavedStateHandle()) ?: type.getConstructor().newInstance()) as T
            }
        }
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore: ViewModelStore get() = store
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory()
    override val defaultViewModelCreationExtras: CreationExtras get() = creationExtras()

    open fun viewModelFactory(): ViewModelProvider.Factory = defaultFactoryHolder.value as ViewModelProvider.Factory

    /**
     * Always empty; ComponentActivity adds the application, itself as owner and the intent extras.
     */
    fun creationExtras(): CreationExtras = MutableCreationExtras()

    override fun onCreate(savedInstanceState: Bundle?) {
        contextHelper.context = this
        contextHelper.listeners.toList().forEach { it.onContextReady(this) }
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        contextHelper.context = null
        // The store is not handed to the recreated activity, so its view models are lost on a
        // configuration change; ComponentActivity passes it on as a non-configuration instance.
        if (!isChangingConfigurations) store.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backHandlers.asReversed().none { it() }) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
