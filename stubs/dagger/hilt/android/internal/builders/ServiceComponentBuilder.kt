// Stand-in for dagger.hilt.android.internal.builders.ServiceComponentBuilder (hilt-android).
package dagger.hilt.android.internal.builders

import android.app.Service
import dagger.hilt.android.components.ServiceComponent

interface ServiceComponentBuilder {
    fun service(service: Service): ServiceComponentBuilder

    fun build(): ServiceComponent
}
