// Stand-in for an R8-merged material-icons holder: the Comment (d) and Fullscreen (f) icon caches,
// built by their callers, and the Close icon (o).
package X1

object a_2 {
    @JvmField var d: q0.f_2? = null
    @JvmField var f: q0.f_2? = null

    @JvmStatic fun o(): q0.f_2 = androidx.compose.material.icons.icon("Filled.Close")
}
