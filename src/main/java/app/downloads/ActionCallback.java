/*
 * Wraps a DialogController button action as a no-argument Kotlin function: invoke picks dismiss or
 * confirm from the kind fixed at construction and always returns Unit.
 */
package app.downloads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * <p>{@link DialogController} のボタン操作を呼び出す引数なしコールバック。
 * {@code kind} が偶数なら {@code dismiss()}、それ以外は {@code confirm()} を呼ぶ。</p>
 */
public final class ActionCallback implements Function0 {
  public final int kind;
  public final DialogController target;

  public ActionCallback(DialogController target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 and 2 dismiss; 1 and every other value, 4 included, confirm.
    switch (kind) {
      case 0: target.dismiss(); break;
      case 1: target.confirm(); break;
      case 2: target.dismiss(); break;
      default: target.confirm(); break;
    }
    return Unit.INSTANCE;
  }
}
