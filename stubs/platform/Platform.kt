// Stand-ins for ContextCompat.checkSelfPermission (Permissions) and the app's notification
// channel setup (NotificationChannels).
package platform

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

object Permissions {
    /**
     * This asks the platform directly on every API level, unlike
     * ContextCompat.checkSelfPermission, which below API 33 answers for POST_NOTIFICATIONS by
     * whether notifications are enabled.
     */
    fun checkNotifications(context: Context): Int = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
}

object NotificationChannels {
    const val ID = "downloads"

    fun prepare() {}

    fun create(): NotificationChannel = NotificationChannel(ID, "Downloads", NotificationManager.IMPORTANCE_LOW)

    fun configure(channel: NotificationChannel) {
        channel.description = "Download progress"
    }
}
