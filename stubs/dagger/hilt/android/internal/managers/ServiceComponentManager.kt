// Stand-in for Hilt's ServiceComponentManager: builds a service's component from the
// application's component and injects the service, as Hilt's generated base class does in
// onCreate for an @AndroidEntryPoint service.
package dagger.hilt.android.internal.managers

import android.app.Service
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.internal.GeneratedComponentManager

class ServiceComponentManager(private val service: Service) : GeneratedComponentManager<Any> {
    interface ServiceComponentBuilderEntryPoint {
        fun serviceComponentBuilder(): ServiceComponentBuilder
    }

    interface GeneratedInjector {
        fun inject(target: Any)
    }

    override fun generatedComponent(): Any {
        val application = service.application as GeneratedComponentManager<*>
        return (application.generatedComponent() as ServiceComponentBuilderEntryPoint).serviceComponentBuilder().service(service).build()
    }

    companion object {
        /** Injects [service] when it is an entry point of an application with a component. */
        @JvmStatic
        fun injectIfEntryPoint(service: Service) {
            if (!service.javaClass.isAnnotationPresent(AndroidEntryPoint::class.java)) return
            // Returns silently when the application has no component, whereas Hilt's service
            // component manager throws an IllegalStateException.
            if (service.application !is GeneratedComponentManager<*>) return
            (ServiceComponentManager(service).generatedComponent() as GeneratedInjector).inject(service)
        }
    }
}
