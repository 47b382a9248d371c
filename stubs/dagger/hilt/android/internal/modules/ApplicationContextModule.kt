// Stand-in for Hilt's ApplicationContextModule and its context provider.
package dagger.hilt.android.internal.modules

import android.content.Context

class ApplicationContextModule(val applicationContext: Context)

object ApplicationContextModule_ProvideContextFactory {
    @JvmStatic fun provideContext(module: ApplicationContextModule): Context = module.applicationContext
}
