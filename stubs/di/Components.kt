// Stand-ins for Hilt's generated component classes: the singleton component is the app's own
// AppComponent, and a service's component injects the service's fields through it.
package di

import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.managers.ServiceComponentManager

typealias AppComponentImpl = app.startup.AppComponent

class ServiceComponentImpl(private val appComponent: AppComponentImpl?) : ServiceComponent, ServiceComponentManager.GeneratedInjector {
    override fun inject(target: Any) = appComponent!!.inject(target)
}
