/*
 * Draws the player screen by passing the captured video id, navigation controller and view model
 * to F3.a_2.k, together with the composer it is invoked with. All three variant values lead to the
 * same call, so variant does not change the result.
 */
package app.watch;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

public final class PlayerScreenContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String videoId;
    public final NavHostController navController;
    public final WatchViewModel viewModel;
    /**
     * Caller-supplied flags; only this value, not the invocation's integer argument, feeds the
     * call below.
     */
    public final int changed;

    public PlayerScreenContent(String videoId, NavHostController navController, WatchViewModel watchViewModel, int changed, int variant) {
        this.variant = variant;
        this.videoId = videoId;
        this.navController = navController;
        this.viewModel = watchViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since it is cast and dereferenced just
        // after this, yet its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // changed | 1 forces the low bit on before R.d_2.Y; for changed = 4 the value
                // passed in is 5, and for 5 it stays 5.
                F3.a_2.k(this.videoId, this.navController, this.viewModel, composer, R.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                F3.a_2.k(this.videoId, this.navController, this.viewModel, composer, R.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                F3.a_2.k(this.videoId, this.navController, this.viewModel, composer, R.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
