// Stand-in for androidx.media3.session.SessionError (media3-session): the error codes the app reports.
package androidx.media3.session;

public final class SessionError {
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_BAD_VALUE = -3;

    private SessionError() {
    }
}
