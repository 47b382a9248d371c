// Stand-in for the composed factory of Modifier.indication (an R8-merged lambda): the indication
// draws nothing, so it adds nothing to the chain.
package lambdas

import androidx.compose.ui.Modifier

class IndicationLambda(val indication: Any?, val interactionSource: Any?, classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns the empty Modifier, so nothing is drawn, unlike Modifier.indication, which adds a
     * node that draws the indication.
     */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = Modifier
}
