// Stand-in for Coil 3's image loader (coil3.ImageLoader, SingletonImageLoader.Factory,
// ComponentRegistry, Uri as the data type the network fetcher takes). Nothing is decoded or drawn:
// the loader keeps its components for the screens that show images.
package images

import android.content.Context

/** The data type the network fetcher handles (an image address). */
class ImageData(val url: String)

class ImageComponents(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val fetcherFactories: List<Any>,
    val decoderFactories: List<Any>,
)

class ImageLoader(val context: Context, val components: ImageComponents)

/** Implemented by the application: builds the one image loader of the process. */
interface ImageLoaderFactory {
    fun newImageLoader(context: Context): ImageLoader
}

object SingletonImageLoader {
    @Volatile private var loader: ImageLoader? = null

    fun get(context: Context): ImageLoader = loader ?: synchronized(this) {
        // Throws ClassCastException when the application is not an ImageLoaderFactory, whereas
        // Coil falls back to a default loader.
        loader ?: (context.applicationContext as ImageLoaderFactory).newImageLoader(context).also { loader = it }
    }
}
