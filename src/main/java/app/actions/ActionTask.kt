/*
 * Packs a deferred action as a receiver, a payload and an integer kind, and runs that action when
 * invoked. Kinds 0 to 13 each have their own branch, and any other value takes the final branch.
 * The branches cover navigation, sharing, opening comments, deleting downloads,
 * picture-in-picture, serialization name maps and HTTP client hooks. Each branch casts the
 * receiver and payload to the types it needs, so whoever builds an instance must pair the kind
 * with matching objects.
 */
package app.actions

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.util.Rational
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.channel.ChannelViewModel
import app.channel.SubscriptionToggleJob
import app.downloads.DeleteVideoContinuation
import app.downloads.DownloadsViewModel
import app.feed.ShortsViewModel
import app.feed.ShortsCommentsState
import app.playback2.NowPlaying
import app.query.QueryHolder
import app.watch.WatchUiState
import com.pelnovik.android.MainActivity
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.ChannelInfo
import com.pelnovik.android.data.model.VideoData
import ktorinternal.OkHttpEngineKt
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.websocket.WebSocketExtensionFactory
import ktorinternal.WebSocketExtensionsConfig
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

// Several small actions in one class; `kind` selects which one runs.
class ActionTask : Function0<Any?> {

    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    val kind: Int
    /**
     * Held untyped and cast per branch, so a receiver or payload of the wrong type for the kind
     * throws ClassCastException only when invoked.
     */
    val receiver: Any?
    val payload: Any?

    constructor(receiver: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.payload = payload
    }


    /**
     * UI branches return Unit, while kinds 8 and 10 and the library branches return the object
     * they build or the delegated call's result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (receiver as QueryHolder).setQuery("")
            (payload as i0.n_2).b()
            Unit
        }

        1 -> {
            val r = receiver as NavController
            val s = payload as NowPlaying
            // A videoId of "abc" gives the route "watch/abc".
            val r1 = "watch/" + s.videoId
            val a = navOptions {
                // Stops a second copy of the watch destination from being pushed when it is
                // already on top of the back stack.
                launchSingleTop = true
            }
            r.navigate(r1, a)
        }

        2 -> {
            (receiver as kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>).invoke(
                payload as kotlin.String
            )

        }

        3 -> {
            val s = payload as ChannelInfo
            val channelId = s.id
            val channelName = s.title
            // A channel without an avatar gets an empty URL instead of null.
            val avatarUrl = s.avatarUrl ?: ""
            val channelViewModel = receiver as ChannelViewModel
            SubscriptionToggleJob(channelViewModel, channelId, channelName, avatarUrl)
            Unit
        }

        4 -> {
            val downloadsViewModel = receiver as DownloadsViewModel
            val downloadedVideo = payload as DownloadedVideoEntity
            // The deletion runs in viewModelScope, so it is cancelled if the downloads view model
            // is cleared.
            downloadsViewModel.viewModelScope.launch(block = DeleteVideoContinuation(downloadsViewModel, downloadedVideo.videoId, null))
            Unit
        }

        5 -> {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                val videoData = payload as VideoData
                putExtra(Intent.EXTRA_SUBJECT, videoData.title)
                // The shared text is a shorts link built from the video id, and the title becomes
                // the subject.
                putExtra(Intent.EXTRA_TEXT, "https://youtube.com/shorts/" + videoData.id)
            }
            (receiver as Context).startActivity(Intent.createChooser(intent, "Share Short"))

        }

        6 -> {
            val s = payload as VideoData
            (receiver as ShortsViewModel).openComments(s.id)
            Unit
        }

        7 -> {
            // Here the state is read from the receiver and the ShortsViewModel comes in as the
            // payload, the reverse of kind 6.
            val s = (receiver as R.X_2).value as ShortsCommentsState
            val vid = s.videoId
            // Nothing opens while the comments state has no video id.
            if (vid != null) (payload as ShortsViewModel).openComments(vid)
            Unit
        }

        8 -> {
            // Builds an enum descriptor whose elements are the enum constant names.
            val enumSerializer = receiver as g4.x_2<*>
            val values = enumSerializer.a
            val descriptor = g4.w_2(payload as kotlin.String, values.size)
            for (value in values) {
                descriptor.k(value.name, false)
            }
            descriptor
        }

        9 -> {
            val activity = receiver as Activity?
            if (activity != null) {
                // Any other Activity still enters picture-in-picture but gets no stream URLs.
                val mainActivity = activity as? MainActivity
                if (mainActivity != null) {
                    val s = payload as R.X_2
                    // A missing selected URL falls back to an empty string, while the audio URL is
                    // passed on as is, possibly null.
                    val url = (s.value as WatchUiState).selectedUrl ?: ""
                    val url1 = (s.value as WatchUiState).audioUrl
                    mainActivity.pipVideoUrl.value = url
                    mainActivity.pipAudioUrl.i(url1)
                }

                // The aspect ratio is fixed at 16:9 whatever the video's real shape.
                val params = PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build()
                activity.enterPictureInPictureMode(params)
            }
            Unit
        }

        10 -> {
            // Maps every element name, and its alternative names, to the element index.
            val r = payload as h4.d_2
            val s = receiver as SerialDescriptor
            val builder = LinkedHashMap<String, Int>()
            val returnUnknownKeys = r.a.m
            // Names are lowercased only when the flag read from r.a.m is set and the descriptor
            // kind equals e4.i_2.i.
            val upperCase = returnUnknownKeys && s.kind == e4.i_2.i
            i4.v_2.l(r, s)
            for (index in 0 until s.elementsCount) {
                val searchable: MutableList<Any?> = ArrayList()
                for (element in s.getElementAnnotations(index)) {
                    if (element is h4.p_2) {
                        searchable.add(element)
                    }
                }
                // Only one of the element's h4.p_2 annotations is used, as picked by singleOrNull.
                val findByPreference = searchable.singleOrNull() as h4.p_2?
                if (findByPreference != null) {
                    val candidates = findByPreference.names
                    if (candidates != null) {
                        for (candidate in candidates) {
                            var alternate = candidate
                            // In lowercasing mode an alternative name "UserID" is stored as
                            // "userid"; otherwise it is stored unchanged.
                            if (upperCase) alternate = alternate.lowercase()
                            i4.v_2.d(builder, s, alternate, index)
                        }
                    }
                }
                // The element's own name is added only in lowercasing mode, so "userName" at index
                // 2 maps "username" to 2; otherwise only alternative names enter the map.
                val uppercaseName = if (upperCase) s.getElementName(index).lowercase() else null
                if (uppercaseName != null) {
                    i4.v_2.d(builder, s, uppercaseName, index)
                }
            }
            // When no names were added, an empty map is returned instead of the empty builder.
            if (builder.isEmpty()) emptyMap<String, Int>() else builder

        }


        // Forwards the coroutine context and outgoing body and returns that call's result.
        11 ->
            OkHttpEngineKt.a(
                receiver as kotlin.coroutines.CoroutineContext,
                payload as OutgoingContent
            )

        12 ->
            ktorinternal.Url.g(receiver as kotlin.collections.List<*>?, payload as Url)

        13 ->
            WebSocketExtensionsConfig
                .b(
                    receiver as WebSocketExtensionFactory<*, *>,
                    payload as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                )

        else -> {
            // Reached by every kind outside 0 to 13; the receiver and payload are cast, paired and
            // passed on together.
            val r = receiver as q2.f_2
            val s = payload as kotlin.reflect.KClass<*>
            android.support.v4.media.session.b_2.T(Pair(r, s))
        }
    }

}
