/*
 * Runs one of four view-model actions, chosen by type, when invoked with no arguments, and returns
 * Unit. Type 0 clears streamCache and then launches RefreshFeedCoroutine in the view model's
 * scope. Types 1 and 2 both call resetCommentsState. Any other value reads the current comments
 * state and may launch CommentsLoader for the next page.
 */
package app.feed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class  FeedActions implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ShortsViewModel viewModel;

    public FeedActions(ShortsViewModel shortsViewModel, int i) { this.type = i; this.viewModel = shortsViewModel; }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
            ShortsViewModel shortsViewModel = this.viewModel;
                // The clear runs before the launch, so entries cached for the old feed are gone
                // before the refresh coroutine starts.
                shortsViewModel.streamCache.clear();
                BuildersKt.launch(ViewModelKt.getViewModelScope(shortsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshFeedCoroutine(shortsViewModel, null));
                return kotlin.Unit.INSTANCE;
            case 1:
            this.viewModel.resetCommentsState();
                return kotlin.Unit.INSTANCE;
            case 2:
            this.viewModel.resetCommentsState();
                return kotlin.Unit.INSTANCE;
            default:
            ShortsViewModel shortsViewModel2 = this.viewModel;
                ShortsCommentsState value = (ShortsCommentsState) shortsViewModel2.mutableCommentsState.getValue();
                String str = value.videoId;
                // Loads the next page of comments when one is available and none is loading
                if (str != null) {
                    String continuation = value.continuation;
                    // A blank or null continuation stops here, and so does isLoadingMore being
                    // true, so a call made while isLoadingMore is true starts no second loader.
                    if (continuation != null && !kotlin.text.StringsKt.isBlank(continuation) && !value.isLoadingMore) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(shortsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentsLoader(shortsViewModel2, str, continuation, null));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
