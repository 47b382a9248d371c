/*
 * Runs one of three settings actions, chosen by $r8$classId, and always returns Unit. Case 0
 * clears the cache directory. Case 1 starts installing the update whose download URL is in the
 * current UI state. Case 2 and every other id start an update check. All of them launch in the
 * view model's scope, so they are cancelled along with it.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

import com.pelnovik.android.data.update.UpdateInfo;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * Lambda implementation for cache and update actions.
 */
public final /* synthetic */ class CacheActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; ids other than 0 and 1 behave exactly like 2.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsViewModel f$0;

    public /* synthetic */ CacheActionLambda(SettingsViewModel settingsViewModel, int classId) {
        this.$r8$classId = classId;
        this.f$0 = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(settingsViewModel);
                // Clearing runs on the IO dispatcher in the view model's scope, off the
                // caller's thread.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCacheCoroutine(settingsViewModel, null));
                break;
            case 1:
                // The state is read once, at invoke time. If there is no update info, or it has no
                // download URL, nothing is launched and the call is silently ignored.
                UpdateInfo updateInfo = ((SettingsUiState) settingsViewModel.uiState.getValue()).updateInfo;
                if (updateInfo != null) {
                    String downloadUrl = updateInfo.downloadUrl;
                    if (downloadUrl != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallApkCoroutine(settingsViewModel, downloadUrl));
                        break;
                    }
                }
                break;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdatesCoroutine(settingsViewModel));
                break;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdatesCoroutine(settingsViewModel));
                break;
        }
        return unit;
    }
}
