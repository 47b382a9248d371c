package app.actions;

import D3.e_2;
import L4.i_2;
import P3.C_2;
import S3.f0_2;
import o3.y_2;
import s3.c_2;
import t3.a_2;

/**
 * Coroutine implementation for calculating cache size.
 */
public final class CacheSizeCoroutine extends u3.i_2 implements e_2 {
    public final /* synthetic */ SettingsViewModel owner;

    public CacheSizeCoroutine(SettingsViewModel settingsViewModel, c_2 continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new CacheSizeCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheSizeCoroutine cacheSizeCoroutine = (CacheSizeCoroutine) create((C_2) scope, (c_2) continuation);
        y_2 unit = y_2.a;
        cacheSizeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i_2.M(result);
        SettingsViewModel settingsViewModel = this.owner;
        // The size is computed synchronously on whichever dispatcher launched this coroutine.
        long cacheSize = SettingsViewModel.directorySize(settingsViewModel.context.getCacheDir());
        f0_2 stateFlow = settingsViewModel.uiState;
        // Mask 32767 (0x7FFF) has only bit 15 clear. Only the sixteenth argument, the cache size,
        // replaces the current value; every other field keeps its current value.
        SettingsUiState updatedState = SettingsUiState.copy$default((SettingsUiState) stateFlow.getValue(), null, null, null, null, null, false, false, 0.0f, null, false, null, null, null, null, null, cacheSize, 32767);
        stateFlow.getClass();
        stateFlow.j(null, updatedState);
        return y_2.a;
    }
}
