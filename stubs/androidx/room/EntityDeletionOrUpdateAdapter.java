// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter: handle binds one entity and runs the
// UPDATE or DELETE, giving the number of rows it changed.
package androidx.room;

/**
 * Has no handleMultiple, which Room's adapter offers for several entities.
 */
public abstract class EntityDeletionOrUpdateAdapter extends O1.A_2 {
    public EntityDeletionOrUpdateAdapter(O1.v_2 database) {
        super(database);
    }

    protected abstract void bind(T1.i_2 statement, Object entity);

    public final int handle(Object entity) {
        T1.i_2 statement = a();
        try {
            bind(statement, entity);
            return statement.d();
        } finally {
            d(statement);
        }
    }
}
