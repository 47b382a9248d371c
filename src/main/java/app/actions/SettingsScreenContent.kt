/*
 * Renders one of two composable bodies, chosen by which constructor built the object. Variant 0
 * shows a full-width field bound to the SearchViewModel query, and variant 1 lays out one
 * clickable chip per (code, label, icon) region triple. Both read uiState on each pass and keep
 * their callbacks in composer slots, rebuilding a callback only when one of its keys changes or
 * the slot holds Composer.Empty. Each composer.U call is balanced by a later composer.p call.
 */
package app.actions

import O.B2_2
import O.C2_2
import O.L2_2
import kotlinx.coroutines.CoroutineScope
import search.SearchUiState
import search.SearchViewModel
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * The fields are shared by both variants, so their runtime types depend on variant, and each cast
 * in invoke assumes the constructor that set it.
 */
class SettingsScreenContent : (Any?, Any?) -> Unit {
    val variant: Int
    /**
     * payload is the focus requester in variant 0 and the list of region triples in variant 1.
     */
    val payload: Any
    /**
     * owner is the SearchViewModel in variant 0 and the CoroutineScope used for chip clicks in
     * variant 1.
     */
    val owner: Any
    val uiState: R.X_2
    /**
     * helper is the focus manager in variant 0 and the SettingsViewModel in variant 1.
     */
    val helper: Any

    constructor(focusRequester: i0.n_2, viewModel: SearchViewModel, uiState: R.X_2, focusManager: i0.g) {
        variant = 0
        payload = focusRequester
        owner = viewModel
        this.uiState = uiState
        helper = focusManager
    }

    constructor(regions: List<*>, scope: CoroutineScope, viewModel: SettingsViewModel, uiState: R.X_2) {
        variant = 1
        payload = regions
        owner = scope
        helper = viewModel
        this.uiState = uiState
    }

    /**
     * Both arguments arrive untyped: composerArg must be a Composer and changedArg a Number, or
     * the casts throw before anything is drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // The body is skipped only when the low two bits of changedArg equal 2 and
                // composer.B() returns true. For example, changedArg 6 gives 6 and 3 = 2 and may
                // skip, while 7 gives 3 and always runs the body.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // uiState must hold a SearchUiState in this variant, or the cast throws.
                    val query = (uiState.value as SearchUiState).query
                    val fieldModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        payload as i0.n_2,
                    )
                    val transparent = k0.u_2.f
                    val colorSchemeLocal = O.Z_2.a
                    // cursorColor comes from field q of the color scheme and is the only override
                    // passed to colors.a below that is neither transparent nor unspecified.
                    val cursorColor = (composer.k(colorSchemeLocal) as O.X_2).q
                    val unspecified = k0.u_2.g
                    val scheme = composer.k(colorSchemeLocal) as O.X_2
                    var colors = scheme.U
                    composer.U(27085453)
                    // Default text field colors are built once and cached on the color scheme.
                    if (colors == null) {
                        colors = C2_2(
                            O.Z_2.c(scheme, 18), O.Z_2.c(scheme, 18), k0.u_2.c(0.38f, O.Z_2.c(scheme, 18)),
                            O.Z_2.c(scheme, 18), O.Z_2.c(scheme, 39), O.Z_2.c(scheme, 39), O.Z_2.c(scheme, 39),
                            O.Z_2.c(scheme, 39), O.Z_2.c(scheme, 26), O.Z_2.c(scheme, 2),
                            composer.k(J.a0_2.a) as J.Z_2, O.Z_2.c(scheme, 26),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 18)), O.Z_2.c(scheme, 2),
                            O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 18)), O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 18)), O.Z_2.c(scheme, 2),
                            O.Z_2.c(scheme, 26),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 18)), O.Z_2.c(scheme, 2),
                            O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 18)), O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 18)), O.Z_2.c(scheme, 2),
                            O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 19)), O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19),
                            O.Z_2.c(scheme, 19), k0.u_2.c(0.38f, O.Z_2.c(scheme, 19)), O.Z_2.c(scheme, 19),
                        )
                        scheme.U = colors
                    }
                    composer.p(false)
                    // customColors is derived from the cached colors. Positions 5 to 7, 12 and 13
                    // get transparent, position 9 gets cursorColor, position 11 gets null, and
                    // every other position gets unspecified.
                    val customColors = colors.a(
                        unspecified, unspecified, unspecified, unspecified, transparent, transparent, transparent,
                        unspecified, cursorColor, unspecified, null, transparent, transparent, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified,
                    )
                    val keyboardOptions = F.Y_2(3, 119)
                    composer.U(916255281)
                    val viewModel = owner as SearchViewModel
                    // The search callback is kept in the composer slot and rebuilt only when the
                    // view model, uiState or focus manager changes, or the slot still holds
                    // the empty marker.
                    val changedSearch = composer.h(viewModel) or composer.f(uiState)
                    val focusManager = helper as i0.g
                    // Using or instead of || runs every composer.h and composer.f call on each
                    // pass, so all three keys are always checked rather than stopping at the first
                    // change.
                    val searchChanged = changedSearch or composer.h(focusManager)
                    var onSearch = composer.K()
                    if (searchChanged || onSearch == empty) {
                        // The new SearchFieldAction is stored with composer.e0, so later passes
                        // reuse it until a key changes.
                        onSearch = SearchFieldAction(viewModel, focusManager, uiState, 0)
                        composer.e0(onSearch)
                    }
                    val searchAction = onSearch as (Any?) -> Unit
                    composer.p(false)
                    val keyboardActions = F.X_2(47, searchAction)
                    composer.U(916211057)
                    // The change handler is keyed only on the view model, because
                    // TextChangeHandler captures nothing else; it forwards each edit to
                    // onQueryChanged.
                    val textChanged = composer.h(viewModel)
                    var onValueChange = composer.K()
                    if (textChanged || onValueChange == empty) {
                        onValueChange = TextChangeHandler(viewModel, 0)
                        composer.e0(onValueChange)
                    }
                    val valueChangeAction = onValueChange as (String) -> Unit
                    composer.p(false)
                    // L2_2.a receives the current query, the change handler, the focus-bound
                    // modifier, the placeholder lambda, the keyboard options and actions, and
                    // customColors; the trailing integers are passed through unchanged.
                    L2_2.a(
                        query, valueChangeAction, fieldModifier, false, false, null, null, SettingsLambdas.placeholder,
                        null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0,
                        null, null, customColors, composer, 12582912, 12779520, 0,
                    )
                }
            }
            else -> {
                val composer = composerArg as Composer
                // This is the same skip test as in variant 0, with the operands of and swapped.
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    // The 4f spacing is used twice: as padding on the full-width modifier and as
                    // the value given to x.j_2.g for the chip arrangement.
                    val spacing = 4f
                    val padded = androidx.compose.foundation.layout.a_2.i(fillWidth, spacing)
                    val rowPolicy = x.P_2.a(x.j_2.g(spacing), d0.b_2.m, composer, 6)
                    // hash is read before node setup so that it can be compared with the slot
                    // value below.
                    val hash = composer.P
                    val localMap = composer.m()
                    val rowModifier = d0.a_2.d(composer, padded)
                    val factory = C0.i_2.b
                    composer.Y()
                    // When composer.O is true, the node is built with composer.l(factory);
                    // otherwise composer.h0() runs. The setters below apply in both cases.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    R.d_2.U(C0.i_2.e, composer, rowPolicy)
                    R.d_2.U(C0.i_2.d, composer, localMap)
                    val setCompositeKeyHash = C0.i_2.f
                    // The composite hash is written only when composer.O is true or the slot value
                    // differs from hash, so an unchanged hash causes no write.
                    if (composer.O || composer.K() != hash) {
                        k0.K.D(hash, composer, hash, setCompositeKeyHash)
                    }
                    R.d_2.U(C0.i_2.c, composer, rowModifier)
                    val rowScope = x.S_2.a
                    composer.U(-2080938781)
                    // Each entry is destructured as (code, label, icon). The cast is unchecked, so
                    // a wrong element type fails at destructuring, and an empty list draws no
                    // chips.
                    for ((code, label, icon) in payload as List<Triple<String, String, q0.f_2>>) {
                        // Selection compares codes with SettingsUiState.regionCode, so duplicate codes
                        // would highlight several chips at once.
                        val selected = (uiState.value as SettingsUiState).regionCode == code
                        // Each chip starts from the row scope modifier with 44f and then takes a
                        // 10 dp rounded shape; the same radius builds shape below, so the modifier
                        // and the surface use matching corners.
                        val itemModifier = androidx.compose.foundation.layout.c_2.g(k0.K.K(rowScope), 44f)
                        val cornerRadius = 10f
                        val clipped = a.a_2.k(itemModifier, RoundedCornerShape(Dp(cornerRadius)))
                        composer.U(-1075477407)
                        val scope = owner as CoroutineScope
                        val scopeChanged = composer.h(scope)
                        val viewModel = helper as SettingsViewModel
                        // code is part of the click key, so a chip whose code changes in place
                        // gets a new RegionClickAction instead of keeping one bound to the old
                        // code.
                        val clickChanged = scopeChanged or composer.h(viewModel) or composer.f(code)
                        var onClick = composer.K()
                        if (clickChanged || onClick == empty) {
                            // RegionClickAction is built with variant 1 and captures scope,
                            // viewModel and this chip's code.
                            onClick = RegionClickAction(scope, viewModel, code, 1)
                            composer.e0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.p(false)
                        val clickable = androidx.compose.foundation.a_2.e(clipped, false, null, clickAction, 7)
                        val shape = RoundedCornerShape(Dp(cornerRadius))
                        composer.U(-2080922883)
                        // A selected chip takes field a of the color scheme; the others take
                        // k0.u_2.f, the same value variant 0 uses as transparent.
                        val color = if (selected) (composer.k(O.Z_2.a) as O.X_2).a else k0.u_2.f
                        composer.p(false)
                        // The chip content lambda is keyed by 1177012866 and built from selected,
                        // icon and label, so each chip gets its own content.
                        B2_2.a(
                            clickable, shape, color, 0L, 0.0f, 0.0f, null,
                            Z.f_2.c(1177012866, RegionChipContent(selected, icon, label), composer), composer,
                            12582912, 120,
                        )
                    }
                    // This balances composer.U(-2080938781) from before the loop; composer.p(true)
                    // then follows the composer.Y() call made before node setup.
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
    }
}
