/*
 * Calls O.u0_2.a with an icon, a label string, an optional Modifier and trailing ints, all picked
 * by variant. The static CLOSE, SEARCH, CLEAR and REFRESH instances carry variants 0 to 3. The
 * Z.a_2 holders in CloseButtonComposable, SearchClearComposables and RefreshComposable wrap these
 * shared instances. Any variant above 3 takes the refresh path.
 */
package ui.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public static final ActionButtonContent CLOSE = new ActionButtonContent(0);
    public static final ActionButtonContent SEARCH = new ActionButtonContent(1);
    public static final ActionButtonContent CLEAR = new ActionButtonContent(2);
    public static final ActionButtonContent REFRESH = new ActionButtonContent(3);
    /**
     * Picks the branch in invoke: 0 is close, 1 is search, 2 is clear, and 3 or any other value is
     * refresh.
     */
    public final int variant;

    public ActionButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the int argument are 2 (2 or 6, but not 3) and
                // composer.B() returns true, the branch calls composer.P() and returns Unit
                // without reaching O.u0_2.a. Every branch opens with this same check.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.B()) {
                        composer.P();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                q0.f_2 icon = overlay.Icons.closeIcon();
                // The long field s of the O.X_2 that composer.k returns for O.Z_2.a becomes the
                // fourth argument, and all four branches read it the same way.
                long color = ((O.X_2) composer.k(O.Z_2.a)).s;
                O.u0_2.a(icon, "Close player", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 22), color, composer, 432, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.B()) {
                        composer2.P();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Search and clear pass null where close and refresh pass a sized Modifier. They
                // also use 48 and 4 as the trailing ints instead of 432 and 0.
                O.u0_2.a(search.Icons.searchIcon(), "Search", null, ((O.X_2) composer2.k(O.Z_2.a)).s, composer2, 48, 4);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer3.B()) {
                        composer3.P();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                O.u0_2.a(clear.ClearContent.clearIcon(), "Clear", null, ((O.X_2) composer3.k(O.Z_2.a)).s, composer3, 48, 4);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer4.B()) {
                        composer4.P();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The refresh icon value comes from b_2.O(), and its Modifier is built with 20
                // where close uses 22.
                q0.f_2 refreshIcon = android.support.v4.media.session.b_2.O();
                long color3 = ((O.X_2) composer4.k(O.Z_2.a)).s;
                O.u0_2.a(refreshIcon, "Refresh suggestions", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 20), color3, composer4, 432, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
