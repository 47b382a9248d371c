// Stand-in for an R8-merged holder class: Room's CursorUtil.getColumnIndexOrThrow (O),
// kotlinx-serialization's serializerOrNull (a0) and a material-icons getter (R, the icon shown in
// place of play/pause; which icon it is is not known, Filled.Replay is taken).
package h2;

import android.database.Cursor;

public final class c_2 {
    public static int O(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static kotlinx.serialization.KSerializer a0(kotlin.reflect.KClass type) {
        return kotlinx.serialization.SerializersKt.serializerOrNull(type);
    }

    public static q0.f_2 R() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Replay");
    }
}
