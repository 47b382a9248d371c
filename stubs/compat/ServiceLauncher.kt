// Stand-in for androidx.core's ContextCompat.startForegroundService, under the name the app calls.
package compat

import android.content.Context
import android.content.Intent

object ServiceLauncher {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        // Calls startForegroundService on every API level, while ContextCompat falls back to
        // startService below API 26.
        context.startForegroundService(intent)
    }
}
