// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its R8 name (a type only).
package S1;

public interface d_2 {
}
