// Stand-in for Media3's content-type filter under its R8 name: a(type) accepts a response content
// type unless it is text (other than text/vtt), HTML or XML, i.e. a likely paywall or error page.
package androidx.media3.datasource;

import java.util.Locale;

public final class e_2 {
    public static boolean a(String contentType) {
        if (contentType == null || contentType.isEmpty()) return false;
        String type = contentType.toLowerCase(Locale.ROOT);
        return (!type.contains("text") || type.contains("text/vtt")) && !type.contains("html") && !type.contains("xml");
    }
}
