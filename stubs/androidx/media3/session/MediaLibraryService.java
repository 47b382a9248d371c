// Stand-in for androidx.media3.session.MediaLibraryService (media3-session): a service that hands its library
// session to the controllers; the session passes a browsing controller's requests to its callback.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MediaLibraryService extends Service {
    public abstract MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo);

    /** An @AndroidEntryPoint service is injected here, as Hilt's generated base class does. */
    @Override
    public void onCreate() {
        dagger.hilt.android.internal.managers.ServiceComponentManager.injectIfEntryPoint(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Always null, so nothing can bind here, while Media3 returns its session binder for a
        // controller's bind intent.
        return null;
    }

    public static final class LibraryParams {
    }

    public static final class MediaLibrarySession extends MediaSession {
        private final Callback callback;

        private MediaLibrarySession(Player player, Callback callback) {
            super(player, callback);
            this.callback = callback;
        }

        /**
         * These browse methods are not on Media3's session, where a browser's requests reach the
         * callback through the service.
         */
        public ListenableFuture<LibraryResult<MediaItem>> getLibraryRoot(ControllerInfo browser, LibraryParams params) {
            checkConnected();
            return callback.onGetLibraryRoot(this, browser, params);
        }

        public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> getChildren(ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params) {
            checkConnected();
            return callback.onGetChildren(this, browser, parentId, page, pageSize, params);
        }

        public ListenableFuture<LibraryResult<MediaItem>> getItem(ControllerInfo browser, String mediaId) {
            checkConnected();
            return callback.onGetItem(this, browser, mediaId);
        }

        public ListenableFuture<LibraryResult<Void>> search(ControllerInfo browser, String query, LibraryParams params) {
            checkConnected();
            return callback.onSearch(this, browser, query, params);
        }

        public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> getSearchResult(ControllerInfo browser, String query, int page, int pageSize, LibraryParams params) {
            checkConnected();
            return callback.onGetSearchResult(this, browser, query, page, pageSize, params);
        }

        public interface Callback extends MediaSession.Callback {
            /**
             * Each must be implemented here, while Media3 gives these defaults that answer
             * ERROR_NOT_SUPPORTED.
             */
            ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, ControllerInfo browser, LibraryParams params);

            ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params);

            ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session, ControllerInfo browser, String mediaId);

            ListenableFuture<LibraryResult<Void>> onSearch(MediaLibrarySession session, ControllerInfo browser, String query, LibraryParams params);

            ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult(MediaLibrarySession session, ControllerInfo browser, String query, int page, int pageSize, LibraryParams params);
        }

        public static final class Builder {
            private final Player player;
            private final Callback callback;

            public Builder(MediaLibraryService service, Player player, Callback callback) {
                this.player = player;
                this.callback = callback;
            }

            public MediaLibrarySession build() {
                return new MediaLibrarySession(player, callback);
            }
        }
    }
}
