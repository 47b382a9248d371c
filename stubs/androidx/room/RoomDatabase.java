// Stand-in for androidx.room.RoomDatabase: opens the named database with Android's SQLiteOpenHelper,
// runs transactions, and tells observers of a table when a statement wrote to it.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RoomDatabase extends O1.v_2 {
    /**
     * Only statements given to statementRan that start with INSERT, UPDATE or DELETE mark tables;
     * Room's InvalidationTracker catches writes to observed tables with SQLite triggers.
     */
    private static final Pattern WRITTEN_TABLE =
            Pattern.compile("^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+`?(\\w+)`?", Pattern.CASE_INSENSITIVE);

    private SQLiteOpenHelper helper;
    private final Set<String> changedTables = new HashSet<>();
    private final Map<Runnable, String[]> observers = new ConcurrentHashMap<>();

    protected abstract int version();

    protected abstract void createAllTables(SQLiteDatabase db);

    protected abstract void dropAllTables(SQLiteDatabase db);

    void init(Context context, String name, boolean destructive) {
        helper = new SQLiteOpenHelper(context, name, null, version()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (!destructive) throw new IllegalStateException("No migration from " + oldVersion + " to " + newVersion);
                dropAllTables(db);
                createAllTables(db);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * No main-thread check here, in compileStatement or in beginTransaction; Room throws
     * IllegalStateException on the main thread unless main-thread queries are allowed.
     */
    public Cursor query(O1.y_2 query) {
        return getDatabase().rawQuery(query.sql, query.args);
    }

    public T1.i_2 compileStatement(String sql) {
        return new T1.i_2(getDatabase().compileStatement(sql));
    }

    /** Room's assertNotSuspendingTransaction: this stand-in opens no suspending transactions. */
    public void assertNotSuspending() {
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
        if (!getDatabase().inTransaction()) notifyObservers();
    }

    @Override
    public void c() {
        beginTransaction();
    }

    @Override
    public void o() {
        setTransactionSuccessful();
    }

    @Override
    public void j() {
        endTransaction();
    }

    /** Notes the table a write statement names; observers hear of it once no transaction is open. */
    public void statementRan(String sql) {
        Matcher m = WRITTEN_TABLE.matcher(sql);
        if (!m.find()) return;
        synchronized (changedTables) {
            changedTables.add(m.group(1).toLowerCase(Locale.ROOT));
        }
        if (!getDatabase().inTransaction()) notifyObservers();
    }

    public void addObserver(String[] tables, Runnable observer) {
        observers.put(observer, tables);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * Observers run on the thread that wrote; Room's tracker notifies from its query executor.
     */
    private void notifyObservers() {
        Set<String> changed;
        synchronized (changedTables) {
            if (changedTables.isEmpty()) return;
            changed = new HashSet<>(changedTables);
            changedTables.clear();
        }
        for (Map.Entry<Runnable, String[]> e : observers.entrySet()) {
            for (String table : e.getValue()) {
                if (changed.contains(table.toLowerCase(Locale.ROOT))) {
                    e.getKey().run();
                    break;
                }
            }
        }
    }
}
