// Stand-in name for androidx.compose.foundation.interaction.MutableInteractionSource.
package interaction

/**
 * No members here; MutableInteractionSource has interactions, emit and tryEmit.
 */
interface InteractionTracker
