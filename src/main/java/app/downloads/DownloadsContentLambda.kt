/*
 * Draws one of three pieces of content, chosen by variant. Variant 0 is a button wired to a
 * StateClickAction. Variant 1 is a row with a circular icon beside a title and subtitle column.
 * Any other variant is a clickable full-size box whose icon follows two boolean state holders. The
 * three fields are typed Any? and cast inside each branch, so each variant needs different types
 * in player, entity and content. A mismatch throws ClassCastException at the cast.
 */
package app.downloads

import O.B2_2
import O.E0
import O.P2
import O.S2_2
import O.T2_2
import O.Z_2
import O.u0_2
import R.X_2
import V2.IconContent
import V2.StateClickAction
import androidx.media3.exoplayer.ExoPlayer
import com.pelnovik.android.data.local.DownloadedVideoEntity
import k0.K
import playback.PlayerClickAction
import x.P_2
import x.S_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.CircleShape

class DownloadsContentLambda(
    private val player: Any?,
    private val entity: Any?,
    private val content: Any?,
    private val variant: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * This builds variant 2. The parameters are listed with content before entity, but each is
     * passed to the field of the same name.
     */
    constructor(player: ExoPlayer, content: X_2, entity: X_2) : this(player, entity, content, 2)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.P()
            return
        }
        // Variant 0 expects a DownloadsViewModel in player and a DownloadedVideoEntity in entity.
        // Variant 1 expects an icon in player and strings in entity and content. The default
        // variant expects an ExoPlayer in player and state holders in entity and content.
        when (variant) {
            0 -> {
                composer.U(490547635)
                val viewModel = player as DownloadsViewModel
                val viewModelChanged = composer.h(viewModel)
                val entity = this.entity as DownloadedVideoEntity
                val changed = viewModelChanged or composer.f(entity)
                var onClick = composer.K()
                // A new StateClickAction with code 3 is built when the viewModel or entity check
                // is true or the slot is empty. It captures content as its state holder.
                if (changed || onClick == Composer.Empty) {
                    onClick = StateClickAction(3, content as X_2, viewModel, entity)
                    composer.e0(onClick)
                }
                composer.p(false)
                // The button's label is the shared DownloadsComposableSingletons.buttonLabel, and
                // its callback is the onClick chosen above.
                E0.h(
                    onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    DownloadsComposableSingletons.buttonLabel, composer, 805306368, 510,
                )
            }

            1 -> {
                val modifier = Modifier
                // The value 14 is used twice: as the second spacing argument of the row's
                // modifier, and as the width of the gap between icon and column.
                val spacing = 14f
                val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16f, spacing)
                val centerVertically = d0.b_2.n
                val rowPolicy = P_2.a(x.j_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = d0.a_2.d(composer, rowModifier)
                val nodeConstructor = C0.i_2.b
                // Emit the row node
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
                val rowScope = S_2.a
                val circle = CircleShape
                val colorSchemeLocal = Z_2.a
                val iconBackground = (composer.k(colorSchemeLocal) as O.X_2).r
                val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 40f)
                // In this variant player carries the icon and entity carries the title text.
                val icon = player as q0.f_2
                val title = entity as String
                // The icon sits on a 40-sized circle filled with the colour scheme's r field. The
                // title and icon are passed to IconContent inside it.
                B2_2.a(
                    iconModifier, circle, iconBackground, 0L, 0.0f, 0.0f, null,
                    Z.f_2.c(-1873522711, IconContent(title, 3, icon), composer), composer,
                    12582918, 120,
                )
                x.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(spacing))
                // The column's modifier comes from the row scope, so it is built after the row is
                // emitted.
                val columnModifier = K.K(rowScope)
                val columnPolicy = x.r_2.a(x.j_2.c, d0.b_2.p, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = d0.a_2.d(composer, columnModifier)
                // Emit the column node
                composer.Y()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.h0()
                }
                R.d_2.U(setMeasurePolicy, composer, columnPolicy)
                R.d_2.U(setLocals, composer, columnLocals)
                if (composer.O || composer.K() != columnKeyHash) {
                    K.D(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                R.d_2.U(setModifier, composer, columnMaterialized)
                val typographyLocal = T2_2.a
                val titleStyle = (composer.k(typographyLocal) as S2_2).j
                P2.b(
                    title, null, 0L, 0L, null, Q0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 196608, 0, 65502,
                )
                val subtitleStyle = (composer.k(typographyLocal) as S2_2).l
                val subtitleColor = (composer.k(colorSchemeLocal) as O.X_2).s
                // The subtitle is the content string, coloured with the colour scheme's s field.
                P2.b(
                    content as String, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, composer, 0, 0, 65530,
                )
                // There is one call for each of the two nodes emitted in this branch, column first
                // and then row.
                composer.p(true)
                composer.p(true)
            }

            else -> {
                val modifier = Modifier
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                composer.U(2074615427)
                // This local shadows the player field with its ExoPlayer cast.
                val player = this.player as ExoPlayer
                val playerChanged = composer.h(player)
                var onClick = composer.K()
                val isPlaying = entity as X_2
                val showAltIcon = content as X_2
                // Only the player is checked here. The isPlaying and showAltIcon holders are
                // passed to PlayerClickAction when it is built, and the stored action keeps them
                // until the player changes or the slot is empty.
                if (playerChanged || onClick == Composer.Empty) {
                    onClick = PlayerClickAction(player, showAltIcon, isPlaying, 1)
                    composer.e0(onClick)
                }
                composer.p(false)
                val boxModifier = androidx.compose.foundation.a_2.e(fillMaxSize, false, null, onClick as () -> Unit, 7)
                val boxPolicy = x.o_2.e(d0.b_2.h, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = d0.a_2.d(composer, boxModifier)
                val nodeConstructor = C0.i_2.b
                // Emit the box node
                composer.Y()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.h0()
                }
                R.d_2.U(C0.i_2.e, composer, boxPolicy)
                R.d_2.U(C0.i_2.d, composer, boxLocals)
                val setKeyHash = C0.i_2.f
                if (composer.O || composer.K() != boxKeyHash) {
                    K.D(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                R.d_2.U(C0.i_2.c, composer, boxMaterialized)
                // showAltIcon takes precedence. If it is true, the first icon shows whatever
                // isPlaying holds. If it is false, isPlaying true gives the second icon and false
                // gives the third.
                val icon = if (showAltIcon.value as Boolean) {
                    h2.c_2.R()
                } else if (isPlaying.value as Boolean) {
                    L4.i_2.E()
                } else {
                    a.a_2.t()
                }
                // The description follows isPlaying alone, so it reads "Pause" or "Play" even
                // while showAltIcon chooses the icon.
                val contentDescription = if (isPlaying.value as Boolean) "Pause" else "Play"
                u0_2.a(
                    icon,
                    contentDescription,
                    androidx.compose.foundation.layout.c_2.k(modifier, 36f),
                    k0.u_2.c,
                    composer,
                    3456,
                    0,
                )
                // This single call matches the one box node emitted in this branch.
                composer.p(true)
            }
        }
    }
}
