// Stand-in for an R8-merged holder class: material-icons' Pause getter (E) and Fullscreen-exit icon
// cache (e, built by its caller).
package L4;

public final class i_2 {
    public static q0.f_2 e;

    public static q0.f_2 E() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Pause");
    }
}
