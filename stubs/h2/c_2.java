// Stand-in for an R8-merged holder class: Room's CursorUtil.getColumnIndexOrThrow (O) and
// kotlinx-serialization's serializerOrNull (a0).
package h2;

import android.database.Cursor;

public final class c_2 {
    public static int O(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static kotlinx.serialization.KSerializer a0(kotlin.reflect.KClass type) {
        return kotlinx.serialization.SerializersKt.serializerOrNull(type);
    }
}
