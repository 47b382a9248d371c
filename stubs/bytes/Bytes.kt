// Stand-in names for okio: BufferedSource (ByteSource), Buffer, and the UTF-8 code point read
// (Utf8.readCodePoint).
package bytes

typealias ByteSource = okio.BufferedSource
typealias Buffer = okio.Buffer

object Utf8 {
    fun readCodePoint(buffer: okio.Buffer): Int = buffer.readUtf8CodePoint()
}
