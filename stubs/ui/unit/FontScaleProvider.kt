// Stand-ins for the density source of DensityScope: a provider of the current density and font
// scale (FontScaleProvider), by default the device's display metrics and font scale (Globals).
package ui.unit

import android.content.res.Resources

class DensityValues(val density: Float, val fontScale: Float)

fun interface FontScaleProvider {
    fun current(): DensityValues
}

object Globals {
    @JvmField val density = FontScaleProvider {
        // Reads the system resources, not a context's resources as Compose's Density(context)
        // does.
        val resources = Resources.getSystem()
        DensityValues(resources.displayMetrics.density, resources.configuration.fontScale)
    }
}
