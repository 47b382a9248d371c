// Stand-in name for androidx.compose.animation.AnimatedVisibilityScope.
package q

/**
 * No members here; AnimatedVisibilityScope exposes transition and animateEnterExit.
 */
interface p_2
