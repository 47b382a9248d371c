package app.watch;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.pelnovik.android.data.model.VideoData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class PlayerActions implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final WatchViewModel viewModel;

    public PlayerActions(WatchViewModel watchViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = watchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 loads the video. Actions 1 and 2 both report a playback failure. Action 3
        // toggles the subscription. Action 4 toggles comments. Any other id loads more comments.
        switch (this.actionId) {
            case 0:
                this.viewModel.loadVideo();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.reportPlaybackFailure();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.reportPlaybackFailure();
                return kotlin.Unit.INSTANCE;
            case 3: {
                WatchViewModel watchViewModel = this.viewModel;
                VideoData video = ((WatchUiState) watchViewModel.uiStateFlow.getValue()).getVideo();
                // With no video in the current state, this action does nothing.
                if (video != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(watchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleSubscriptionJob(watchViewModel, video, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.toggleComments();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                WatchViewModel watchViewModel2 = this.viewModel;
                MutableStateFlow stateFlow = watchViewModel2.uiStateFlow;
                String commentsContinuation = ((WatchUiState) stateFlow.getValue()).getCommentsContinuation();
                // A request starts only when a continuation exists, it is not blank, and no load is
                // already running. This keeps repeat taps from starting overlapping loads.
                if (commentsContinuation != null && !kotlin.text.StringsKt.isBlank(commentsContinuation) && !((WatchUiState) stateFlow.getValue()).isLoadingMoreComments()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(watchViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoreCommentsLoader(watchViewModel2, commentsContinuation, null));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
