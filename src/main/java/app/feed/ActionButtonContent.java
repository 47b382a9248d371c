/*
 * Eight shared Function2 instances, type codes 0 to 7, each emit one fixed piece of content when
 * invoked with a Composer and an integer flags value. invoke switches on type. Every branch first
 * tests whether the flags' low two bits equal 2 while composer.B() is true, and if so it calls
 * composer.P() and emits nothing. Otherwise codes 0, 3, 4 and 7 pass a label string to P2.b, and
 * 1, 2, 5 and 6 pass an icon with a content description to u0_2.a. Each call returns Unit.
 */
package app.feed;

import O.P2;
import O.X_2;
import O.Z_2;
import O.u0_2;
import R.Q0_2;
import k0.U_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Composable content of the shorts screen's labels and icons, selected by type.
public final class  ActionButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * These constants fix the code for each branch, and ComposableSingletons wraps every one of
     * them, so the number given here decides which case of invoke runs.
     */
    public static final ActionButtonContent refreshContent = new ActionButtonContent(0);
    public static final ActionButtonContent searchContent = new ActionButtonContent(1);
    public static final ActionButtonContent closeContent = new ActionButtonContent(2);
    public static final ActionButtonContent retryContent = new ActionButtonContent(3);
    public static final ActionButtonContent tapToRetryContent = new ActionButtonContent(4);
    public static final ActionButtonContent commentsContent = new ActionButtonContent(5);
    public static final ActionButtonContent shareContent = new ActionButtonContent(6);
    public static final ActionButtonContent subscribeContent = new ActionButtonContent(7);

    /**
     * Codes 0 to 6 have their own case; any other value, including 7 and negatives, runs the
     * default Subscribe branch.
     */
    public final int type;

    public ActionButtonContent(int i) { this.type = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: flags 6 give 6 & 3 = 2, so when composer.B() is also true composer.P()
                // runs and the label is skipped; flags 7 give 3, so the else branch always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2.b("Refresh", androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 16, 8), k0.u_2.c, 0L, null, Q0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197046, 0, 131032);
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // The Search icon gets size 22 through c_2.k, while Comments and Share use 24.
                    u0_2.a(p3.z_2.y(), "Search", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 22), k0.u_2.c, composer2, 3504, 0);
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // Close differs from the other icons: its color comes from the X_2 value read
                    // through composer3.k(Z_2.a) instead of the fixed k0.u_2.c, and it passes null
                    // where the others pass a sized modifier.
                    u0_2.a(X1.a_2.o(), "Close", null, ((X_2) composer3.k(Z_2.a)).s, composer3, 48, 4);
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // Apart from the string, this call is identical to the Refresh branch, with
                    // padding 16 and 8 and the same integer arguments, so the two match only while
                    // both are edited together.
                    P2.b("Retry", androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 16, 8), k0.u_2.c, 0L, null, Q0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 197046, 0, 131032);
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    // Tap to Retry differs from Retry only in its first padding value 18, the
                    // extra K3.v_2.H(13) argument and the integer constants 200118 and 131024.
                    P2.b("Tap to Retry", androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 18, 8), k0.u_2.c, K3.v_2.H(13), null, Q0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 200118, 0, 131024);
                }
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    // X1.a_2.d is a static slot shared by every composition, and the building work
                    // below runs only while it is still null.
                    q0.f_2 icon = X1.a_2.d;
                    if (icon == null) {
                        // Builds the comment icon once and caches it
                        q0.e_2 imageVectorBuilder = new q0.e_2("AutoMirrored.Filled.Comment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        U_2 brush = new U_2(k0.u_2.b);
                        Q0_2 path = A.q_2.q(21.99f, 4.0f);
                        path.d(0.0f, -1.1f, -0.89f, -2.0f, -1.99f, -2.0f);
                        path.g(4.0f, 2.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(12.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(14.0f);
                        path.h(4.0f, 4.0f);
                        path.h(-0.01f, -18.0f);
                        path.b();
                        path.i(18.0f, 14.0f);
                        path.g(6.0f, 14.0f);
                        path.n(-2.0f);
                        path.f(12.0f);
                        path.n(2.0f);
                        path.b();
                        path.i(18.0f, 11.0f);
                        path.g(6.0f, 11.0f);
                        path.g(6.0f, 9.0f);
                        path.f(12.0f);
                        path.n(2.0f);
                        path.b();
                        path.i(18.0f, 8.0f);
                        path.g(6.0f, 8.0f);
                        path.g(6.0f, 6.0f);
                        path.f(12.0f);
                        path.n(2.0f);
                        path.b();
                        // The finished path data is added with brush, which wraps k0.u_2.b, and
                        // the result of imageVectorBuilder.b() is the object stored in the shared
                        // slot.
                        q0.e_2.a(imageVectorBuilder, path.d, brush, 1.0f, 2, 1.0f);
                        icon = imageVectorBuilder.b();
                        X1.a_2.d = icon;
                    }
                    u0_2.a(icon, "Comments", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 24), k0.u_2.c, composer6, 3504, 0);
                }
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    u0_2.a(F3.a_2.y0(), "Share", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 24), k0.u_2.c, composer7, 3504, 0);
                }
                break;
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    // Reached for type 7 and for any code with no case of its own. It uses padding
                    // 10 and 4, k0.u_2.b instead of k0.u_2.c, and K3.v_2.H(11).
                    P2.b("Subscribe", androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 10, 4), k0.u_2.b, K3.v_2.H(11), null, Q0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 200118, 0, 131024);
                }
                break;
        }
        return unit;
    }
}
