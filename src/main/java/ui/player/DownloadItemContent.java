/*
 * Holds the arguments for one of two download composables in fields until invoke supplies a
 * Composer. The constructor used fixes variant: the String-based one sets 0 and leads to
 * DownloadContent.DownloadItem, and the DownloadedVideoEntity-based one sets 1 and leads to
 * MenuIcons.DownloadActions. The fields item, detail and callback are loosely typed and hold
 * different kinds of value per variant, so invoke casts them back and a mismatch throws
 * ClassCastException.
 */
package ui.player;

import com.pelnovik.android.data.local.DownloadedVideoEntity;
import com.pelnovik.android.data.model.DownloadProgress;
import download.DownloadContent;
import v2.MenuIcons;
import androidx.compose.runtime.Composer;

public final class DownloadItemContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object item;
    public final DownloadProgress progress;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    /**
     * Holds the second String for variant 0 and the third Function0 for variant 1.
     */
    public final Object detail;
    /**
     * Holds a Function1 for variant 0 and the fourth Function0 for variant 1.
     */
    public final kotlin.Function callback;
    public final int changed;

    public DownloadItemContent(DownloadedVideoEntity downloadedVideoEntity, DownloadProgress downloadProgress, kotlin.jvm.functions.Function0 action0, kotlin.jvm.functions.Function0 action02, kotlin.jvm.functions.Function0 action03, kotlin.jvm.functions.Function0 action04, int i) {
        this.variant = 1;
        this.item = downloadedVideoEntity;
        this.progress = downloadProgress;
        this.onPrimaryAction = action0;
        this.onSecondaryAction = action02;
        this.detail = action03;
        this.callback = action04;
        this.changed = i;
    }

    public DownloadItemContent(String str, String str2, DownloadProgress downloadProgress, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 action0, kotlin.jvm.functions.Function0 action02, int i) {
        this.variant = 0;
        this.item = str;
        this.detail = str2;
        this.progress = downloadProgress;
        this.callback = function1;
        this.onPrimaryAction = action0;
        this.onSecondaryAction = action02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int argument is unboxed but otherwise ignored. The stored changed gets its
                // lowest bit set (4 becomes 5), and the result of R.d_2.Y on that goes in as the
                // last argument.
                int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
                DownloadContent.DownloadItem((String) this.item, (String) this.detail, this.progress, (kotlin.jvm.functions.Function1) this.callback, this.onPrimaryAction, this.onSecondaryAction, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = R.d_2.Y(this.changed | 1);
                MenuIcons.DownloadActions((DownloadedVideoEntity) this.item, this.progress, this.onPrimaryAction, this.onSecondaryAction, (kotlin.jvm.functions.Function0) this.detail, (kotlin.jvm.functions.Function0) this.callback, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
