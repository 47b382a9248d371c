/*
 * Coroutine body that acts on the pager's current position. When the list is nearly used up it
 * starts loading more videos, and it prefetches streams for the two videos that follow. It reads
 * the list from uiState and the position from pagerState.j() at each use instead of keeping them.
 * Before it launches LoadMoreVideosCoroutine in the view model's scope, it checks the flags in
 * mutableLoadState. create copies the three captured fields into a new instance, and invoke builds
 * one and runs it with Unit.
 */
package app.feed;

import R.X_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.pelnovik.android.data.model.VideoData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

public final class  PreloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final B.d_2 pagerState;
    public final ShortsViewModel viewModel;
    public final X_2 uiState;

    public PreloadCoroutine(B.d_2 pagerState, ShortsViewModel shortsViewModel, X_2 uiState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.viewModel = shortsViewModel;
        this.uiState = uiState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PreloadCoroutine(this.pagerState, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Near the end of the list, load more videos unless a load is already running
        if (!((ShortsUiState) this.uiState.getValue()).videos.isEmpty() && this.pagerState.j() >= ((ShortsUiState) this.uiState.getValue()).videos.size() - 3) {
            MutableStateFlow loadStateFlow = this.viewModel.mutableLoadState;
            // The loading flags come from mutableLoadState, not from uiState, and both isLoading
            // and isLoadingMore must be false before a load is launched.
            if (!((ShortsUiState) loadStateFlow.getValue()).isLoadingMore && !((ShortsUiState) loadStateFlow.getValue()).isLoading) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreVideosCoroutine(this.viewModel, null));
            }
        }
        // Prefetch the streams of the next two videos
        int index = this.pagerState.j();
        // Example: at index 8 of 10 videos only index 9 is prefetched, because 10 is out of range;
        // at the last index nothing is prefetched.
        int i = index + 1;
        if (i < ((ShortsUiState) this.uiState.getValue()).videos.size()) {
            this.viewModel.prefetchStream(((ShortsUiState) this.uiState.getValue()).videos.get(i).getId());
        }
        int i2 = index + 2;
        if (i2 < ((ShortsUiState) this.uiState.getValue()).videos.size()) {
            this.viewModel.prefetchStream(((ShortsUiState) this.uiState.getValue()).videos.get(i2).getId());
        }
        return kotlin.Unit.INSTANCE;
    }
}
