package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates the main-thread [Handler] and the [LooperDispatcher] built on it.
 */
object MainThreadHandler {

    @JvmField
    val NO_INDEX = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while creating the dispatcher is swallowed and yields null.
        val mainHandler = runCatching {
            LooperDispatcher(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * Creates an asynchronous Handler for [looper]: via `Handler.createAsync` on API 28+,
     * otherwise via the hidden async constructor, falling back to a plain Handler.
     */
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so invoke takes null as its receiver.
            return createAsyncMethod.invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Without the hidden constructor the handler is synchronous, so its messages wait
                // behind sync barriers.
                return Handler(looper)
            }
            // No callback, and async set to true.
            return constructor.newInstance(looper, null, true)
        }
    }
}
