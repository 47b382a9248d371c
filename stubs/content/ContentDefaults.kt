// Stand-in for activity-compose's DefaultActivityContentLayoutParams.
package content

import android.view.ViewGroup

object ContentDefaults {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
