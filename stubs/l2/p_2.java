// Stand-in for coil3.RealImageLoader.Options under its R8 name: c is the lazily made memory cache.
package l2;

public class p_2 {
    public final kotlin.Lazy c;

    public p_2(kotlin.Lazy memoryCache) {
        this.c = memoryCache;
    }
}
