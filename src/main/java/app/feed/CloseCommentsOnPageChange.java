/*
 * A Kotlin suspend lambda written out as a class, used as a LaunchedEffect block keyed on the
 * shorts pager's current page, so it runs again after each page change. create copies the captured
 * view model and state into a fresh instance for each run.
 */
package app.feed;

import R.X_2;
import kotlin.ResultKt;

/**
 * Resets the comments state only when the sheet is open; otherwise it does nothing.
 */
public final class  CloseCommentsOnPageChange extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ShortsViewModel viewModel;
    public final X_2 commentsState;

    public CloseCommentsOnPageChange(ShortsViewModel shortsViewModel, X_2 commentsState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call shape of a suspend lambda.
        super(2, continuation);
        this.viewModel = shortsViewModel;
        this.commentsState = commentsState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CloseCommentsOnPageChange(this.viewModel, this.commentsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so separate runs do not share one
        // suspend state machine.
        return ((CloseCommentsOnPageChange) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure the coroutine was resumed with, before any state is read.
        ResultKt.throwOnFailure(result);
        // commentsState must hold a ShortsCommentsState, or this cast throws ClassCastException.
        if (((ShortsCommentsState) this.commentsState.getValue()).isSheetOpen) {
            this.viewModel.resetCommentsState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
