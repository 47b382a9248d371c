/*
 * Emits one of two O.v_2.b bars, or an empty group, inside a box node, unless showImageDialog
 * holds true, in which case nothing is emitted. When isLoading holds true, the bar's title,
 * navigation icon and actions lambdas are built from logos, showForceUpdateDialog, modifier and
 * releaseNotesUrl. Otherwise, unless active is "shorts", a second bar uses AppBarComposables.title
 * and a variant-0 SettingsSectionLambda for its actions. The holders are read on each invoke, so
 * updating them changes which branch runs.
 */
package app.actions

import O.R2_2
import R.S0_2
import account.AccountViewModel
import search.SearchViewModel
import androidx.compose.runtime.Composer

class SettingsSheetContent(
    val showImageDialog: R.X_2,
    val active: String?,
    val isLoading: R.X_2,
    val modifier: i0.n_2,
    val logos: SearchViewModel,
    val showForceUpdateDialog: R.X_2,
    val releaseNotesUrl: i0.g,
    val showReleaseNotes: R.X_2,
    val onLoginClick: AccountViewModel,
    val discoveryLookback: R.X_2,
    val discoveryTopicsExpanded: R.X_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The body is skipped only when changedArg & 3 equals 2 and composer.B() returns true;
        // changedArg 2 may skip, while 3 always runs the body.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.P()
        } else if (!(showImageDialog.value as Boolean)) {
            val boxModifier = androidx.compose.animation.b_2.a()
            val boxPolicy = x.o_2.e(d0.b_2.d, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxContent = d0.a_2.d(composer, boxModifier)
            val nodeFactory = C0.i_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            R.d_2.U(C0.i_2.e, composer, boxPolicy)
            R.d_2.U(C0.i_2.d, composer, boxLocals)
            val setHash = C0.i_2.f
            if (composer.O || composer.K() != boxHash) {
                k0.K.D(boxHash, composer, boxHash, setHash)
            }
            R.d_2.U(C0.i_2.c, composer, boxContent)
            val loadingState = isLoading
            val loading = loadingState.value as Boolean
            val notesUrl = releaseNotesUrl
            if (loading) {
                composer.U(1688715956)
                val title = Z.f_2.c(
                    -1457615457,
                    ExpandedTitleContent(modifier, logos, showForceUpdateDialog, notesUrl),
                    composer,
                )
                val navigationIcon = Z.f_2.c(
                    -1930851107,
                    ExpandedNavigationIcon(showForceUpdateDialog, loadingState, logos, notesUrl, modifier),
                    composer,
                )
                val actions = Z.f_2.c(162820564, ExpandedActionsContent(logos, showForceUpdateDialog, modifier, 0), composer)
                val colorsLocal: S0_2 = O.Z_2.a
                O.v_2.b(
                    title,
                    null,
                    navigationIcon,
                    actions,
                    0.0F,
                    null,
                    R2_2.a((composer.k(colorsLocal) as O.X_2).n, (composer.k(colorsLocal) as O.X_2).q, composer),
                    composer,
                    3462,
                    178,
                )
                composer.p(false)
            } else if (active != "shorts") {
                composer.U(1692518788)
                val title = AppBarComposables.title
                // Mapping into the variant-0 constructor: showReleaseNotes goes to instanceUrl,
                // discoveryLookback to instanceToken, isLoading to fifth, discoveryTopicsExpanded
                // to sixth, onLoginClick to third and releaseNotesUrl to first.
                val actions = Z.f_2.c(
                    12006141,
                    SettingsSectionLambda(
                        showReleaseNotes,
                        discoveryLookback,
                        loadingState,
                        discoveryTopicsExpanded,
                        onLoginClick,
                        notesUrl,
                    ),
                    composer,
                )
                val colorsLocal: S0_2 = O.Z_2.a
                O.v_2.b(
                    title,
                    null,
                    null,
                    actions,
                    0.0F,
                    null,
                    R2_2.a((composer.k(colorsLocal) as O.X_2).n, (composer.k(colorsLocal) as O.X_2).q, composer),
                    composer,
                    3078,
                    182,
                )
                composer.p(false)
            } else {
                // The "shorts" case still opens and closes a keyed group, so each of the three
                // branches has its own group on every pass.
                composer.U(1695457526)
                composer.p(false)
            }

            // Closes the box node from composer.Y() in all three branches.
            composer.p(true)
        }
        return Unit
    }
}
