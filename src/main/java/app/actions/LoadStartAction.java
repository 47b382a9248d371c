/*
 * Builds a no-argument action whose mode is fixed by the constructor used. Mode 0 sets two flags,
 * hands the g to s_2.i, copies the key set from the items UI state into another holder, and
 * launches an items load and an items refresh on the IO dispatcher. Mode 1 sets a flag, clears a
 * second holder to null and launches PairCodeSender in a caller-supplied scope. Fields are shared
 * between modes, so f$0 and f$1 hold different types depending on $r8$classId.
 */
package app.actions;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import R.X_2;
import R0.s_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import i0.g;
import items.ItemsLoadCoroutine;
import items.ItemsRefreshCoroutine;
import items.ItemsUiState;
import items.ItemsViewModel;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * Action that either starts loading the items of a view model or launches the pairing request of the settings screen.
 */
public final /* synthetic */ class LoadStartAction implements Function0 {
    /**
     * Set only by the constructors, to 0 for the items mode and 1 for the pairing mode; invoke's
     * default branch handles 1.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds a g in mode 0 and a CoroutineScope in mode 1; invoke casts it according to
     * $r8$classId.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ ViewModel f$1;
    public final /* synthetic */ X_2 f$2;
    public final /* synthetic */ X_2 f$3;
    public final /* synthetic */ X_2 f$4;
    public final /* synthetic */ X_2 f$5;

    public /* synthetic */ LoadStartAction(X_2 mutableState, X_2 mutableState2, X_2 mutableState3, X_2 mutableState4, ItemsViewModel itemsViewModel, g focusManager) {
        this.$r8$classId = 0;
        this.f$0 = focusManager;
        this.f$1 = itemsViewModel;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
        this.f$4 = mutableState3;
        this.f$5 = mutableState4;
    }

    public /* synthetic */ LoadStartAction(CoroutineScope scope, X_2 mutableState, X_2 mutableState2, SettingsViewModel settingsViewModel, X_2 mutableState3, X_2 mutableState4) {
        this.$r8$classId = 1;
        this.f$0 = scope;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
        this.f$1 = settingsViewModel;
        this.f$4 = mutableState3;
        this.f$5 = mutableState4;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object captured = this.f$0;
        X_2 mutableState = this.f$2;
        X_2 mutableState2 = this.f$3;
        X_2 mutableState3 = this.f$4;
        X_2 mutableState4 = this.f$5;
        ViewModel viewModel = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                s_2.i((g) captured);
                // Stores the key set current at invoke time into mutableState4 before either
                // coroutine is launched.
                Set set = ((ItemsUiState) mutableState3.getValue()).keys;
                mutableState4.setValue(set);
                ItemsViewModel itemsViewModel = (ItemsViewModel) viewModel;
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(itemsViewModel);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Load and refresh are separate launches on the IO dispatcher with no ordering between them,
                // so either may finish first.
                BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, new ItemsLoadCoroutine(itemsViewModel, null));
                BuildersKt.launch(ViewModelKt.getViewModelScope(itemsViewModel), ioDispatcher, CoroutineStart.DEFAULT, new ItemsRefreshCoroutine(itemsViewModel, null));
                break;
            default:
                Boolean bool = Boolean.TRUE;
                X_2 mutableState5 = mutableState;
                X_2 mutableState6 = mutableState2;
                mutableState5.setValue(bool);
                // Both writes happen before the launch, so the flag is already true and the holder
                // already null when PairCodeSender is created.
                mutableState6.setValue(null);
                // Uses the scope captured by the constructor, not the view model's, so the send
                // lives as long as that scope. PairCodeSender receives the last two holders, then
                // the holder just set to null, then the flag.
                BuildersKt.launch((CoroutineScope) captured, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairCodeSender((SettingsViewModel) viewModel, mutableState3, mutableState4, mutableState6, mutableState5, null));
                break;
        }
        return unit;
    }
}
