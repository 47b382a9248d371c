package app.actions;

import D1.D_2;
import D3.e_2;
import L4.i_2;
import P3.C_2;
import P3.E_2;
import P3.N_2;
import S3.f0_2;
import W3.d_2;
import o3.y_2;
import s3.c_2;
import t3.a_2;

/**
 * Coroutine implementation for clearing application cache.
 */
public final class ClearCacheCoroutine extends u3.i_2 implements e_2 {
    public final /* synthetic */ SettingsViewModel owner;

    public ClearCacheCoroutine(SettingsViewModel settingsViewModel, c_2 continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new ClearCacheCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create((C_2) scope, (c_2) continuation);
        y_2 unit = y_2.a;
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i_2.M(result);
        SettingsViewModel settingsViewModel = this.owner;
        // The directory is emptied before the size coroutine is launched, so the size it computes
        // reflects the cleared cache.
        SettingsViewModel.clearDirectory(settingsViewModel.context.getCacheDir());
        H1.a_2 scope = D_2.i(settingsViewModel);
        W3.e_2 defaultDispatcher = N_2.a;
        E_2.z(scope, d_2.e, null, new CacheSizeCoroutine(settingsViewModel, null), 2);
        f0_2 stateFlow = settingsViewModel.uiState;
        // Mask 49151 (0xBFFF) has only bit 14 clear. Only the fifteenth argument, the message,
        // replaces the current value; every other field keeps its current value.
        SettingsUiState updatedState = SettingsUiState.copy$default((SettingsUiState) stateFlow.getValue(), null, null, null, null, null, false, false, 0.0f, null, false, null, null, null, null, "Cache cleared successfully", 0L, 49151);
        stateFlow.getClass();
        stateFlow.j(null, updatedState);
        return y_2.a;
    }
}
