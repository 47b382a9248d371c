// Stand-in for kotlinx.serialization.json.JsonBuilder under its R8 name: the flags a Json { } block
// sets (a encodeDefaults, c ignoreUnknownKeys, d isLenient, g coerceInputValues), read by
// app.util.ComparisonUtils.create to build the real Json.
package h4

class g {
    @JvmField var a = false
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var g = false
}
