/*
 * Writes one boolean state holder, with the action chosen by a variant number fixed at
 * construction. Variants 0 and 1 set it to false, 2 flips the current value, and 3 or any other
 * number sets it to true.
 */
package app.watch;

import R.X_2;

public final class PlayerStateSetter implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final X_2 state;

    public PlayerStateSetter(X_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 2:
                X_2 toggled = this.state;
                // Reads then writes, so two quick calls bring the state back to where it started:
                // false becomes true, then false again. A null or non-Boolean value here makes the
                // cast or unboxing throw.
                toggled.setValue(Boolean.valueOf(((Boolean) toggled.getValue()).booleanValue() ^ true));
                return kotlin.Unit.INSTANCE;
            case 3:
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool4 = Boolean.TRUE;
                this.state.setValue(bool4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
