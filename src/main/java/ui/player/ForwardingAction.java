package ui.player;

/**
 * Every variant runs the wrapped action exactly once and returns o3.y_2.a, so variant only tells
 * instances apart.
 */
public final class ForwardingAction implements D3.a_2 {
    public final int variant;
    public final D3.a_2 action;

    public ForwardingAction(D3.a_2 action0, int i) {
        this.variant = i;
        this.action = action0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return o3.y_2.a;
            case 1:
                this.action.invoke();
                return o3.y_2.a;
            case 2:
                this.action.invoke();
                return o3.y_2.a;
            case 3:
                this.action.invoke();
                return o3.y_2.a;
            case 4:
                this.action.invoke();
                return o3.y_2.a;
            default:
                this.action.invoke();
                return o3.y_2.a;
        }
    }
}
