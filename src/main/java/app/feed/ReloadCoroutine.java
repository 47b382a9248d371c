package app.feed;

import R.X_2;
import kotlin.ResultKt;

/**
 * Resets the comments state only when the sheet is open; otherwise it does nothing.
 */
public final class  ReloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ShortsViewModel viewModel;
    public final X_2 uiState;

    public ReloadCoroutine(ShortsViewModel shortsViewModel, X_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = shortsViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReloadCoroutine(this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // uiState must hold a ShortsCommentsState, or this cast throws ClassCastException.
        if (((ShortsCommentsState) this.uiState.getValue()).isSheetOpen) {
            this.viewModel.resetCommentsState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
