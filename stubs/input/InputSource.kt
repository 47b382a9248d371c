// Stand-in for jsoup's CharacterReader: position() is the reader's position as text.
package input

interface InputSource {
    fun position(): String
}
