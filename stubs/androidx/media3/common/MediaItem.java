// Stand-in for androidx.media3.common.MediaItem (media3-common): id, stream uri and display metadata.
package androidx.media3.common;

import android.net.Uri;

/**
 * No equals or hashCode here, so items compare by identity, unlike media3's MediaItem, which
 * compares their fields.
 */
public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder().setMediaId(mediaId).setMediaMetadata(mediaMetadata);
        return builder.setUri(localConfiguration == null ? null : localConfiguration.uri);
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public static final class Builder {
        private String mediaId = "";
        private Uri uri;
        private MediaMetadata mediaMetadata = new MediaMetadata.Builder().build();

        public Builder setMediaId(String mediaId) {
            // A null id is kept in this stub, unlike media3, whose setMediaId throws
            // NullPointerException for null.
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri == null ? null : new LocalConfiguration(uri), mediaMetadata);
        }
    }
}
