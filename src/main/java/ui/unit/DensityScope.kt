/*
 * Converts between pixels, dp and sp, reading density and font scale from the provider on every
 * access, so replacing provider changes all later conversions. Plain pixel and dp steps are done
 * here; size, rect and sp conversions are delegated to DensityConversions with this scope.
 */
package ui.unit

import results.Owner
import unitconv.DensityConversions
import units.Density

public class DensityScope : Density {

    @JvmField
    var owner: Owner? = null
    @JvmField
    var provider: FontScaleProvider = Globals.density

    override val density: Float get() = provider.current().density
    override val fontScale: Float get() = provider.current().fontScale

    /**
     * Wraps block in a new Owner and keeps it in owner, replacing any previous one.
     */
    public fun createOwner(block: ((Any?) -> Any?)?): Owner {
        val created = Owner()
        created.block = block as kotlin.jvm.internal.m_2?
        owner = created

        return created
    }

    override fun toDpFromPx(px: Int): Float {
        // With density 2, 10 px gives 5 dp.
        return px / density
    }

    override fun toDpFromFloat(px: Float): Float {
        return px / density
    }

    override fun toSizeFromDp(dp: Long): Long {
        return DensityConversions.dpToSize(dp, this)
    }

    override fun toDpRect(rect: Long): Long {
        return DensityConversions.rectToDpRect(rect, this)
    }

    override fun toSpFromDp(dp: Float): Long {
        // The argument is divided by density before the sp conversion.
        return DensityConversions.dpToSp(toDpFromFloat(dp), this)
    }

    override fun roundToPx(dp: Float): Int {
        return DensityConversions.dpToPx(dp, this)
    }

    override fun toDpFromSp(sp: Long): Float {
        return DensityConversions.spToDp(sp, this)
    }

    override fun toSpFromSp(sp: Long): Float {
        return DensityConversions.spToSp(sp, this)
    }

    override fun toPxFromDp(dp: Float): Float {
        // With density 2, 3 dp gives 6 px.
        return density * dp
    }
}
