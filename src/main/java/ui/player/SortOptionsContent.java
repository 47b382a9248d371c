/*
 * Holds one of two sort composables until invoke supplies a Composer. The Function0-and-Modifier
 * constructor sets variant 0 and leads to SortControls.SortButton. The SortCriteria-and-Function1
 * constructor sets variant 1 and leads to MenuIcons.SortMenu. subject and detail are untyped, hold
 * different values per variant and are cast back in invoke.
 */
package ui.player;

import controls.SortControls;

import com.pelnovik.android.data.model.SortCriteria;
import v2.MenuIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SortOptionsContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean enabled;
    /**
     * Holds a Function0 for variant 0 and a SortCriteria for variant 1.
     */
    public final Object subject;
    /**
     * Holds a Modifier for variant 0 and a Function1 for variant 1.
     */
    public final Object detail;
    public final int changed;

    public SortOptionsContent(int i, kotlin.jvm.functions.Function0 action0, Modifier modifier, boolean z) {
        this.variant = 0;
        this.enabled = z;
        this.subject = action0;
        this.detail = modifier;
        this.changed = i;
    }

    public SortOptionsContent(SortCriteria sortCriteria, boolean z, kotlin.jvm.functions.Function1 function1, int i) {
        this.variant = 1;
        this.subject = sortCriteria;
        this.enabled = z;
        this.detail = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of changed is set (0 becomes 1) before R.d_2.Y, and invoke's int is
                // ignored.
                int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
                Modifier modifier = (Modifier) this.detail;
                boolean z = this.enabled;
                // SortButton takes the adjusted flags first, then the Function0, composer,
                // modifier and enabled, unlike the other calls in this document.
                SortControls.SortButton(iUpdateChangedFlags, (kotlin.jvm.functions.Function0) this.subject, composer, modifier, z);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = R.d_2.Y(this.changed | 1);
                SortCriteria sortCriteria = (SortCriteria) this.subject;
                boolean z2 = this.enabled;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.detail;
                MenuIcons.SortMenu(sortCriteria, z2, function12, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
