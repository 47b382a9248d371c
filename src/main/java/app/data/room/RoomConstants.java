/*
 * Exposes one static C.e_2 instance, created once when the class is initialized.
 */
package app.data.room;

public abstract class RoomConstants implements kotlin.coroutines.CoroutineContext.Element {
    public static final C.e_2 defaultSize = new C.e_2(9);
}
