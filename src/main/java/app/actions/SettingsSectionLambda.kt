/*
 * One lambda class serves three layouts: the constructor that runs fixes variant and fills six
 * loosely typed fields, and invoke branches on variant, casting each field back to the type that
 * variant stored. Variant 0 builds two action lambdas for two E0.e calls. Variant 1 lays out a
 * column with a status card, URL and token fields, a button row and a save button, all driven by
 * SettingsUiState and R.X_2 holders. Variant 2 feeds player state and five callbacks into
 * VideoItemComposables.videoItem. Every callback is built inside a keyed
 * composer.U/composer.p(false) pair and checked against Composer.Empty before it is rebuilt.
 */
package app.actions

import O.B2_2
import O.E0
import O.P2
import O.t1
import R.R0_2
import account.AccountViewModel
import android.content.Context
import com.pelnovik.android.data.model.VideoData
import navigation.NavigationAction
import player.PlayerStateAction
import player.PlayerUiState
import player.PlayerViewModel
import player.PlayerViewModelAction
import status.StatusCardContent
import video.VideoItemComposables
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

/**
 * Shared composable body. [variant] picks the top bar actions (0), the server and account
 * sheet (1) or a video list item (2); the remaining fields hold that variant's inputs.
 */
class SettingsSectionLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixed by whichever constructor ran, so it is only ever 0, 1 or 2; invoke's else branch
     * therefore handles only 2.
     */
    val variant: Int
    /**
     * Holds the i0.g passed as focusManager in variant 0, SettingsUiState in 1 and PlayerViewModel
     * in 2; invoke casts it to match, so reading it under another variant's cast throws
     * ClassCastException.
     */
    val first: Any?
    val instanceUrl: R.X_2
    /**
     * AccountViewModel in variant 0, the no-argument text-button callback in 1, NavHostController
     * in 2.
     */
    val third: Any?
    val instanceToken: R.X_2
    /**
     * An R.X_2 in variants 0 and 1 and the nullable String label in 2; sixth holds an R.X_2, a
     * Function2 save callback or a Context in the same variant order.
     */
    val fifth: Any?
    val sixth: Any?

    constructor(
        instanceUrl: R.X_2,
        instanceToken: R.X_2,
        fifth: R.X_2,
        sixth: R.X_2,
        accountViewModel: AccountViewModel,
        focusManager: i0.g,
    ) {
        // Variant 0 sends focusManager to first and accountViewModel to third; fifth and sixth are
        // declared Any? but invoke casts them back to R.X_2, while instanceUrl and instanceToken
        // keep their typed slots.
        variant = 0
        this.first = focusManager
        this.instanceUrl = instanceUrl
        this.third = accountViewModel
        this.instanceToken = instanceToken
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Variant 2 keeps the playerState holder in instanceUrl, the PlayerViewModel in first, the
     * label in fifth, the Context in sixth, the nav controller in third and the overlay state in
     * instanceToken.
     */
    constructor(
        playerState: R.X_2,
        viewModel: PlayerViewModel,
        videoLabel: String?,
        appContext: Context,
        navController: NavHostController,
        overlayState: R.X_2,
    ) {
        // Only this constructor can store null, through videoLabel in fifth; invoke reads it back
        // as String?, so a null label is accepted.
        variant = 2
        instanceUrl = playerState
        first = viewModel
        fifth = videoLabel
        sixth = appContext
        third = navController
        instanceToken = overlayState
    }

    /**
     * Variant 1 keeps SettingsUiState in first, the token-visibility state in fifth, the save
     * callback in sixth and the text-button callback in third.
     */
    constructor(
        state: SettingsUiState,
        urlState: R.X_2,
        tokenState: R.X_2,
        onSave: Function2<*, *, *>,
        tokenVisibleState: R.X_2,
        onTextButtonClick: () -> Unit,
    ) {
        // Both text holders go into the typed fields, so invoke reads .value directly and only
        // casts the contents to String.
        variant = 1
        first = state
        instanceUrl = urlState
        instanceToken = tokenState
        sixth = onSave
        fifth = tokenVisibleState
        third = onTextButtonClick
    }

    /**
     * Needed for the casts of fields to function types such as () -> Unit, (Any?) -> Unit and
     * Function2<*, *, *>, whose parameter types the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each branch first casts scope, composerArg and changedArg to what its variant expects; a
        // call with other types throws ClassCastException before anything is emitted.
        when (variant) {
            0 -> {
                scope as x.S_2
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                // The body runs unless changedArg & 0x11 equals 16 and composer.B() returns true;
                // for example changedArg 16 masks to 16 and may take the composer.P() path, while
                // 17 masks to 17 and always runs the body.
                if ((intValue and 0x11) != 16 || !composer.B()) {
                    composer.U(916361781)
                    // All three checks run on every pass because Kotlin's infix or on Boolean does
                    // not short-circuit, which keeps the sequence of composer calls fixed;
                    // instanceToken, fifth and sixth are captured below but are not part of this
                    // check.
                    val imeIn = composer.h(first as i0.g) or composer.f(instanceUrl) or
                        composer.h(third as AccountViewModel)
                    var it = composer.K()
                    // The account action is rebuilt only when one of the three checked inputs
                    // changed or the stored value is Composer.Empty.
                    if (imeIn || it === Composer.Empty) {
                        // AccountButtonAction takes the fields in the order instanceToken, fifth,
                        // instanceUrl, sixth, third, first, which differs from the constructor's
                        // parameter order.
                        it = AccountButtonAction(
                            instanceToken,
                            fifth as R.X_2,
                            instanceUrl,
                            sixth as R.X_2,
                            third as AccountViewModel,
                            first as i0.g,
                        )
                        composer.e0(it)
                    }

                    composer.p(false)
                    // The first E0.e gets the account action as its callback and content built
                    // from StateIconContent over instanceUrl with 0 as its second argument.
                    E0.e(
                        it as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        Z.f_2.c(1913379866, StateIconContent(instanceUrl, 0), composer),
                        composer,
                        196608,
                        30,
                    )
                    // A second keyed group, closed by the p(false) below, that holds only the
                    // toggle action.
                    composer.U(916400060)
                    var e0C = composer.K()
                    if (e0C === Composer.Empty) {
                        // This toggle is built only when the stored value is Composer.Empty; no input is
                        // compared here.
                        e0C = StateToggleAction(instanceToken, fifth as R.X_2, 0)
                        composer.e0(e0C)
                    }
                    composer.p(false)
                    // Same call shape as the first E0.e, but its content is the fixed
                    // AppBarComposables.toggleIcon instead of a lambda wrapped on each pass.
                    E0.e(
                        e0C as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        AppBarComposables.toggleIcon,
                        composer,
                        196614,
                        30,
                    )
                } else {
                    // Reached only when the masked value is 16 and composer.B() returns true;
                    // neither E0.e call is made on that path.
                    composer.P()
                }
            }
            1 -> {
                scope as x.u_2
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                // The same test as variant 0, written the other way round: the body is skipped
                // only when changedArg & 0x11 is 16 and composer.B() returns true.
                if ((intValue and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val base = Modifier
                    val columnModifier = v2.g.V(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.e(base, 1.0F),
                                20f,
                                0.0F,
                                2,
                            ),
                            0.0F,
                            0.0F,
                            0.0F,
                            36f,
                            7,
                        ),
                        v2.g.N(composer),
                    )
                    val columnPolicy = x.r_2.a(x.j_2.c, d0.b_2.p, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnContent = d0.a_2.d(composer, columnModifier)
                    val nodeFactory = C0.i_2.b
                    // Node emission sequence: composer.Y() opens it, composer.O chooses
                    // l(nodeFactory) over h0(), then the policy, locals, hash and modifier setters
                    // are applied; the final p(true) of this branch closes it.
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = C0.i_2.e
                    R.d_2.U(setPolicy, composer, columnPolicy)
                    val setLocals = C0.i_2.d
                    R.d_2.U(setLocals, composer, columnLocals)
                    val setHash = C0.i_2.f
                    // The hash setter runs only when composer.O is true or composer.K() returns
                    // something other than columnHash, so an unchanged hash is not applied again.
                    if (composer.O || composer.K() != columnHash) {
                        k0.K.D(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = C0.i_2.c
                    R.d_2.U(setModifier, composer, columnContent)
                    val titleStyle = E0.k(composer).h
                    // The title and description come first inside the column, ahead of the
                    // optional status card.
                    P2.b(
                        "Server & Account",
                        null,
                        0L,
                        0L,
                        null,
                        Q0.k_2.i,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        196614,
                        0,
                        65502,
                    )
                    // The description takes body style l and colour s from E0.j; the hint further
                    // down draws on the same two sources.
                    val bodyStyle = E0.k(composer).l
                    val descriptionColor = E0.j(composer).s
                    P2.b(
                        "Connect to your self-hosted Invidious or ClipHarbor instance.",
                        androidx.compose.foundation.layout.a_2.m(base, 0.0F, 2f, 0.0F, 16f, 5),
                        descriptionColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        54,
                        0,
                        65528,
                    )
                    // This group wraps the optional status card and is closed by the p(false)
                    // after it whether or not the card is drawn, so the group exists on every
                    // pass.
                    composer.U(-1379905470)
                    // first holds SettingsUiState only when the variant-1 constructor built this
                    // object.
                    val state = first as SettingsUiState
                    val statusMessage = state.serverEditStatus
                    // isSavingServer is read once here and drives the card's visibility, both
                    // colour choices and canSave further down.
                    val isChecking = state.isSavingServer
                    // Status card is only shown while checking or once a result message exists
                    if (statusMessage != null || isChecking) {
                        val cardModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.e(base, 1.0F),
                            0.0F,
                            0.0F,
                            0.0F,
                            14f,
                            7,
                        )
                        // The card shape uses 12.dp through the dp extension, while the fields
                        // build their shapes from Dp(cornerRadius), the same 12.
                        val cardShape = RoundedCornerShape(12.dp)
                        // serverEditOk is compared with == true, so a null value takes the same
                        // branch as false.
                        val isConnected = state.serverEditOk
                        val containerColor: Long
                        // isChecking is tested before isConnected, so the checking colour wins
                        // even when serverEditOk is true. Example: isChecking false, serverEditOk
                        // null and a message set means both colour choices reach their last branch
                        // and use E0.j(composer).w.
                        if (isChecking) {
                            // Each of the three colour branches opens a group with its own key, so
                            // switching branches changes the key instead of reusing one group.
                            composer.U(-1379896910)
                            containerColor = E0.j(composer).r
                            composer.p(false)
                        } else if (isConnected == true) {
                            composer.U(-1379893577)
                            containerColor = k0.u_2.c(0.12F, E0.j(composer).a)
                            composer.p(false)
                        } else {
                            composer.U(-1379890889)
                            containerColor = k0.u_2.c(0.12F, E0.j(composer).w)
                            composer.p(false)
                        }
                        val borderWidth = 1f
                        val borderColor: Long
                        // The border colour follows the same priority as the container colour,
                        // with 0.2 passed for the checking case and 0.35 for the two result cases.
                        if (isChecking) {
                            composer.U(-1379883210)
                            borderColor = k0.u_2.c(0.2F, E0.j(composer).A)
                            composer.p(false)
                        } else if (isConnected == true) {
                            composer.U(-1379879625)
                            borderColor = k0.u_2.c(0.35F, E0.j(composer).a)
                            composer.p(false)
                        } else {
                            composer.U(-1379876809)
                            borderColor = k0.u_2.c(0.35F, E0.j(composer).w)
                            composer.p(false)
                        }
                        // B2_2.a receives the card modifier, shape, both colours, the border built
                        // above and content from StatusCardContent(1, state), which is given the
                        // same SettingsUiState.
                        B2_2.a(
                            cardModifier,
                            cardShape,
                            containerColor,
                            0L,
                            0.0F,
                            0.0F,
                            android.support.v4.media.session.b_2.a(borderWidth, borderColor),
                            Z.f_2.c(895654798, StatusCardContent(1, state), composer),
                            composer,
                            12582918,
                            56,
                        )
                    }
                    // Closes the status-card group opened before state was read.
                    composer.p(false)
                    val urlState = instanceUrl
                    // The value is cast straight to String, so a null or non-String value in
                    // urlState throws here.
                    val url = urlState.value as String
                    val urlFieldModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0F)
                    val cornerRadius = 12f
                    val urlFieldShape = RoundedCornerShape(Dp(cornerRadius))
                    composer.U(-1379779306)
                    val urlChanged = composer.f(urlState)
                    var onUrlChange = composer.K()
                    val empty = Composer.Empty
                    // The URL setter is kept between passes unless urlState changed or the stored
                    // value is Composer.Empty.
                    if (urlChanged || onUrlChange === empty) {
                        // StateSetter(urlState, 3) becomes the change callback handed to t1.a; the
                        // token field uses StateSetter with 4.
                        onUrlChange = StateSetter(urlState, 3)
                        composer.e0(onUrlChange)
                    }
                    val urlCallback = onUrlChange as (Any?) -> Unit
                    composer.p(false)
                    val urlLabel = SheetComposables.urlFieldLabel
                    val urlPlaceholder = SheetComposables.urlFieldPlaceholder
                    val urlTrailingIcon = Z.f_2.c(-1575367571, StateIconContent(urlState, 1), composer)
                    // urlValue is the same holder as urlState, typed as R0_2; canSave and the save
                    // action both go through it.
                    val urlValue: R0_2 = urlState
                    // t1.a gets the current URL text, its setter, the label, placeholder and
                    // trailing content from StateIconContent(urlState, 1); the transformation slot
                    // is null here, unlike in the token field.
                    t1.a(
                        url,
                        urlCallback,
                        urlFieldModifier,
                        false,
                        false,
                        null,
                        urlLabel,
                        urlPlaceholder,
                        null,
                        urlTrailingIcon,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        urlFieldShape,
                        null,
                        composer,
                        819462528,
                        12582912,
                        0,
                        6159672,
                    )
                    // Between the two fields, x.c_2.a is called with c_2.g(base, cornerRadius),
                    // reusing the 12 that sizes the field corners.
                    x.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, cornerRadius))
                    val tokenState = instanceToken
                    val token = tokenState.value as String
                    // In this variant fifth carries the token-visibility Boolean state.
                    val tokenVisibleState = fifth as R.X_2
                    // Chosen again on each pass: when the Boolean in fifth is true R0.L.d is used,
                    // otherwise a new R0.x_2() instance; the same holder also feeds the trailing
                    // content through StateIconContent(tokenVisibleState, 3).
                    val transformation: R0.M = if (tokenVisibleState.value as Boolean) R0.L.d else R0.x_2()
                    val tokenFieldModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0F)
                    val tokenFieldShape = RoundedCornerShape(Dp(cornerRadius))
                    composer.U(-1379749774)
                    val tokenChanged = composer.f(tokenState)
                    var onTokenChange = composer.K()
                    // The token setter follows the URL pattern: it is rebuilt when tokenState
                    // fails the composer.f check or nothing is stored.
                    if (tokenChanged || onTokenChange === empty) {
                        onTokenChange = StateSetter(tokenState, 4)
                        composer.e0(onTokenChange)
                    }
                    val tokenCallback = onTokenChange as (Any?) -> Unit
                    composer.p(false)
                    // This call differs from the URL field only in its text, setter, labels,
                    // trailing content, the transformation argument and the last flag value.
                    t1.a(
                        token,
                        tokenCallback,
                        tokenFieldModifier,
                        false,
                        false,
                        null,
                        SheetComposables.tokenFieldLabel,
                        SheetComposables.tokenFieldPlaceholder,
                        null,
                        Z.f_2.c(689955158, StateIconContent(tokenVisibleState, 3), composer),
                        null,
                        null,
                        null,
                        false,
                        transformation,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        tokenFieldShape,
                        null,
                        composer,
                        819462528,
                        12582912,
                        0,
                        6143288,
                    )
                    // The hint style is derived from the same body style l as the description,
                    // with K3.v_2.H(11) passed in the third position.
                    val hintStyle = L0.K.a(E0.k(composer).l, 0L, K3.v_2.H(11), null, null, 0L, 0L, null, null, 16777213)
                    val hintColor = E0.j(composer).s
                    P2.b(
                        "Paste your Invidious session token to sync subscriptions. Found in Preferences \u2192 Tokens on your Invidious instance.",
                        androidx.compose.foundation.layout.a_2.m(base, 0.0F, 6f, 0.0F, 14f, 5),
                        hintColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        hintStyle,
                        composer,
                        54,
                        0,
                        65528,
                    )
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0F)
                    // The button row reuses nodeFactory and the four setters fetched for the
                    // column; only its policy, hash, locals and modifier content are new.
                    val rowPolicy = x.P_2.a(x.j_2.b, d0.b_2.m, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowContent = d0.a_2.d(composer, rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    R.d_2.U(setPolicy, composer, rowPolicy)
                    R.d_2.U(setLocals, composer, rowLocals)
                    // The same hash rule as the column: the setter runs only when composer.O is
                    // true or the stored value differs from rowHash.
                    if (composer.O || composer.K() != rowHash) {
                        k0.K.D(rowHash, composer, rowHash, setHash)
                    }
                    R.d_2.U(setModifier, composer, rowContent)
                    val horizontalPadding = 4f
                    val verticalPadding = 0f
                    // buttonPadding passes 4 in both horizontal positions and 0 in both vertical
                    // ones.
                    val buttonPadding = x.L(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val buttonLabel = SheetComposables.textButtonLabel
                    // third holds the text-button callback in this variant, not an
                    // account view model.
                    E0.h(
                        third as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        buttonPadding,
                        null,
                        buttonLabel,
                        composer,
                        817889280,
                        382,
                    )
                    // Ends the row opened by the second composer.Y(); the column stays open until
                    // the final p(true).
                    composer.p(true)
                    x.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, 8f))
                    // Save is disabled while isChecking, or when the current URL text is blank; the token
                    // plays no part in this check.
                    val canSave = !isChecking && !(urlValue.value as String).isBlank()
                    val saveModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0F),
                        48f,
                    )
                    val saveShape = RoundedCornerShape(Dp(cornerRadius))
                    composer.U(-1379674674)
                    val onSave = sixth as Function2<*, *, *>
                    // Rebuilt when onSave, urlValue or tokenState changes, with all three checks
                    // running because or does not short-circuit; SaveInstanceAction receives the
                    // holders themselves, not their current strings.
                    val saveChanged = composer.f(onSave) or composer.f(urlValue) or composer.f(tokenState)
                    var saveAction = composer.K()
                    if (saveChanged || saveAction === empty) {
                        saveAction = SaveInstanceAction(onSave, urlValue, tokenState, 0)
                        composer.e0(saveAction)
                    }
                    val saveCallback = saveAction as () -> Unit
                    composer.p(false)
                    // canSave is the third argument to E0.b, and the button content comes from
                    // SaveButtonContent(0, state).
                    E0.b(
                        saveCallback,
                        saveModifier,
                        canSave,
                        saveShape,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Z.f_2.c(-1727184108, SaveButtonContent(0, state), composer),
                        composer,
                        805306416,
                        496,
                    )
                    // Closes the column node begun at the first composer.Y() of this branch.
                    composer.p(true)
                }
            }
            else -> {
                // Variant 2 uses the same skip test as the others; when it runs, playerState sits
                // in instanceUrl and the overlay holder in instanceToken.
                scope as y.d_2
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val playerState = instanceUrl
                    // playerState.value is cast to PlayerUiState on every read; when video is null
                    // this branch emits nothing and opens none of the groups below.
                    val video: VideoData? = (playerState.value as PlayerUiState).video
                    if (video != null) {
                        // The three quality values are read after the null check, each through a
                        // fresh cast of playerState.value.
                        val qualityOptions = (playerState.value as PlayerUiState).qualityOptions
                        val selectedQuality = (playerState.value as PlayerUiState).selectedQuality
                        val isQualityLoading = (playerState.value as PlayerUiState).isQualityLoading
                        composer.U(319538633)
                        val viewModel = first as PlayerViewModel
                        val viewModelChanged = composer.h(viewModel)
                        var viewModelAction = composer.K()
                        val empty = Composer.Empty
                        // PlayerViewModelAction(viewModel, 3) is rebuilt only when viewModel fails
                        // the composer.h check or nothing is stored.
                        if (viewModelChanged || viewModelAction === empty) {
                            viewModelAction = PlayerViewModelAction(viewModel, 3)
                            composer.e0(viewModelAction)
                        }
                        val onViewModelAction = viewModelAction as () -> Unit
                        composer.p(false)
                        composer.U(319541236)
                        // viewModel is checked again inside this second group instead of reusing
                        // viewModelChanged, so each group makes its own comparison.
                        val viewModelChangedAgain = composer.h(viewModel)
                        var viewModelValueAction = composer.K()
                        if (viewModelChangedAgain || viewModelValueAction === empty) {
                            // M3.l_2 is built from 8 and viewModel and is used below as a
                            // one-argument callback.
                            viewModelValueAction = M3.l_2(8, viewModel)
                            composer.e0(viewModelValueAction)
                        }
                        val onViewModelValue = viewModelValueAction as (Any?) -> Unit
                        // R0.s_2.n receives false and the key 319544195, and its result is
                        // compared only with Composer.Empty, so PlayerStateAction over
                        // instanceToken is not rebuilt when that holder changes.
                        var stateAction = R0.s_2.n(composer, false, 319544195)
                        if (stateAction === empty) {
                            stateAction = PlayerStateAction(instanceToken, 4)
                            composer.e0(stateAction)
                        }
                        val onStateAction = stateAction as () -> Unit
                        composer.p(false)
                        composer.U(319547086)
                        // ShareVideoAction captures video, videoLabel, playerState and appContext,
                        // so it is rebuilt when any of them changes.
                        val videoChanged = composer.f(video) or composer.f(playerState)
                        val videoLabel = fifth as String?
                        val labelChanged = videoChanged or composer.f(videoLabel)
                        val appContext = sixth as Context
                        // The chained or keeps all four checks running on every pass: composer.f
                        // for video, playerState and videoLabel, and composer.h for appContext.
                        val contextChanged = labelChanged or composer.h(appContext)
                        var videoAction = composer.K()
                        if (contextChanged || videoAction === empty) {
                            // ShareVideoAction receives appContext, the non-null video, the label,
                            // the playerState holder and 3.
                            val action = ShareVideoAction(appContext, video, videoLabel, playerState, 3)
                            composer.e0(action)
                            videoAction = action
                        }
                        val onVideoAction = videoAction as () -> Unit
                        composer.p(false)
                        composer.U(319566801)
                        val navController = third as NavHostController
                        // NavigationAction(navController, 3) is rebuilt only when navController
                        // fails the composer.h check or nothing is stored; it is used as a
                        // one-argument callback.
                        val navChanged = composer.h(navController)
                        var navigateAction = composer.K()
                        if (navChanged || navigateAction === empty) {
                            navigateAction = NavigationAction(navController, 3)
                            composer.e0(navigateAction)
                        }
                        val onNavigate = navigateAction as (Any?) -> Unit
                        composer.p(false)
                        // videoItem receives the video, its three quality values and the five
                        // callbacks in the order they were built above.
                        VideoItemComposables.videoItem(
                            video,
                            qualityOptions,
                            selectedQuality,
                            isQualityLoading,
                            onViewModelAction,
                            onViewModelValue,
                            onStateAction,
                            onVideoAction,
                            onNavigate,
                            composer,
                            1572864,
                        )
                    }
                }
            }
        }
        // Every branch ends here; the function type requires a result, and Unit is returned
        // whichever variant ran.
        return Unit
    }
}
