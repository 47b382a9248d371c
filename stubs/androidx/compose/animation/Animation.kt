// Stand-in for animateContentSize's element: the content keeps its place and takes its new size
// at once (nothing is measured or animated).
package androidx.compose.animation

import androidx.compose.ui.Modifier

class SizeAnimationModifierElement(val spec: anim.AnimationSpecValue, val finishedListener: Any?) : Modifier
