/*
 * Coroutine body that pauses the view model's player, but only while the player is playing. create
 * copies viewModel into a fresh instance for each start, and invoke builds one and runs it with
 * Unit. invokeSuspend rethrows a failed result before it touches the player.
 */
package app.feed;

import app.playback2.PlaybackManager;
import kotlin.ResultKt;

public final class  PausePlaybackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ShortsViewModel viewModel;

    public PausePlaybackCoroutine(ShortsViewModel shortsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = shortsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PausePlaybackCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PausePlaybackCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PlaybackManager playbackManager = this.viewModel.playbackManager;
        // Because isPlaying is checked first, running this against a paused or idle player does
        // nothing.
        if (playbackManager.getPlayer().isPlaying()) {
            playbackManager.getPlayer().pause();
        }
        return kotlin.Unit.INSTANCE;
    }
}
