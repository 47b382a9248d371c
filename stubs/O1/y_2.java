// Stand-in for androidx.room.RoomSQLiteQuery under its R8 name: k(argCount, sql) acquires,
// o(index, value) binds a string, t() releases (nothing is pooled here).
package O1;

public class y_2 {
    public final String sql;
    public final String[] args;

    protected y_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static y_2 k(int argCount, String sql) {
        return new y_2(sql, argCount);
    }

    public void o(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * Empty: Room returns the query to a shared pool.
     */
    public void t() {
    }
}
