/*
 * Draws one of two icons for a fullscreen control, chosen by a boolean fixed at construction. When
 * invoked with a composer and an integer, it either calls only the composer's P() or draws an
 * icon. If the flag is true it draws the exit icon with the string "Exit Fullscreen", and if false
 * the enter icon with "Fullscreen". Each icon is built on first use and stored in a static field,
 * so later calls reuse the stored object instead of rebuilding the paths.
 */
package app.watch;

import O.u0_2;

import R.Q0_2;

import k0.U_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FullscreenIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed per instance; true selects the exit icon and its string, false selects the enter icon
     * and its string.
     */
    public final boolean isFullscreen;

    public FullscreenIconContent(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        // Only the low two bits of the second argument are tested. With 6, 6 & 3 is 2, so if
        // composerImpl.B() also returns true, only P() runs and nothing is drawn. With 7, 7 & 3 is
        // 3, so drawing goes ahead whatever B() returns.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            boolean fullscreen = this.isFullscreen;
            q0.f_2 imageVector;
            if (fullscreen) {
                // A null field means this icon has not been built yet; the branch below builds it
                // once and writes it back, so later invocations skip all of the path work.
                imageVector = L4.i_2.e;
                if (imageVector == null) {
                    // The builder is named "Filled.FullscreenExit". The four subpaths below each
                    // end with b(), and pathBuilder.d is handed to the builder in a single call
                    // after the last one.
                    q0.e_2 imageVectorBuilder = new q0.e_2("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    U_2 solidColor = new U_2(k0.u_2.b);
                    Q0_2 pathBuilder = new Q0_2(2);
                    pathBuilder.i(5.0f, 16.0f);
                    pathBuilder.f(3.0f);
                    pathBuilder.n(3.0f);
                    pathBuilder.f(2.0f);
                    pathBuilder.n(-5.0f);
                    pathBuilder.g(5.0f, 14.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.b();
                    pathBuilder.i(8.0f, 8.0f);
                    pathBuilder.g(5.0f, 8.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.f(5.0f);
                    pathBuilder.g(10.0f, 5.0f);
                    pathBuilder.g(8.0f, 5.0f);
                    pathBuilder.n(3.0f);
                    pathBuilder.b();
                    pathBuilder.i(14.0f, 19.0f);
                    pathBuilder.f(2.0f);
                    pathBuilder.n(-3.0f);
                    pathBuilder.f(3.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.f(-5.0f);
                    pathBuilder.n(5.0f);
                    pathBuilder.b();
                    pathBuilder.i(16.0f, 8.0f);
                    pathBuilder.g(16.0f, 5.0f);
                    pathBuilder.f(-2.0f);
                    pathBuilder.n(5.0f);
                    pathBuilder.f(5.0f);
                    pathBuilder.g(19.0f, 8.0f);
                    pathBuilder.f(-3.0f);
                    pathBuilder.b();
                    q0.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor, 1.0f, 2, 1.0f);
                    imageVector = imageVectorBuilder.b();
                    // Storing the built vector makes every later fullscreen invocation take the
                    // fast path at the null check above.
                    L4.i_2.e = imageVector;
                }
            } else {
                // Same lazy build as the exit branch, but kept in a separate static field, so
                // building one icon never fills the other's slot.
                imageVector = X1.a_2.f;
                if (imageVector == null) {
                    q0.e_2 imageVectorBuilder2 = new q0.e_2("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    U_2 solidColor2 = new U_2(k0.u_2.b);
                    Q0_2 pathBuilder2 = new Q0_2(2);
                    pathBuilder2.i(7.0f, 14.0f);
                    pathBuilder2.g(5.0f, 14.0f);
                    pathBuilder2.n(5.0f);
                    pathBuilder2.f(5.0f);
                    pathBuilder2.n(-2.0f);
                    pathBuilder2.g(7.0f, 17.0f);
                    pathBuilder2.n(-3.0f);
                    pathBuilder2.b();
                    pathBuilder2.i(5.0f, 10.0f);
                    pathBuilder2.f(2.0f);
                    pathBuilder2.g(7.0f, 7.0f);
                    pathBuilder2.f(3.0f);
                    pathBuilder2.g(10.0f, 5.0f);
                    pathBuilder2.g(5.0f, 5.0f);
                    pathBuilder2.n(5.0f);
                    pathBuilder2.b();
                    pathBuilder2.i(17.0f, 17.0f);
                    pathBuilder2.f(-3.0f);
                    pathBuilder2.n(2.0f);
                    pathBuilder2.f(5.0f);
                    pathBuilder2.n(-5.0f);
                    pathBuilder2.f(-2.0f);
                    pathBuilder2.n(3.0f);
                    pathBuilder2.b();
                    pathBuilder2.i(14.0f, 5.0f);
                    pathBuilder2.n(2.0f);
                    pathBuilder2.f(3.0f);
                    pathBuilder2.n(3.0f);
                    pathBuilder2.f(2.0f);
                    pathBuilder2.g(19.0f, 5.0f);
                    pathBuilder2.f(-5.0f);
                    pathBuilder2.b();
                    q0.e_2.a(imageVectorBuilder2, pathBuilder2.d, solidColor2, 1.0f, 2, 1.0f);
                    imageVector = imageVectorBuilder2.b();
                    X1.a_2.f = imageVector;
                }
            }
            // The string passed second follows the same flag as the icon, so the text and the
            // picture always agree.
            u0_2.a(imageVector, fullscreen ? "Exit Fullscreen" : "Fullscreen", androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 22), k0.u_2.c, composerImpl, 3456, 0);
        }
        // Unit is returned on both paths, whether or not anything was drawn.
        return kotlin.Unit.INSTANCE;
    }
}
