/*
 * Creates fifteen ComposableLambda holders once, during class initialization. Four wrap
 * DialogButtonContent entries (DELETE, CANCEL, SAVE, FALLBACK), and eleven wrap MenuActionContent
 * slots 0 to 10. Each holder gets a fixed integer key and false as its third argument. Reading
 * MenuActionContent's static fields here triggers that class's initialization first, so its shared
 * instances exist before they are wrapped.
 */
package app.downloads;

import composable.ComposableLambda;

/**
 * <p>ダイアログのボタン表示と {@link MenuActionContent} の各 slot を
 * {@link ComposableLambda} として保持する。</p>
 */
public abstract class MenuComposables {
  public static final ComposableLambda composableA;
  public static final ComposableLambda composableB;
  public static final ComposableLambda composableC;
  public static final ComposableLambda composableD;
  public static final ComposableLambda composableE;
  public static final ComposableLambda composableF;
  public static final ComposableLambda composableG;
  public static final ComposableLambda composableH;
  public static final ComposableLambda composableI;
  public static final ComposableLambda composableJ;
  public static final ComposableLambda composableK;
  public static final ComposableLambda composableL;
  public static final ComposableLambda composableM;
  public static final ComposableLambda composableN;
  public static final ComposableLambda composableO;

  static {
    // Field letters follow declaration order, not slot order: composableJ to composableO wrap
    // slots 0 to 5, while composableC and composableF to composableI wrap slots 6 to 10.
    composableA = new ComposableLambda(-2029392862, DialogButtonContent.DELETE, false);
    // composableB (CANCEL) and composableE (FALLBACK) are the button contents that ToggleContent
    // renders.
    composableB = new ComposableLambda(1996409056, DialogButtonContent.CANCEL, false);
    composableC = new ComposableLambda(-1477233605, MenuActionContent.DELETE_DOWNLOAD_ITEM, false);
    composableD = new ComposableLambda(1800654361, DialogButtonContent.SAVE, false);
    composableE = new ComposableLambda(830763863, DialogButtonContent.FALLBACK, false);
    composableF = new ComposableLambda(-150244366, MenuActionContent.RENAME_DIALOG_ITEM, false);
    composableG = new ComposableLambda(1525575479, MenuActionContent.TITLE_ITEM, false);
    composableH = new ComposableLambda(1623151124, MenuActionContent.CANCEL_ITEM, false);
    composableI = new ComposableLambda(1753364075, MenuActionContent.OPTIONS_ITEM, false);
    composableJ = new ComposableLambda(-354089101, MenuActionContent.PLAY_OFFLINE_ITEM, false);
    composableK = new ComposableLambda(448545590, MenuActionContent.PLAY_ICON_ITEM, false);
    composableL = new ComposableLambda(581419754, MenuActionContent.RENAME_ITEM, false);
    composableM = new ComposableLambda(-1180755475, MenuActionContent.RENAME_ICON_ITEM, false);
    composableN = new ComposableLambda(820286187, MenuActionContent.DELETE_FROM_DEVICE_ITEM, false);
    composableO = new ComposableLambda(-941889042, MenuActionContent.DELETE_ICON_ITEM, false);
  }
}
