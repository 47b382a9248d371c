// Stand-ins for Hilt's Android entry point annotations (no code is generated from them).
package dagger.hilt.android

@Target(AnnotationTarget.CLASS)
annotation class HiltAndroidApp

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidEntryPoint
