// Stand-in for androidx.activity.result.ActivityResultRegistry of the activity: request codes by
// key and keys by code, each key's lifecycle container, the keys launched, and the launch itself.
package activity

import android.Manifest
import results.LifecycleContainer

class ResultRegistry(private val activity: android.app.Activity) {
    val keyToCode = HashMap<String, Int>()
    val codeToKey = HashMap<Int, String>()
    val keyToLifecycle = HashMap<String, LifecycleContainer>()
    val launchedKeys = ArrayList<String>()

    /** The one request the app launches: the notification permission. */
    fun launchRequest(requestCode: Int, contract: contracts.RequestContract) {
        // Ignores contract; ComponentActivity asks the contract for its intent or permissions.
        activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
    }
}
