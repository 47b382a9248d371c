// Stand-in name for androidx.compose.ui.text.font.FontWeight called from Java, with the badge weight.
package font

/**
 * Has no 1..1000 range check, unlike Compose's FontWeight, which throws outside it.
 */
class FontWeight(val weight: Int) {
    companion object {
        @JvmField val badge = FontWeight(500)
    }
}
