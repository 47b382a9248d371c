/*
 * Packs many small, unrelated lambdas into one function type, picking the body by the kind fixed
 * at construction so one class serves many call sites. Each branch casts its argument to the type
 * that branch expects, so passing the wrong type for a kind throws ClassCastException.
 * Configuration branches change the received builder or config in place and return Unit. Key and
 * lookup branches return a value computed from the argument. Kinds past 28 all fall through to the
 * final JSON conversion.
 */
package app.lambda

import K1.K
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import V2.L
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.pelnovik.android.data.api.arrayAsSequence
import com.pelnovik.android.data.api.asJsonObjectOrNull
import com.pelnovik.android.data.local.DownloadedVideoEntity
import com.pelnovik.android.data.model.VideoData
import f.e_2
import g4.a0_2
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.KSerializer

class LambdaDispatch(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The argument is ignored in this branch.
                e_2.d.invoke()
            }

            1 -> {
                // null check
                p1 == null
            }

            2 -> {
                // keep only CoroutineDispatcher elements
                (p1 as CoroutineContext.Element) as? CoroutineDispatcher
            }

            3 -> {
                // Json configuration
                val builder = p1 as h4.g
                builder.c = true
                builder.d = true
                builder.a = true
                builder.g = true
                Unit
            }

            4 -> {
                // HTTP timeout settings
                val config = p1 as HttpTimeoutConfig
                // 30 000 ms is 30 seconds for the whole request and for socket inactivity, while
                // connecting gets 10 seconds.
                config.requestTimeoutMillis = 30_000L
                config.connectTimeoutMillis = 10_000L
                config.socketTimeoutMillis = 30_000L
                Unit
            }

            5 -> {
                // HTTP logging with sensitive headers masked
                val config = p1 as LoggingConfig
                // BODY logs headers and bodies, so the header masking set up below matters at this
                // level.
                config.level = LogLevel.BODY
                // Header names are matched case-insensitively, so "cookie" or "AUTHORIZATION" are
                // masked too; this list repeats the one in kind 7 and the two must be kept in
                // step.
                config.sanitizeHeader { header ->
                    header.equals("Cookie", ignoreCase = true) ||
                        header.equals("Authorization", ignoreCase = true) ||
                        header.equals("x-invidious-token", ignoreCase = true)
                }
                Unit
            }

            6 -> {
                // HTTP default request
                (p1 as DefaultRequest.DefaultRequestBuilder).contentType(ContentType.Application.Json)
                Unit
            }

            7 -> {
                // headers masked in logs
                val header = p1 as String
                // Uses the same three names as the kind 5 predicate; for example "authorization"
                // gives true and "Accept" gives false.
                header.equals("Cookie", ignoreCase = true) ||
                    header.equals("Authorization", ignoreCase = true) ||
                    header.equals("x-invidious-token", ignoreCase = true)
            }

            8 -> {
                // video id key
                (p1 as VideoData).id
            }

            9 -> {
                // video id key
                (p1 as VideoData).id
            }

            10 -> {
                // Returns the argument unchanged as an Int; a non-Int argument throws.
                p1 as Int
            }

            11 -> {
                (p1 as L).a
            }

            12 -> {
                // twelve grid items
                val grid = p1 as LazyGridScope
                // Twelve items are emitted; the key and span arguments are null, so the grid's
                // defaults apply.
                grid.items(12, null, null, z.n_2.f, W2.j_2.a)
                Unit
            }

            13 -> {
                // key with "smart-" prefix
                val video = p1 as VideoData
                "smart-${video.id}"
            }

            14 -> {
                // pop up to the home route
                val options = p1 as K
                if ("home".isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                options.e = "home"
                options.d = -1
                options.f = false
                options.b = true
                Unit
            }

            15 -> {
                // navigation argument
                (p1 as K1.h_2).a()
                Unit
            }

            16 -> {
                // navigation argument with empty default
                val argument = p1 as K1.h_2
                // Runs the same call as kinds 15, 17 and 18 before changing the builder's fields.
                argument.a()
                val builder = argument.a
                builder.d = ""
                builder.b = true
                Unit
            }

            17 -> {
                // navigation argument
                (p1 as K1.h_2).a()
                Unit
            }

            18 -> {
                // navigation argument
                (p1 as K1.h_2).a()
                Unit
            }

            19 -> {
                // video id key
                (p1 as VideoData).id
            }

            20 -> {
                // downloaded video id key
                (p1 as DownloadedVideoEntity).videoId
            }

            21 -> {
                // video id key
                (p1 as VideoData).id
            }

            22 -> {
                // grid item span
                z.b_2(s3.f_2.a(z.t_2.b))
            }

            23 -> {
                // video id key
                (p1 as VideoData).id
            }

            24 -> {
                // grid item span
                z.b_2(s3.f_2.a(z.t_2.b))
            }

            25 -> {
                // grid item span
                z.b_2(s3.f_2.a(z.t_2.b))
            }

            26 -> {
                // serializer lookup with fallback
                val type = p1 as KClass<*>
                // The fallback is tried only when this first lookup returns null and the type
                // passes the a0_2.h check; otherwise the result stays null.
                var serializer: KSerializer<*>? = h2.c_2.a0(type)
                if (serializer == null) {
                    serializer = if (a0_2.h(type)) c4.d_2(type) else null
                }
                serializer
            }

            27 -> {
                // serializer lookup with fallback, wrapped
                val type = p1 as KClass<*>
                var serializer: KSerializer<*>? = h2.c_2.a0(type)
                if (serializer == null) {
                    serializer = if (a0_2.h(type)) c4.d_2(type) else null
                }
                // Same lookup as kind 26, but a found serializer is passed through u0.d_2.x before
                // it is returned, while null stays null.
                if (serializer != null) u0.d_2.x(serializer) else null
            }

            28 -> {
                arrayAsSequence(p1 as kotlinx.serialization.json.a_2)
            }

            else -> {
                // Any kind not matched above, including negative values, lands here.
                asJsonObjectOrNull(p1 as kotlinx.serialization.json.b_2)
            }
        }
    }
}
