package app.downloads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import navigation.NavigationController;

/**
 * <p>{@link NavigationController} に対する引数なしコールバック。{@code selector} に応じて
 * 戻る操作、または "history" / "subscriptions" / "downloads" / "settings" への遷移を行う。</p>
 */
public final class NavigationAction implements Function0 {
  /**
   * selector is fixed at construction, so one instance always performs the same action.
   */
  public final int selector;
  public final NavigationController navigator;

  public NavigationAction(NavigationController navigator, int selector) {
    this.selector = selector;
    this.navigator = navigator;
  }

  /**
   * Only selectors 2 to 5 navigate. 0, 1, 6 and any other value pop the back stack.
   */
  @Override
  public final Object invoke() {
    switch (selector) {
      case 0: navigator.popBackStack(); break;
      case 1: navigator.popBackStack(); break;
      case 2: NavigationController.navigate(navigator, "history", null, 6); break;
      case 3: NavigationController.navigate(navigator, "subscriptions", null, 6); break;
      case 4: NavigationController.navigate(navigator, "downloads", null, 6); break;
      case 5: NavigationController.navigate(navigator, "settings", null, 6); break;
      case 6: navigator.popBackStack(); break;
      default: navigator.popBackStack(); break;
    }
    return Unit.INSTANCE;
  }
}
