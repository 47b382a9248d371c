package app.downloads;

import functions.Action0;
import lang.Unit;

/**
 * <p>{@code condition} が false のときだけ {@code action} を呼び出す引数なしコールバック。</p>
 */
public final class ConditionalInvoke implements Action0 {
  public final int kind;
  public final boolean condition;
  public final Action0 action;

  public ConditionalInvoke(boolean condition, Action0 action, int kind) {
    this.kind = kind;
    this.condition = condition;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // kind does not change the outcome. Both branches call action only when condition is false,
    // and do nothing otherwise.
    switch (kind) {
      case 0:
        if (!condition) action.invoke();
        break;
      default:
        if (!condition) action.invoke();
        break;
    }
    return Unit.INSTANCE;
  }
}
