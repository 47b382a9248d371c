// Stand-in for dagger.hilt.android.lifecycle.HiltViewModel: marks the view models that the
// application's component builds.
package dagger.hilt.android.lifecycle

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class HiltViewModel
