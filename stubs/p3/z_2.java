// Stand-in for an R8-merged holder class: the material-icons Search getter (y). The class also
// holds Room's DBUtil.query (L), written with the Room stand-ins.
package p3;

public final class z_2 {
    public static q0.f_2 y() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Search");
    }
}
