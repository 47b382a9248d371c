// Stand-ins for androidx.compose.foundation's Indication, IndicationNodeFactory and the
// LocalIndication default (an indication node factory that draws nothing).
package indication

interface IndicationSpec

interface IndicationNodeSpec : IndicationSpec

object DefaultIndicationFactory : () -> Any? {
    private val none = object : IndicationNodeSpec {}

    /**
     * Gives an empty spec that draws nothing; Compose's default indication draws an overlay on
     * pressed content.
     */
    override fun invoke(): Any? = none
}
