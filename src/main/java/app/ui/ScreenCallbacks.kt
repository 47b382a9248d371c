/*
 * Serves as one single-argument function object whose behaviour is picked by caseIndex, so each
 * instance carries two captured values that only make sense for its own case. On each call, invoke
 * casts the captured values, and where needed the argument, to the types its case expects, so a
 * mismatched instance fails with a ClassCastException. The cases cover removing a posted callback,
 * registering the app's navigation routes, releasing an owner lock, filling a comments list,
 * building a configured WebView, creating a disposable effect handle, and two HTTP-related
 * delegations.
 */
package app.ui

import effects.DisposableEffectHandle
import navigation.NavArguments
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import navcompose.NavComposables
import sync.OwnedWaiter
import sync.OwnerLock
import runtime.MutableState
import listkeys.ListItemKeys
import app.actions.ListItemAccessor
import app.nav.NavRouteLambda
import routes.ShortsRouteLambda
import lambdas.ComposableLambda
import app.lambda.LambdaDispatch
import android.support.v4.media.session.b_2
import com.google.common.util.concurrent.t_2
import com.pelnovik.android.data.api.ApiFunction
import app.feed.CommentItemContent
import app.feed.CommentsSheetContent
import app.feed.ShortsCommentsState
import app.feed.ShortsViewModel
import app.watch.WatchViewModel
import app.watch.WebViewBackKeyListener
import io.ktor.client.plugins.websocket.m
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import listitems.Strings
import lazylist.LazyListBuilder
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Single-argument callback whose behaviour is selected by [caseIndex],
 * using the two captured values.
 */
class ScreenCallbacks(
    val capturedA: Any?,
    val capturedB: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Cases 0, 2 and 5 ignore p1. The other cases cast it to their own receiver type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Takes capturedB off the queue of capturedA's handler. If it was never posted, or has
            // already run, Handler.removeCallbacks simply does nothing.
            0 -> {
                (capturedA as LooperDispatcher).handler.removeCallbacks(capturedB as t_2)
                Unit
            }
            1 -> {
                val navGraphBuilder = p1 as NavGraphBuilder
                val navController = capturedA as NavController
                // Every route is registered on the same NavController. Routes without arguments
                // pass null and 254, while routes with an argument list pass 252.
                NavComposables.composable(navGraphBuilder, "home", null, ComposableLambda(-1160180471, NavRouteLambda(navController, 3), true), 254)
                NavComposables.composable(navGraphBuilder, "subscriptions", null, ComposableLambda(-914721728, NavRouteLambda(navController, 4), true), 254)
                NavComposables.composable(navGraphBuilder, "library", null, ComposableLambda(1566452865, NavRouteLambda(navController, 5), true), 254)
                NavComposables.composable(navGraphBuilder, "downloads", null, ComposableLambda(-247339838, NavRouteLambda(navController, 6), true), 254)
                NavComposables.composable(navGraphBuilder, "history", null, ComposableLambda(-2061132541, NavRouteLambda(navController, 7), true), 254)
                // The argument name must match the {videoId} placeholder in the route string, or
                // the destination will not receive the value.
                val watchArguments = b_2.T(NavArguments.navArgument("videoId", LambdaDispatch(15)))
                NavComposables.composable(navGraphBuilder, "watch/{videoId}", watchArguments, ComposableLambda(420042052, NavRouteLambda(navController, 8), true), 252)
                val searchArguments = b_2.T(NavArguments.navArgument("query", LambdaDispatch(16)))
                NavComposables.composable(navGraphBuilder, "search?q={query}", searchArguments, ComposableLambda(-1393750651, NavRouteLambda(navController, 9), true), 252)
                // For this case, capturedB must be a () -> Unit. It is handed to the shorts route
                // instead of a route index.
                val shortsRoute = ShortsRouteLambda(navController, capturedB as () -> Unit)
                NavComposables.composable(navGraphBuilder, "shorts", null, ComposableLambda(1087423942, shortsRoute, true), 254)
                val channelArguments = b_2.T(NavArguments.navArgument("channelId", LambdaDispatch(17)))
                NavComposables.composable(navGraphBuilder, "channel/{channelId}", channelArguments, ComposableLambda(-726368761, NavRouteLambda(navController, 0), true), 252)
                NavComposables.composable(navGraphBuilder, "settings", null, ComposableLambda(1754805832, NavRouteLambda(navController, 1), true), 254)
                // This builds its own argument list, although it reuses the name videoId, so it
                // stays separate from the watch route's list.
                val localWatchArguments = b_2.T(NavArguments.navArgument("videoId", LambdaDispatch(18)))
                NavComposables.composable(navGraphBuilder, "localWatch/{videoId}", localWatchArguments, ComposableLambda(999059764, NavRouteLambda(navController, 2), true), 252)
                Unit
            }
            2 -> {
                // Reads the owner from the waiter and passes it to release, so the lock is freed
                // under the identity that acquired it.
                val owner = (capturedB as OwnedWaiter).owner
                (capturedA as OwnerLock).release(owner)
                Unit
            }
            3 -> {
                // Case 3 fills a lazy list with one item per comment, using capturedA as the
                // comments state holder and capturedB as the view model.
                val lazyListScopebuilder: LazyListBuilder = p1 as LazyListBuilder
                val commentsStateRef = capturedA as MutableState<ShortsCommentsState>
                val commentsList = commentsStateRef.value.comments
                val keyFunction = ApiFunction(3)
                // The size is taken once, so the item count matches the list captured by the key
                // and content lambdas.
                val size = commentsList.size
                lazyListScopebuilder.items(
                    size,
                    ListItemKeys(keyFunction, commentsList, 13),
                    ListItemAccessor(9, commentsList),
                    ComposableLambda(-632812321, CommentItemContent(0, commentsList), true)
                )
                // Reads the state again after the items are added. A trailing item appears only
                // when continuation is non-null and not blank: for example, "" or "  " adds
                // nothing, while any other text adds the sheet content item.
                val currentState = commentsStateRef.value
                val continuation = currentState.continuation
                if (continuation != null && !continuation.isBlank()) {
                    Strings.item(lazyListScopebuilder, ComposableLambda(-395275832, CommentsSheetContent(capturedB as ShortsViewModel, commentsStateRef), true))
                }
                Unit
            }
            4 -> {
                // Case 4 expects p1 to be a Context and capturedA to be the URL to load.
                val contextparam = p1 as Context
                // The WebView fills its parent in both directions. The result of apply, the WebView
                // itself, is this branch's value.
                WebView(contextparam).apply { setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    getSettings().setJavaScriptEnabled(true)
                    getSettings().setDomStorageEnabled(true)
                    // Lets media start playing without a user tap.
                    getSettings().setMediaPlaybackRequiresUserGesture(false)
                    getSettings().setLoadWithOverviewMode(true)
                    getSettings().setUseWideViewPort(true)
                    setWebChromeClient(WebChromeClient())
                    // Hands this WebView and capturedB to the key listener.
                    setOnKeyListener(WebViewBackKeyListener(this, capturedB as () -> Unit))
                    // The URL is loaded last, so every setting above already applies to the first
                    // page.
                    loadUrl(capturedA as String)
                }
            }
            // Builds the handle from the watch view model and the activity. p1 is not used.
            5 -> DisposableEffectHandle(capturedA as WatchViewModel, capturedB as Activity, 9)
            6 -> {
                val builder = p1 as HttpRequestBuilder
                // capturedA may be null, since it is cast to Int?.
                m(capturedA as Int?, capturedB as (Any?) -> Any?, builder)
            }
            else -> {
                // Any caseIndex other than 0 through 6 lands here, so an out-of-range index is not
                // rejected but treated as this case.
                val param = p1 as HeaderValueParam
                ktorinternal.HttpAuthHeader.Parameterized.a(capturedA as HttpAuthHeader.Parameterized, capturedB as HeaderValueEncoding, param)
            }
        }
    }
}
