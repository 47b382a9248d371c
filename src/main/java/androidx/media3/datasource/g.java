/*
 * Static wrappers over Android platform calls: a namespaced JobScheduler, UrlRequest builder
 * settings and headers, a SurfaceSyncGroup with a fixed name, and a setting for a SurfaceView's
 * surface lifecycle.
 */
package androidx.media3.datasource;

import android.app.job.JobScheduler;
import android.net.http.UrlRequest;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class g {
    public static JobScheduler b(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static UrlRequest.Builder g(UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }

    public static SurfaceSyncGroup i() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void k(UrlRequest.Builder builder, String str) {
        // k sets the Range header from a value built by the caller, while l adds a header under
        // any name.
        builder.addHeader("Range", str);
    }

    public static void l(UrlRequest.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }

    public static void p(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
