package app.feed;

import app.playback2.PlaybackManager;

/**
 * Pauses the player only when it is playing; an already paused player is left as it is.
 */
public final class  PausePlaybackCoroutine extends u3.i_2 implements D3.e_2 {
    public final ShortsViewModel viewModel;

    public PausePlaybackCoroutine(ShortsViewModel shortsViewModel, s3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = shortsViewModel;
    }

    @Override
    public final s3.c_2 create(Object obj, s3.c_2 continuation) {
        return new PausePlaybackCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PausePlaybackCoroutine) create((P3.C_2) obj, (s3.c_2) obj2)).invokeSuspend(o3.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so this marker is never returned.
        t3.a_2 coroutineSingletons = t3.a_2.COROUTINE_SUSPENDED;
        L4.i_2.M(result);
        PlaybackManager playbackManager = this.viewModel.playbackManager;
        if (playbackManager.getPlayer().isPlaying()) {
            playbackManager.getPlayer().pause();
        }
        return o3.y_2.a;
    }
}
