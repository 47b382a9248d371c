// Stand-in for kotlinx-serialization-json's internal reader interface: read chars into a buffer.
package text

interface CharReader {
    fun read(buffer: CharArray, offset: Int, length: Int): Int
}
