// Stand-in for WorkManager's WorkSpecDao_Impl under its R8 name: a_3 is the database it reads.
package h2;

public final class j_2 {
    public Object a_3;
}
