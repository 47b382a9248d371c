// Stand-in for coil3.memory.MemoryCache under its R8 name, measured by size only: a() clears,
// b() is the current size, d(limit) trims the size down to the limit.
package u2;

public class c_2 {
    /**
     * Nothing raises this, so b() always gives 0 here, unlike coil, whose size counts cached
     * entries.
     */
    private long size;

    public synchronized void a() {
        size = 0;
    }

    public synchronized long b() {
        return size;
    }

    public synchronized void d(long limit) {
        size = Math.min(size, limit);
    }
}
