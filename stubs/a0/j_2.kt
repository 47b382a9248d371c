// Stand-in name for androidx.compose.runtime.saveable.SaveableStateRegistry.
package a0

interface j_2
