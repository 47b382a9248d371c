// Stand-in for androidx.media3.common.MediaMetadata (media3-common): the display and browse fields the app sets.
package androidx.media3.common;

import android.net.Uri;

/**
 * No equals or hashCode here, so metadata values compare by identity, unlike media3's
 * MediaMetadata, which compares their fields.
 */
public final class MediaMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final Uri artworkUri;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;

    private MediaMetadata(Builder builder) {
        title = builder.title;
        artist = builder.artist;
        artworkUri = builder.artworkUri;
        isBrowsable = builder.isBrowsable;
        isPlayable = builder.isPlayable;
    }

    /**
     * Copies only these five fields, as the stub holds no others, while media3's buildUpon carries
     * over every field it has.
     */
    public Builder buildUpon() {
        Builder builder = new Builder().setTitle(title).setArtist(artist).setArtworkUri(artworkUri);
        return builder.setIsBrowsable(isBrowsable).setIsPlayable(isPlayable);
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence artist;
        private Uri artworkUri;
        private Boolean isBrowsable;
        private Boolean isPlayable;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setArtist(CharSequence artist) {
            this.artist = artist;
            return this;
        }

        public Builder setArtworkUri(Uri artworkUri) {
            this.artworkUri = artworkUri;
            return this;
        }

        public Builder setIsBrowsable(Boolean isBrowsable) {
            this.isBrowsable = isBrowsable;
            return this;
        }

        public Builder setIsPlayable(Boolean isPlayable) {
            this.isPlayable = isPlayable;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
