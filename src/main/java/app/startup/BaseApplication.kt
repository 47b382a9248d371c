/*
 * Makes the application the owner of the app's component and fills the application's @Inject
 * fields when it is created.
 */
package app.startup

import android.app.Application
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the application: owns the app's component and injects the application's fields before
 * its onCreate runs.
 */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * lazy builds the component on first use, so one instance serves every later request.
     */
    private val component by lazy { AppComponent(ApplicationContextModule(this)) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        component.inject(this)
        super.onCreate()
    }
}
