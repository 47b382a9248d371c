/*
 * A composable restart callback that calls ScreenContent.Content again with the captured text,
 * navigation controller and view model, passing along the composer it receives. The flags sent to
 * Content come from the captured changed value, not from the second argument.
 */
package app.downloads;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableUpdater implements Function2 {
    public final int variant;
    public final String text;
    public final NavController navController;
    public final DownloadsViewModel viewModel;
    /**
     * These change flags are captured when the object is built, and invoke uses them instead of
     * its own changedFlags argument, which it ignores.
     */
    public final int changed;

    public ComposableUpdater(String text, NavController navController, DownloadsViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int variant = this.variant;
        // The first argument must be a Composer, or this cast throws.
        Composer composerState = (Composer) composer;
        switch (variant) {
            case 0: {
                // The stored changed value is reused with bit 0 set before passing through
                // updateChangedFlags; every variant builds the same flags and makes the same call.
                int flags = ComposeFlags.updateChangedFlags(changed | 1);
                String text = this.text;
                DownloadsViewModel viewModel = this.viewModel;
                ScreenContent.Content(text, navController, viewModel, composerState, flags);
                // Unit is returned because the callback exists only for the recomposition it
                // triggers.
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposeFlags.updateChangedFlags(changed | 1);
                String text = this.text;
                DownloadsViewModel viewModel = this.viewModel;
                ScreenContent.Content(text, navController, viewModel, composerState, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeFlags.updateChangedFlags(changed | 1);
                ScreenContent.Content(this.text, navController, this.viewModel, composerState, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
