// Stand-in for the R8 holder of kotlinx.serialization's Json(builderAction): runs the block on an
// h4.g builder and makes the real Json with the flags it set.
package app.util

import kotlinx.serialization.json.Json

object ComparisonUtils {
    @JvmStatic
    fun create(builderAction: (Any?) -> Any?): Json {
        val flags = h4.g()
        builderAction(flags)
        // Only these four flags reach the Json, while the real builder carries every setting.
        return Json {
            encodeDefaults = flags.a
            ignoreUnknownKeys = flags.c
            isLenient = flags.d
            coerceInputValues = flags.g
        }
    }
}
