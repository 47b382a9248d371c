package app.actions;

import kotlin.jvm.functions.Function0;
import R.X_2;
import R0.s_2;
import i0.g;
import i0.n_2;
import kotlin.Unit;
import search.SearchUiState;
import search.SearchViewModel;

/**
 * Clears the search query, or turns the captured flag off and clears focus when the query is already empty.
 */
public final /* synthetic */ class ClearQueryAction implements Function0 {
    public final /* synthetic */ SearchViewModel f$0;
    public final /* synthetic */ n_2 f$1;
    public final /* synthetic */ g f$2;
    public final /* synthetic */ X_2 f$3;
    public final /* synthetic */ X_2 f$4;

    public /* synthetic */ ClearQueryAction(X_2 mutableState, X_2 mutableState2, SearchViewModel searchViewModel, g focusManager, n_2 focusRequester) {
        this.f$0 = searchViewModel;
        this.f$1 = focusRequester;
        this.f$2 = focusManager;
        this.f$3 = mutableState;
        this.f$4 = mutableState2;
    }

    @Override
    public final Object invoke() {
        // f$3 holds the search state and f$4 the flag, even though the constructor takes them
        // first and second. A non-empty query is cleared while the flag stays as it is; only an
        // empty query turns the flag off.
        if (((SearchUiState) this.f$3.getValue()).getQuery().length() > 0) {
            this.f$0.onQueryChanged("");
            this.f$1.b();
        } else {
            this.f$4.setValue(Boolean.FALSE);
            s_2.i(this.f$2);
        }
        return Unit.INSTANCE;
    }
}
