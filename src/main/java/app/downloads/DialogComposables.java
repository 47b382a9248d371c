/*
 * Holds two ComposableLambda instances, created once during class initialization, wrapping
 * MenuActionContent slots 11 (back) and 12 (share), each with false as the third argument.
 */
package app.downloads;

import composable.ComposableLambda;

/**
 * <p>戻るアイコン ({@code MenuActionContent.BACK_ITEM}) と共有アイコン
 * ({@code MenuActionContent.SHARE_DEFAULT_ITEM}) を {@link ComposableLambda} として保持する。</p>
 */
public abstract class DialogComposables {
  public static final ComposableLambda dialogLambdaA;
  public static final ComposableLambda dialogLambdaB;

  static {
    dialogLambdaA = new ComposableLambda(-65663698, MenuActionContent.BACK_ITEM, false);
    dialogLambdaB = new ComposableLambda(-1483618459, MenuActionContent.SHARE_DEFAULT_ITEM, false);
  }
}
