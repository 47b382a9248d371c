/*
 * Turns a fixed selector into one navigation step on a NavController, either popping the back
 * stack or navigating to one of four route strings; invoke returns Unit in every case.
 */
package app.downloads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

/**
 * <p>{@link NavController} に対する引数なしコールバック。{@code selector} に応じて
 * 戻る操作、または "history" / "subscriptions" / "downloads" / "settings" への遷移を行う。</p>
 */
public final class NavigationAction implements Function0 {
  public final int selector;
  public final NavController navigator;

  public NavigationAction(NavController navigator, int selector) {
    this.selector = selector;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke() {
    // Selectors 2 to 5 go to history, subscriptions, downloads and settings; 0, 1, 6 and any other
    // value pop, and the pop result is ignored.
    switch (selector) {
      case 0: navigator.popBackStack(); break;
      case 1: navigator.popBackStack(); break;
      case 2: navigator.navigate("history"); break;
      case 3: navigator.navigate("subscriptions"); break;
      case 4: navigator.navigate("downloads"); break;
      case 5: navigator.navigate("settings"); break;
      case 6: navigator.popBackStack(); break;
      default: navigator.popBackStack(); break;
    }
    return Unit.INSTANCE;
  }
}
