// Stand-in for an R8-merged holder class: a material-icons getter (R, the icon shown in place of
// play/pause; which icon it is is not known, Filled.Replay is taken). The class also holds Room's
// getColumnIndexOrThrow (O) and serializerOrNull (a0), written with the Room stand-ins.
package h2;

public final class c_2 {
    public static q0.f_2 R() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Replay");
    }
}
