// Stand-ins for coil3.ImageLoader.Builder (ImageLoaderBuilder) and Coil's toImmutableList
// (ListUtils.immutableCopy).
package app.support

import android.content.Context
import images.ImageComponents
import images.ImageLoader

class ImageLoaderBuilder(private val context: Context) {
    var components = ImageComponents(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * Adds no caches or default components, unlike Coil's builder.
     */
    fun build(): ImageLoader = ImageLoader(context.applicationContext, components)
}

object ListUtils {
    fun immutableCopy(items: List<Any>): List<Any> = java.util.Collections.unmodifiableList(ArrayList(items))
}
