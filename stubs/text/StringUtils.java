// Stand-in names for kotlin.text.StringsKt: isBlank and contains(ignoreCase).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
