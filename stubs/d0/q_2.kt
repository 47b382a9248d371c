// Stand-in for androidx.compose.ui.Modifier under its R8 name: a chain of elements. The companion
// object is the empty modifier (Modifier in Kotlin, d0.n_2.b in Java).
package d0

interface q_2 {
    fun then(other: q_2): q_2 = if (other === q_2 || other === ui.ModifierCompanion.INSTANCE) this
    else androidx.compose.runtime.CombinedModifier(this, other)

    companion object : q_2 {
        override fun then(other: q_2): q_2 = other
        override fun toString() = "Modifier"
    }
}

object n_2 {
    @JvmField val b: q_2 = q_2
}
