package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import O.E0;
import R.X_2;
import androidx.compose.runtime.Composer;
import i0.g;
import i0.n_2;
import kotlin.Unit;
import search.SearchViewModel;

/**
 * Button to clear the current search query input.
 */
public final /* synthetic */ class ClearQueryButton implements Function2 {
    public final /* synthetic */ X_2 f$0;
    public final /* synthetic */ SearchViewModel f$1;
    public final /* synthetic */ g f$2;
    public final /* synthetic */ n_2 f$3;
    public final /* synthetic */ X_2 f$4;

    public /* synthetic */ ClearQueryButton(X_2 mutableState, X_2 mutableState2, SearchViewModel searchViewModel, g focusManager, n_2 focusRequester) {
        this.f$0 = mutableState;
        this.f$1 = searchViewModel;
        this.f$2 = focusManager;
        this.f$3 = focusRequester;
        this.f$4 = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the change flags equal 2 and composer.B() holds, the body is
        // skipped through P().
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(916267830);
            // The cached click lambda is rebuilt only when f$0, f$1 or f$2 changed, or nothing is
            // cached yet (Composer.Empty). A change in f$3 or f$4 alone reuses the old lambda.
            boolean changed = composer.f(this.f$0) | composer.h(this.f$1) | composer.h(this.f$2);
            Object cached = composer.K();
            if (changed || cached == Composer.Empty) {
                // f$4 is passed second, so it lands in the lambda's flag field.
                cached = new ClearQueryAction(this.f$0, this.f$4, this.f$1, this.f$2, this.f$3);
                composer.e0(cached);
            }
            composer.p(false);
            E0.e((Function0) cached, null, false, null, null, ui.player.SearchClearComposables.clearIcon, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
