/*
 * Draws one dialog button bound to a DialogController. Kind 0 renders the CANCEL content with a
 * click that dismisses, and any other kind renders the FALLBACK content with a click that
 * confirms. The click handler is an ActionCallback kept in the composer's remembered slot, so it
 * is reused across recompositions until target changes.
 */
package app.downloads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.Button;
import androidx.compose.runtime.Composer;

/**
 * <p>{@link DialogController} を操作するボタンを描画する {@code (Composer, Int)} 形の
 * composable lambda。クリック時のコールバックは {@link ActionCallback} として remember する。</p>
 */
public final class ToggleContent implements Function2 {
  public final int kind;
  public final DialogController target;

  public ToggleContent(DialogController target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // The remembered callback lives inside this keyed group, and the default branch uses a
          // different key.
          it.startReplaceGroup(490524683);
          boolean invalidateCheck = it.changed(target);
          Object nextSlot = it.rememberedValue();
          // A new ActionCallback is made when target differs from the last composition or nothing
          // is stored yet; kind 2 makes it call dismiss.
          if (invalidateCheck || nextSlot == Composer.Empty) {
            nextSlot = new ActionCallback(target, 2);
            it.updateRememberedValue(nextSlot);
          }
          Function0 dismissAction = (Function0) nextSlot;
          it.endGroup(false);
          Button.render(dismissAction, null, false, null, null, null, null, null, null, MenuComposables.composableB, it, 805306368, 510);
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          it.startReplaceGroup(490554533);
          boolean invalidateCheck = it.changed(target);
          Object nextSlot = it.rememberedValue();
          if (invalidateCheck || nextSlot == Composer.Empty) {
            // Kind 3 falls into ActionCallback's default branch, so this callback confirms.
            nextSlot = new ActionCallback(target, 3);
            it.updateRememberedValue(nextSlot);
          }
          Function0 dismissAction = (Function0) nextSlot;
          it.endGroup(false);
          Button.render(dismissAction, null, false, null, null, null, null, null, null, MenuComposables.composableE, it, 805306368, 510);
        }
        return Unit.INSTANCE;
      }
    }
  }

}
