/*
 * Holds a call to Icons.OverlayItems until invoke supplies a Composer, keeping a list, two
 * Function1 callbacks, a Function0 and a Modifier in fields. Both variants make the identical
 * call, so variant only tells instances apart.
 */
package ui.player;

import java.util.List;

import overlay.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PlayerOverlayContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemAction;
    public final kotlin.jvm.functions.Function1 onItemSecondaryAction;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * Parameters run list, two Function1, Function0, Modifier, then changed and lastly variant.
     * Both trailing ints are plain ints, so their order matters.
     */
    public PlayerOverlayContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 action0, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.onItemAction = function1;
        this.onItemSecondaryAction = function12;
        this.onAction = action0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // invoke's int argument is unboxed and discarded, and the stored changed is used
                // instead. Its lowest bit is set (6 becomes 7), and the result of R.d_2.Y goes in
                // right after the Composer.
                int iUpdateChangedFlags = R.d_2.Y(this.changed | 1);
                Modifier modifier = this.modifier;
                Icons.OverlayItems(this.items, this.onItemAction, this.onItemSecondaryAction, this.onAction, modifier, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = R.d_2.Y(this.changed | 1);
                Modifier modifier2 = this.modifier;
                Icons.OverlayItems(this.items, this.onItemAction, this.onItemSecondaryAction, this.onAction, modifier2, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
