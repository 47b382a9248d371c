/*
 * Builds the activity's root content from its PiP states: the PiP mode flow is mirrored into
 * Compose state and handed to MainScreenContent.
 */
package app.startup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.pelnovik.android.MainActivity

/** The activity's root content: the main screen, or the player alone in picture-in-picture. */
class MainContent(private val kind: Int, private val activity: MainActivity) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        // Seeding with the flow's current value makes the first frame correct before collection
        // starts.
        val pipMode = remember { mutableStateOf(activity.pipModeFlow.value) }
        // Keyed on the activity, the collection keeps running across recompositions and restarts
        // only for a different activity.
        LaunchedEffect(activity) { activity.pipModeFlow.collect { pipMode.value = it } }
        MainScreenContent(
            activity.pipVideoUrl as MutableState<String?>,
            activity,
            activity.pipAudioUrl as MutableState<String?>,
            pipMode,
            kind + 1,
        ).Content()
    }
}
