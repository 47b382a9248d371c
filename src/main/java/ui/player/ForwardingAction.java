/*
 * Adapts a stored Function0 into a Function0 whose invoke returns Unit. Each invoke calls action
 * once and drops whatever action returns.
 */
package ui.player;

/**
 * Every variant runs the wrapped action exactly once and returns Unit, so variant only tells
 * instances apart.
 */
public final class ForwardingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Runs synchronously inside invoke, so an exception it throws reaches invoke's caller and no
     * Unit is returned.
     */
    public final kotlin.jvm.functions.Function0 action;

    public ForwardingAction(kotlin.jvm.functions.Function0 action0, int i) {
        this.variant = i;
        this.action = action0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
