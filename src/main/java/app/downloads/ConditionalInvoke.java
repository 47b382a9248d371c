/*
 * Guards a call to action with a boolean fixed at construction, running it only while that boolean
 * is false, and returns Unit either way.
 */
package app.downloads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * <p>{@code condition} が false のときだけ {@code action} を呼び出す引数なしコールバック。</p>
 */
public final class ConditionalInvoke implements Function0 {
  public final int kind;
  public final boolean condition;
  public final Function0 action;

  public ConditionalInvoke(boolean condition, Function0 action, int kind) {
    this.kind = kind;
    this.condition = condition;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // Both branches are identical, so kind has no effect, and a true condition makes invoke a
    // no-op.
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
