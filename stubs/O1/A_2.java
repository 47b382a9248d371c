// Stand-in for androidx.room.SharedSQLiteStatement under its R8 name: a() compiles the statement
// createQuery() gives, d(statement) releases it and reports the write to the database.
package O1;

import androidx.room.RoomDatabase;

public abstract class A_2 {
    private final RoomDatabase database;

    public A_2(v_2 database) {
        this.database = (RoomDatabase) database;
    }

    protected abstract String createQuery();

    public T1.i_2 a() {
        // Compiles anew each call; Room reuses one cached statement.
        return database.compileStatement(createQuery());
    }

    public void d(T1.i_2 statement) {
        statement.e.close();
        database.statementRan(createQuery());
    }
}
