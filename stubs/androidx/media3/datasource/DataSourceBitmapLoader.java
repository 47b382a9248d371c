// Stand-in for androidx.media3.datasource.DataSourceBitmapLoader: b() makes the single-thread
// executor that loads bitmaps by default.
package androidx.media3.datasource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DataSourceBitmapLoader {
    public static ExecutorService b() {
        return Executors.newSingleThreadExecutor();
    }
}
