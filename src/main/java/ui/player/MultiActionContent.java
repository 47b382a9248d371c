/*
 * Holds a call to one of three composables until invoke supplies a Composer. Variant 0 calls
 * ClearContent.ClearButton, variant 1 calls ClearContent.ClearIconButton, and any other value
 * calls SettingsScreen.ContentBox. The single target field holds a Modifier for the first two and
 * a Function0 for the rest.
 */
package ui.player;

import app.actions.SettingsScreen;

import clear.ClearContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MultiActionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object target;
    public final int changed;

    /**
     * The first int parameter is changed and the second is variant, so swapping them compiles but
     * routes the call to another composable.
     */
    public MultiActionContent(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit (0 becomes 1) before R.d_2.Y, and invoke's own
                // int is ignored.
                int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
                ClearContent.ClearButton((Modifier) this.target, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = R.d_2.Y(this.changed | 1);
                ClearContent.ClearIconButton((Modifier) this.target, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = R.d_2.Y(this.changed | 1);
                SettingsScreen.ContentBox((kotlin.jvm.functions.Function0) this.target, composer3, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
