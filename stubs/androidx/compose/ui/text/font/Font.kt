// Stand-in for androidx.compose.ui.text.font: FontWeight and FontFamily values.
package androidx.compose.ui.text.font

/**
 * No range check here, unlike Compose, whose FontWeight requires a weight from 1 to 1000 and
 * throws otherwise.
 */
class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}

class FontFamily private constructor(val name: String) {
    companion object {
        val Default = FontFamily("Default")
        val Monospace = FontFamily("Monospace")
    }
}
