package app.feed;

import R.X_2;
import S3.f0_2;
import com.pelnovik.android.data.model.VideoData;

public final class  PreloadCoroutine extends u3.i_2 implements D3.e_2 {
    public final B.d_2 listState;
    public final ShortsViewModel viewModel;
    public final X_2 uiState;

    public PreloadCoroutine(B.d_2 listState, ShortsViewModel shortsViewModel, X_2 mutableState, s3.c_2 continuation) {
        super(2, continuation);
        this.listState = listState;
        this.viewModel = shortsViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final s3.c_2 create(Object obj, s3.c_2 continuation) {
        ShortsViewModel shortsViewModel = this.viewModel;
        X_2 mutableState = this.uiState;
        return new PreloadCoroutine(this.listState, shortsViewModel, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadCoroutine) create((P3.C_2) obj, (s3.c_2) obj2)).invokeSuspend(o3.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t3.a_2 coroutineSingletons = t3.a_2.COROUTINE_SUSPENDED;
        L4.i_2.M(result);
        // Near the end of the list, load more videos unless a load is already running
        if (!((ShortsUiState) this.uiState.getValue()).videos.isEmpty() && this.listState.j() >= ((ShortsUiState) this.uiState.getValue()).videos.size() - 3) {
            f0_2 loadStateFlow = this.viewModel.mutableLoadState;
            // Reads the view model's load state, not uiState; either flag being set skips the
            // launch, so at most one load starts from here.
            if (!((ShortsUiState) loadStateFlow.getValue()).isLoadingMore && !((ShortsUiState) loadStateFlow.getValue()).isLoading) {
                P3.E_2.z(D1.D_2.i(this.viewModel), null, null, new LoadMoreVideosCoroutine(this.viewModel, null), 3);
            }
        }
        // Prefetch the streams of the next two videos
        int index = this.listState.j();
        int i = index + 1;
        // Bounds checks stop the prefetch at the list end. With 20 videos and index 18, only index
        // 19 is prefetched.
        if (i < ((ShortsUiState) this.uiState.getValue()).videos.size()) {
            this.viewModel.prefetchStream(((VideoData) ((ShortsUiState) this.uiState.getValue()).videos.get(i)).getId());
        }
        int i2 = index + 2;
        if (i2 < ((ShortsUiState) this.uiState.getValue()).videos.size()) {
            this.viewModel.prefetchStream(((VideoData) ((ShortsUiState) this.uiState.getValue()).videos.get(i2)).getId());
        }
        return o3.y_2.a;
    }
}
