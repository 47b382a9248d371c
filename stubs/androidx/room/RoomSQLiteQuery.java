// Stand-in for androidx.room.RoomSQLiteQuery: a SQL text with its bound arguments.
package androidx.room;

public final class RoomSQLiteQuery extends O1.y_2 {
    private RoomSQLiteQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    /**
     * Always builds a new query; Room's acquire reuses a pooled one when it can.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }
}
