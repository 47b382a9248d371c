/*
 * Subclasses fill a statement from a() in bind. insert then calls executeInsert on its e field and
 * hands the statement back through d() even on failure.
 */
package app.data.room;

import O1.A_2;
import O1.v_2;

public abstract class EntityInsertionAdapter extends A_2 {
    public EntityInsertionAdapter(v_2 database) {
        super(database);
    }

    public abstract void bind(T1.i_2 statement, Object obj);

    public void insert(Object obj) {
        T1.i_2 statement = a();
        try {
            bind(statement, obj);
            statement.e.executeInsert();
        } finally {
            d(statement);
        }
    }
}
