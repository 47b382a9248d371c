// Stand-in for ViewTreeSavedStateRegistryOwner.get under an invented name (view tag
// view_tree_saved_state_registry_owner).
package jetpack

import android.view.View

object PublishedParser {
    /**
     * Reads only this view's own tag; the library's lookup also walks up through the parents until
     * it finds an owner.
     */
    fun findSavedStateOwner(view: View): Any? = view.getTag(2131361954)
}
