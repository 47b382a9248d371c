// Stand-in for WorkManager's generated androidx.work.impl.WorkDatabase_Impl, as a Room database
// type only: nothing here opens WorkManager's own tables.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends androidx.room.RoomDatabase {
    public void checkQueryAllowed() {
        assertNotSuspending();
    }
}
