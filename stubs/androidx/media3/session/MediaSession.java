// Stand-in for androidx.media3.session.MediaSession (media3-session): a session on a player whose callback
// answers its controllers. The commands a connected controller sends come in through the public methods
// below and reach the player as the session passes them on.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;

public class MediaSession {
    private final Player player;
    private final Callback callback;
    private boolean released;

    MediaSession(Player player, Callback callback) {
        this.player = player;
        this.callback = callback;
    }

    public final Player getPlayer() {
        return player;
    }

    /**
     * Only marks the session here, while Media3 also frees the session's own resources, though not
     * the player.
     */
    public final void release() {
        released = true;
    }

    final void checkConnected() {
        if (released) throw new IllegalStateException("session released");
    }

    /** A controller sets items: they are resolved by the callback, then loaded into the player. */
    public final ListenableFuture<List<MediaItem>> setMediaItems(ControllerInfo controller, List<MediaItem> mediaItems) {
        checkConnected();
        return Futures.transform(callback.onAddMediaItems(this, controller, mediaItems), items -> {
            player.setMediaItems(items, 0, 0L);
            return items;
        }, MoreExecutors.directExecutor());
    }

    /** A controller asks to play: an empty player first gets the callback's resumption items. */
    public final ListenableFuture<?> play(ControllerInfo controller) {
        checkConnected();
        if (player.getMediaItemCount() > 0) {
            startPlayback();
            return Futures.immediateFuture(null);
        }
        return Futures.transform(callback.onPlaybackResumption(this, controller), resumption -> {
            player.setMediaItems(resumption.mediaItems, resumption.startIndex, resumption.startPositionMs);
            startPlayback();
            return resumption;
        }, MoreExecutors.directExecutor());
    }

    private void startPlayback() {
        if (player.getPlaybackState() != Player.STATE_READY) player.prepare();
        player.play();
    }

    public interface Callback {
        /**
         * Abstract here, while Media3 gives both defaults: added items are kept only when each has
         * a local configuration, and resumption fails as unsupported.
         */
        ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, ControllerInfo controller, List<MediaItem> mediaItems);

        ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption(MediaSession mediaSession, ControllerInfo controller);
    }

    /** One connected controller. */
    public static final class ControllerInfo {
    }

    public static final class MediaItemsWithStartPosition {
        public final ImmutableList<MediaItem> mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = ImmutableList.copyOf(mediaItems);
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }
    }
}
