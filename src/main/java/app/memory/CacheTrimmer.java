/*
 * Keeps an image loader's memory cache in step with Android memory callbacks while holding the
 * loader only through a weak reference. Every callback first reads that reference, and a null
 * result leads to release(). release() unregisters from appContext and clears the reference, and
 * the released flag makes it run at most once. All methods synchronize on this instance, so
 * release and trimming never interleave.
 */
package app.memory;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

import l2.p_2;
import l2.u_2;

// Clears or halves the image loader's memory cache when the system asks to trim memory,
// and unregisters itself once the loader is gone.
public final class CacheTrimmer implements ComponentCallbacks2 {

    /**
     * Held weakly so that being registered with a context does not keep the loader reachable; a
     * null get() is the signal to release.
     */
    public final WeakReference owner;

    /**
     * release() unregisters only when this is non-null, so it must be set for unregistration to
     * happen.
     */
    public Context appContext;
    /**
     * Set once by release(); later calls return at once.
     */
    public boolean released;

    public CacheTrimmer(u_2 imageLoader) {
        this.owner = new WeakReference(imageLoader);
    }

    public final synchronized void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        this.owner.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        // Configuration changes are used only to detect a collected loader.
        if (this.owner.get() == null) {
            release();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is at least 40, so low memory takes the same path as the strongest trim levels.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        u2.c_2 memoryCache;
        u_2 imageLoader = (u_2) this.owner.get();
        if (imageLoader == null) {
            release();
            return;
        }
        p_2 components = imageLoader.a;

        // Levels of 40 or more call a(); levels 10 to 39 pass half of b() to d(), with integer
        // division, so 7 becomes 3; levels below 10 do nothing.
        if (level >= 40) {
            // getValue() may yield null, and then nothing is trimmed.
            memoryCache = (u2.c_2) components.c.getValue();
            if (memoryCache != null) {
                memoryCache.a();
                return;
            }
            return;
        }
        if (level >= 10) {
            memoryCache = (u2.c_2) components.c.getValue();
            if (memoryCache != null) {
                memoryCache.d(memoryCache.b() / 2);
            }
        }
    }
}
