/*
 * Holds a call to search.Icons.SearchBarHeader until invoke supplies a Composer, keeping title,
 * subtitle, a Modifier, a float, a Function0 and two ints in fields.
 */
package ui.player;

import search.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final float dimension;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changed;
    public final int defaults;

    /**
     * The final ints are changed, then defaults. changed is adjusted before use, while defaults is
     * passed through unchanged.
     */
    public SearchBarContent(String str, String str2, Modifier modifier, float f, kotlin.jvm.functions.Function0 action0, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.dimension = f;
        this.onAction = action0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the low bit (8 becomes 9) before R.d_2.Y. invoke's own int plays no
        // part.
        int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
        kotlin.jvm.functions.Function0 action0 = this.onAction;
        int i = this.defaults;
        Icons.SearchBarHeader(this.title, this.subtitle, this.modifier, this.dimension, action0, composer, iUpdateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
