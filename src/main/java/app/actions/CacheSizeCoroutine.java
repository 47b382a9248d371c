/*
 * Measures the app's cache directory with directorySize and publishes the result into the settings
 * view model's UI state flow. The only state it holds is the owning view model, and create builds
 * a fresh instance around that same view model for each launch.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Coroutine implementation for calculating cache size.
 */
public final class CacheSizeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SettingsViewModel owner;

    public CacheSizeCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheSizeCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheSizeCoroutine cacheSizeCoroutine = (CacheSizeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the measurement and the state update both
        // finish inside this call, and its return value is discarded.
        cacheSizeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.owner;
        long cacheSize = SettingsViewModel.directorySize(settingsViewModel.context.getCacheDir());
        MutableStateFlow stateFlow = settingsViewModel.uiState;
        // Builds the next state from the current value plus cacheSize. The trailing int tells
        // copy$default which of the passed arguments to take from the current state instead.
        SettingsUiState updatedState = SettingsUiState.copy$default((SettingsUiState) stateFlow.getValue(), null, null, null, null, null, false, false, 0.0f, null, false, null, null, null, null, null, cacheSize, 32767);
        stateFlow.getClass();
        stateFlow.setValue(updatedState);
        return Unit.INSTANCE;
    }
}
