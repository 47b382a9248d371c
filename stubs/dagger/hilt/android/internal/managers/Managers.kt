// Stand-ins for Hilt's activity component manager (the activity reaches the application's
// component through it) and the saved state handle holder it keeps.
package dagger.hilt.android.internal.managers

import android.app.Activity
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.internal.GeneratedComponentManager

class SavedStateHandleHolder {
    private var extras: CreationExtras? = null

    val isInvalid: Boolean get() = extras == null

    fun setExtras(extras: CreationExtras) {
        this.extras = extras
    }

    fun clear() {
        extras = null
    }
}

class ActivityComponentManager(private val activity: Activity) : GeneratedComponentManager<Any> {
    val savedStateHandleHolder = SavedStateHandleHolder()

    /**
     * Returns the application's component itself, whereas Hilt builds a separate activity
     * component from it.
     */
    override fun generatedComponent(): Any = (activity.application as GeneratedComponentManager<*>).generatedComponent()
}
