package app.feed;

import R.X_2;

/**
 * Resets the comments state only when the sheet is open; otherwise it does nothing.
 */
public final class  ReloadCoroutine extends u3.i_2 implements D3.e_2 {
    public final ShortsViewModel viewModel;
    public final X_2 uiState;

    public ReloadCoroutine(ShortsViewModel shortsViewModel, X_2 mutableState, s3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = shortsViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final s3.c_2 create(Object obj, s3.c_2 continuation) {
        return new ReloadCoroutine(this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((P3.C_2) obj, (s3.c_2) obj2)).invokeSuspend(o3.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t3.a_2 coroutineSingletons = t3.a_2.COROUTINE_SUSPENDED;
        L4.i_2.M(result);
        // uiState must hold a ShortsCommentsState, or this cast throws ClassCastException.
        if (((ShortsCommentsState) this.uiState.getValue()).isSheetOpen) {
            this.viewModel.resetCommentsState();
        }
        return o3.y_2.a;
    }
}
