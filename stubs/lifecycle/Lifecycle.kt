// Stand-in name for the merged statics ViewTree{Lifecycle,ViewModelStore}Owner get/set of
// androidx.lifecycle (view tags).
package lifecycle

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelScope {
    /** The view tree tags (view_tree_lifecycle_owner, view_tree_view_model_store_owner). */
    private const val LIFECYCLE_OWNER_TAG = 2131361952
    private const val STORE_OWNER_TAG = 2131361955

    /**
     * Reads only this view's tag; the library's lookup also climbs the parent views.
     */
    fun getLifecycleOwner(view: View): LifecycleOwner? = view.getTag(LIFECYCLE_OWNER_TAG) as LifecycleOwner?

    fun setLifecycleOwner(view: View, owner: LifecycleOwner) = view.setTag(LIFECYCLE_OWNER_TAG, owner)

    fun getStoreOwner(view: View): ViewModelStoreOwner? = view.getTag(STORE_OWNER_TAG) as ViewModelStoreOwner?
}
