// Stand-in for androidx.room.RoomDatabase under its R8 name: c() begins, o() marks successful and
// j() ends a transaction. androidx.room.RoomDatabase is the one implementation.
package O1;

public abstract class v_2 {
    public abstract void c();

    public abstract void o();

    public abstract void j();
}
