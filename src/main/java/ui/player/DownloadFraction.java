/*
 * Turns a DownloadProgress percentage into a boxed Float fraction. Both variants compute the same
 * percent / 100, so 45 gives 0.45f.
 */
package ui.player;

import com.pelnovik.android.data.model.DownloadProgress;

public final class DownloadFraction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DownloadProgress progress;

    public DownloadFraction(DownloadProgress downloadProgress, int i) {
        this.variant = i;
        this.progress = downloadProgress;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Dividing by 100.0f forces float arithmetic, so a percent of 7 yields 0.07f
                // rather than 0. Values outside 0..100 are not clamped.
                return Float.valueOf(this.progress.getPercent() / 100.0f);
            default:
                return Float.valueOf(this.progress.getPercent() / 100.0f);
        }
    }
}
