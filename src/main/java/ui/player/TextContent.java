/*
 * Holds a call to MenuIcons.TextLabel with a stored String and Modifier until invoke supplies a
 * Composer. Both variants make the same call, so variant only tells instances apart.
 */
package ui.player;

import v2.MenuIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final int changed;

    /**
     * Parameters run text, modifier, changed, variant. Passing the two ints swapped compiles but
     * alters the flags given to TextLabel.
     */
    public TextContent(String str, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of changed is set (0 becomes 1) before R.d_2.Y, and invoke's own int
                // is unboxed and ignored.
                int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
                Modifier modifier = this.modifier;
                MenuIcons.TextLabel(this.text, modifier, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = R.d_2.Y(this.changed | 1);
                Modifier modifier2 = this.modifier;
                MenuIcons.TextLabel(this.text, modifier2, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
