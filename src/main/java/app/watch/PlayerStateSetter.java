package app.watch;

import R.X_2;

public final class PlayerStateSetter implements D3.a_2 {
    public final int variant;
    public final X_2 state;

    public PlayerStateSetter(X_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // Variants 0 and 1 set the state to false. Variant 2 flips it. Variant 3 and any higher
        // value set it to true.
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return o3.y_2.a;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return o3.y_2.a;
            case 2:
                X_2 toggled = this.state;
                // Flipping reads the current value as a Boolean, so the state must already hold a
                // non-null Boolean or this throws.
                toggled.setValue(Boolean.valueOf(((Boolean) toggled.getValue()).booleanValue() ^ true));
                return o3.y_2.a;
            case 3:
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return o3.y_2.a;
            default:
                Boolean bool4 = Boolean.TRUE;
                this.state.setValue(bool4);
                return o3.y_2.a;
        }
    }
}
