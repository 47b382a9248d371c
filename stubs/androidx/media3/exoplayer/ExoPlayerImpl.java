// Stand-in for the media3-exoplayer player: keeps its media items, state, position, play/pause and
// listeners and tells the listeners of each change; it plays nothing, so the position moves only by seeking.
// On prepare it opens an http(s) stream as a player would, and a server that answers with an error status
// makes it report a playback error on its own thread.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.PlaybackException;
import java.net.HttpURLConnection;
import java.net.URL;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ExoPlayerImpl implements ExoPlayer {
    /** C.TIME_UNSET: the duration is unknown, as nothing is loaded from the stream. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();
    private int index;
    private long positionMs;
    private float volume = 1f;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int loadId;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSource(mediaSource, 0L);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, long startPositionMs) {
        setMediaItems(Collections.singletonList(mediaSource.getMediaItem()), 0, startPositionMs);
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        loadId++;
        items.clear();
        items.addAll(mediaItems);
        index = startIndex;
        positionMs = Math.max(0L, startPositionMs);
        if (state != STATE_IDLE) setState(items.isEmpty() ? STATE_ENDED : STATE_READY);
    }

    @Override
    public void replaceMediaItem(int index, MediaItem mediaItem) {
        items.set(index, mediaItem);
    }

    @Override
    public void clearMediaItems() {
        items.clear();
        index = 0;
        positionMs = 0L;
        if (state != STATE_IDLE) setState(STATE_ENDED);
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        return items.get(index);
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        // Always unknown here, while Media3 reports the item's duration once it is known.
        return TIME_UNSET;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void prepare() {
        // Goes straight to READY, or to ENDED when there are no items, with no BUFFERING in
        // between, unlike Media3, which buffers first.
        setState(items.isEmpty() ? STATE_ENDED : STATE_READY);
        MediaItem item = getCurrentMediaItem();
        String uri = item == null || item.localConfiguration == null ? "" : item.localConfiguration.uri.toString();
        if (uri.startsWith("http://") || uri.startsWith("https://")) openStream(uri, ++loadId);
    }

    /** Asks the server for the stream; an error status is reported unless the player moved on meanwhile. */
    private void openStream(String uri, int id) {
        new Thread(() -> {
            int status;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
                connection.setRequestProperty("Range", "bytes=0-");
                status = connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                return;
            }
            if (status < 400) return;
            // PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
            PlaybackException error = new PlaybackException("Response code: " + status, null, 2004);
            handler.post(() -> {
                if (id != loadId || state == STATE_IDLE) return;
                setState(STATE_IDLE);
                // Only onPlayerError is called here, while Media3 also calls onPlayerErrorChanged
                // for the same error.
                for (Player.Listener listener : listeners) listener.onPlayerError(error);
            });
        }).start();
    }

    @Override
    public void seekTo(long positionMs) {
        // No onPositionDiscontinuity is sent, unlike Media3, which reports the seek to its
        // listeners.
        this.positionMs = Math.max(0L, positionMs);
    }

    @Override
    public void setVolume(float volume) {
        // Stored without calling onVolumeChanged, unlike Media3.
        this.volume = volume;
    }

    @Override
    public void stop() {
        loadId++;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    private void setState(int newState) {
        if (newState == state) return;
        state = newState;
        for (Player.Listener listener : listeners) listener.onPlaybackStateChanged(newState);
        updatePlaying();
    }

    private void updatePlaying() {
        boolean now = playWhenReady && state == STATE_READY;
        if (now == playing) return;
        playing = now;
        for (Player.Listener listener : listeners) listener.onIsPlayingChanged(now);
    }
}
