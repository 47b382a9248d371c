/*
 * Connects the activity's context-ready callback to component injection.
 */
package app.startup

import android.content.Context
import com.pelnovik.android.MainActivity
import dagger.hilt.internal.GeneratedComponentManager

/** Injects the activity's fields once, when it first has a context. */
class ContextReadyListener(private val activity: MainActivity) : activity.ContextAvailableListener {
    override fun onContextReady(context: Context) {
        // The activity's injected flag makes later callbacks return early, and it is set before
        // injection runs.
        if (activity.injected) return
        activity.injected = true
        ((activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).inject(activity)
    }
}
