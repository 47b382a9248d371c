// Stand-in name for androidx.work.WorkManager.initialize.
package backgroundwork

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

object WorkScheduler {
    fun initialize(context: Context, configuration: Configuration) = WorkManager.initialize(context, configuration)
}
