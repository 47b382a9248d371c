/*
 * Sets or toggles a pair of boolean state holders when invoked, according to $r8$classId. Id 0
 * passes f$0 with false to Icons.setPrimaryFlag and f$1 with true to Icons.setSecondaryFlag. Every
 * other id flips f$0, and when f$0 becomes true it forces f$1 to false, so turning f$0 on always
 * turns f$1 off.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import R.X_2;
import kotlin.Unit;
import ui.Icons;

/**
 * Action to toggle a boolean state flag.
 */
public final /* synthetic */ class ToggleFlagAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ X_2 f$0;
    public final /* synthetic */ X_2 f$1;

    public /* synthetic */ ToggleFlagAction(X_2 mutableState, X_2 mutableState2, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                X_2 mutableState = this.f$0;
                Icons.setPrimaryFlag(mutableState, false);
                Icons.setSecondaryFlag(this.f$1, true);
                break;
            case 1:
                // Unboxing assumes f$0 holds a non-null Boolean; a null or any other value throws
                // here.
                this.f$0.setValue(Boolean.valueOf(!((Boolean) this.f$0.getValue()).booleanValue()));
                // Re-reads f$0 after the write, so f$1 is cleared only on a false-to-true flip;
                // turning f$0 off leaves f$1 as it was.
                if (((Boolean) this.f$0.getValue()).booleanValue()) {
                    this.f$1.setValue(Boolean.FALSE);
                }
                break;
            case 2:
                this.f$0.setValue(Boolean.valueOf(!((Boolean) this.f$0.getValue()).booleanValue()));
                if (((Boolean) this.f$0.getValue()).booleanValue()) {
                    this.f$1.setValue(Boolean.FALSE);
                }
                break;
            case 3:
                this.f$0.setValue(Boolean.valueOf(!((Boolean) this.f$0.getValue()).booleanValue()));
                if (((Boolean) this.f$0.getValue()).booleanValue()) {
                    this.f$1.setValue(Boolean.FALSE);
                }
                break;
            default:
                this.f$0.setValue(Boolean.valueOf(!((Boolean) this.f$0.getValue()).booleanValue()));
                if (((Boolean) this.f$0.getValue()).booleanValue()) {
                    this.f$1.setValue(Boolean.FALSE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
