/*
 * Function2 that calls ShortsScreen again with the captured navController, onBack and viewModel
 * when given a Composer. All three type branches make the same call, so type has no effect on what
 * happens. The integer argument is cast to Integer and then ignored, so a non-Integer argument
 * throws. The flags passed on are changedFlags | 1, sent through R.d_2.Y.
 */
package app.feed;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

public final class  ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final NavHostController navController;
    public final kotlin.jvm.functions.Function0 onBack;
    public final ShortsViewModel viewModel;
    public final int changedFlags;

    public ScreenContentLambda(NavHostController navController, kotlin.jvm.functions.Function0 onBack, ShortsViewModel viewModel, int changedFlags, int i) { this.type = i; this.navController = navController; this.onBack = onBack; this.viewModel = viewModel; this.changedFlags = changedFlags; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.type) {
            case 0:
            // ORing with 1 sets the lowest bit of the stored flags: for example, a stored 6
            // becomes 7 before R.d_2.Y receives it, and a stored 7 stays 7.
            ShortsScreenKt.ShortsScreen(this.navController, this.onBack, this.viewModel, composer, R.d_2.Y(this.changedFlags | 1));
                break;
            case 1:
            ShortsScreenKt.ShortsScreen(this.navController, this.onBack, this.viewModel, composer, R.d_2.Y(this.changedFlags | 1));
                break;
            default:
            ShortsScreenKt.ShortsScreen(this.navController, this.onBack, this.viewModel, composer, R.d_2.Y(this.changedFlags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
