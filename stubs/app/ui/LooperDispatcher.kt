// Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher on a looper's handler.
package app.ui

import android.os.Handler

/**
 * Not a CoroutineDispatcher, unlike HandlerContext: it only holds the handler.
 */
class LooperDispatcher(val handler: Handler)
