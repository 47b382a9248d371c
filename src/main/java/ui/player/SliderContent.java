/*
 * Holds a call to LoadingUtils.LoadingIndicator until invoke supplies a Composer, keeping a
 * Modifier, two floats, a String, a boolean and two ints in fields.
 */
package ui.player;

import loading.LoadingUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SliderContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final float value;
    public final float secondaryValue;
    public final String label;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public SliderContent(Modifier modifier, float f, float f2, String str, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.value = f;
        this.secondaryValue = f2;
        this.label = str;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is adjusted: its low bit is set (2 becomes 3) and it goes through R.d_2.Y.
        // defaults reaches LoadingIndicator as given, and invoke's own int is unboxed, then
        // ignored.
        int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
        boolean z = this.enabled;
        int i = this.defaults;
        LoadingUtils.LoadingIndicator(this.modifier, this.value, this.secondaryValue, this.label, z, composer, iUpdateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
