/*
 * Draws the summary bar above the downloads list. An outer row holds a count message on one side
 * and an inner row on the other. The inner row shows an optional active-download bar and label, a
 * spacer, and the formatted total size. The count message comes from the downloads list in
 * downloadsState. The badge and size come from the activeCount and totalSize passed to the
 * constructor. Nodes are emitted in nesting order, and two closing calls at the end match the two
 * rows.
 */
package app.downloads

import K3.v_2
import O.F1_2
import O.P2
import O.Z_2
import R.X_2
import k0.K
import k0.M
import v2.DownloadItems
import x.P_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

class DownloadsSummaryLambda(
    private val downloadsState: X_2,
    private val activeCount: Int,
    private val totalSize: Long,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.P()
            return
        }
        val modifier = Modifier
        val rowModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            14f,
            12f,
        )
        val centerVertically = d0.b_2.n
        val rowPolicy = P_2.a(x.j_2.f, centerVertically, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = d0.a_2.d(composer, rowModifier)
        val nodeConstructor = C0.i_2.b
        // Emit the outer row node
        composer.Y()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = C0.i_2.e
        R.d_2.U(setMeasurePolicy, composer, rowPolicy)
        val setLocals = C0.i_2.d
        R.d_2.U(setLocals, composer, rowLocals)
        val setKeyHash = C0.i_2.f
        if (composer.O || composer.K() != rowKeyHash) {
            K.D(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = C0.i_2.c
        R.d_2.U(setModifier, composer, rowMaterialized)
        // An empty list gives "No downloaded videos yet". A list of 3 gives "3 videos available
        // offline". The value is read separately for the emptiness test and for the size.
        val summary = if ((downloadsState.value as DownloadsUiState).downloads.isEmpty()) "No downloaded videos yet"
        else "${(downloadsState.value as DownloadsUiState).downloads.size} videos available offline"
        val colorSchemeLocal = Z_2.a
        P2.b(
            summary, null, (composer.k(colorSchemeLocal) as O.X_2).q, v_2.H(13), null, Q0.k_2.h, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026,
        )
        val innerPolicy = P_2.a(x.j_2.a, centerVertically, composer, 48)
        val innerKeyHash = composer.P
        val innerLocals = composer.m()
        val innerMaterialized = d0.a_2.d(composer, modifier)
        // Emit the inner row node
        composer.Y()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.h0()
        }
        R.d_2.U(setMeasurePolicy, composer, innerPolicy)
        R.d_2.U(setLocals, composer, innerLocals)
        if (composer.O || composer.K() != innerKeyHash) {
            K.D(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        R.d_2.U(setModifier, composer, innerMaterialized)
        composer.U(1685653965)
        // The badge appears only for a positive count. With activeCount 2 it shows a bar and "2
        // active". With zero or a negative count it shows nothing.
        if (activeCount >
            0
        ) {
            // The bar is sized 42 by 4 with 2.dp rounded corners. Its first colour uses the same
            // constant as the "active" label. Its second colour is the scheme's A field at 0.2
            // alpha.
            F1_2.c(
                a.a_2.k(
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 10f, 0.0f, 11),
                        42f,
                        4f,
                    ),
                    RoundedCornerShape(2.dp),
                ),
                M.d(4282296063L),
                k0.u_2.c(0.2f, (composer.k(colorSchemeLocal) as O.X_2).A),
                0,
                0.0f,
                composer,
                48,
            )
            P2.b(
                "$activeCount active", null, M.d(4282296063L), v_2.H(11), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3456, 0, 131058,
            )
        }
        composer.p(false)
        // This 8-wide spacer separates the badge from the size text. It is drawn whether or not
        // the badge is shown.
        x.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(8f))
        // The size text is DownloadItems.formatSize applied to the constructor's totalSize, not to
        // any field of the state.
        val sizeText = DownloadItems.formatSize(totalSize)
        P2.b(
            sizeText, null, (composer.k(colorSchemeLocal) as O.X_2).s, v_2.H(12), null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058,
        )
        // The inner row closes here, and the outer row closes on the next line.
        composer.p(true)
        composer.p(true)
    }
}
