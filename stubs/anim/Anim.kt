// Stand-ins for androidx.compose.animation.core names: a spring AnimationSpec (AnimationSpecValue,
// built by AnimationSpecs.springSpec) and an unnamed defaults object. Nothing animates: the
// element tree takes the end state at once.
package anim

object AnimationDefaults

class AnimationSpecValue(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?)

object AnimationSpecs {
    @JvmStatic fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) =
        AnimationSpecValue(if (mask and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)
}
