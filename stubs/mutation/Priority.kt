// Stand-in for androidx.compose.foundation.MutatePriority.
package mutation

/**
 * Only UserInput here; MutatePriority also has Default and PreventUserInput.
 */
enum class Priority { UserInput }
