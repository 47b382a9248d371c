// Stand-in for androidx.media3.common.PlaybackException (media3-common).
package androidx.media3.common;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Gives ERROR_CODE_ followed by the number, unlike Media3, which gives the constant's name.
     */
    public final String getErrorCodeName() {
        return "ERROR_CODE_" + errorCode;
    }
}
