// Stand-in name for androidx.compose.ui.draw.DrawResult: holds the draw block (nothing is drawn).
package results

class Owner {
    @JvmField var block: kotlin.jvm.internal.m_2? = null
}
