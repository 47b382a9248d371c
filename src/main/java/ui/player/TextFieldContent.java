/*
 * Holds a call to searchfield.Dimens.SearchBar until invoke supplies a Composer, keeping text, a
 * Function1, a Function0, a Modifier, a hint String and two ints in fields.
 */
package ui.player;

import searchfield.Dimens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Modifier modifier;
    public final String hint;
    public final int changed;
    public final int defaults;

    /**
     * The first String is text and the last is hint. Both are plain Strings, so swapping them
     * compiles and reaches SearchBar in the wrong slots.
     */
    public TextFieldContent(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 action0, Modifier modifier, String str2, int i, int i2) {
        this.text = str;
        this.onTextChange = function1;
        this.onAction = action0;
        this.modifier = modifier;
        this.hint = str2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets its low bit set (4 becomes 5) and goes through R.d_2.Y. defaults reaches
        // SearchBar unchanged, and invoke's own int is ignored.
        int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
        String str = this.text;
        kotlin.jvm.functions.Function1 function1 = this.onTextChange;
        kotlin.jvm.functions.Function0 action0 = this.onAction;
        Modifier modifier = this.modifier;
        String hint = this.hint;
        int i = this.defaults;
        Dimens.SearchBar(str, function1, action0, modifier, hint, composer, iUpdateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
