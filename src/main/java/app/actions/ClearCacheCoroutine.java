/*
 * Empties the app's cache directory, publishes a success message into the settings UI state, then
 * launches a separate coroutine that re-measures the cache size. CacheActionLambda starts it on
 * the IO dispatcher. The follow-up measurement goes to IO again in the same view model scope, so
 * it finishes on its own after this coroutine returns.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

/**
 * Coroutine implementation for clearing application cache.
 */
public final class ClearCacheCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SettingsViewModel owner;

    public ClearCacheCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCacheCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.owner;
        SettingsViewModel.clearDirectory(settingsViewModel.context.getCacheDir());
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(settingsViewModel);
        MutableStateFlow stateFlow = settingsViewModel.uiState;
        // Passes the success message and 0L as the size. The trailing int tells copy$default which
        // arguments to take from the current state.
        SettingsUiState updatedState = SettingsUiState.copy$default((SettingsUiState) stateFlow.getValue(), null, null, null, null, null, false, false, 0.0f, null, false, null, null, null, null, "Cache cleared successfully", 0L, 49151);
        stateFlow.getClass();
        stateFlow.setValue(updatedState);
        // Because the size is re-measured after the update, the published size comes from the
        // directory itself rather than from the 0L set just above.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CacheSizeCoroutine(settingsViewModel, null));
        return Unit.INSTANCE;
    }
}
