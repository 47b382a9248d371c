/*
 * Hides a piece of UI state and then notifies the caller: invoke writes false into the given
 * MutableState before calling onDismiss, and returns Unit.
 */
package app.downloads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * <p>{@code visibility} を false にしてから {@code onDismiss} を呼び出す引数なしコールバック。</p>
 */
public final class DismissAction implements Function0 {
  public final int kind;
  public final Function0 onDismiss;
  public final MutableState visibility;

  public DismissAction(Function0 onDismiss, MutableState visibility, int kind) {
    this.kind = kind;
    this.onDismiss = onDismiss;
    this.visibility = visibility;
  }

  /**
   * This two-argument form supplies a no-op onDismiss, so invoke only sets visibility to false.
   */
  public DismissAction(MutableState visibility, int kind) {
    this(() -> Unit.INSTANCE, visibility, kind);
  }

  @Override
  public final Object invoke() {
    // All three branches are identical; writing false first means onDismiss already sees the
    // hidden state when it runs.
    switch (kind) {
      case 0: {
        Boolean visible = false;
        visibility.setValue(visible);
        onDismiss.invoke();
        break;
      }
      case 1: {
        Boolean visible = false;
        visibility.setValue(visible);
        onDismiss.invoke();
        break;
      }
      default: {
        Boolean visible = false;
        visibility.setValue(visible);
        onDismiss.invoke();
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
