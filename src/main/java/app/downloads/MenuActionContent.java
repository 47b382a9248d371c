/*
 * Draws the labels and icons of the download menu and its dialogs as composable lambdas. Each
 * shared instance carries a fixed slot, and invoke switches on it to emit either a Text or an
 * Icon. Text rows use fixed English strings, and the delete row takes the theme's error color. Two
 * of the vectors are built from path data on first use and kept in static holders, so later draws
 * reuse them.
 */
package app.downloads;

import android.support.v4.media.session.ActionIcons;
import androidx.compose.foundation.layout.SizeKt;
import common.ClearContent;
import kotlin.jvm.functions.Function2;
import graphics.ColorValues;
import graphics.SolidColor;
import iconcache.RenameIcons;
import icons.Icons;
import kotlin.Unit;
import material.Colors;
import material.Icon;
import material.LocalColors;
import material.Text;
import menu.MenuIcons;
import paths.PathBuilders;
import playback.PlayIcons;
import androidx.compose.runtime.Composer;
import runtime.PathBuilder;
import share.ShareIcons;
import vector.ComposableTitle;
import vector.ImageVectorBuilder;
import androidx.compose.ui.Modifier;

/**
 * <p>メニュー項目やダイアログで使う {@code (Composer, Int)} 形の composable lambda。
 * {@code slot} ごとにテキスト ("Play offline" / "Rename" / "Delete from device" /
 * "Delete download" / "Title") またはアイコン (再生、名前変更、削除、キャンセル、
 * その他メニュー、戻る、共有) を描画する。</p>
 *
 * <p>名前変更アイコンとその他メニューアイコンは初回使用時に組み立てて保持する。</p>
 */
public final class MenuActionContent implements Function2 {
  /** invoke branches on slot alone, so check each case for what is drawn. */
  public static final MenuActionContent PLAY_OFFLINE_ITEM = new MenuActionContent(0);
  /**
   * These slot numbers must match the case labels in invoke; slot 12 has no case of its own and is
   * served by the default branch.
   */
  public static final MenuActionContent PLAY_ICON_ITEM = new MenuActionContent(1);
  public static final MenuActionContent RENAME_ITEM = new MenuActionContent(2);
  public static final MenuActionContent RENAME_ICON_ITEM = new MenuActionContent(3);
  public static final MenuActionContent DELETE_FROM_DEVICE_ITEM = new MenuActionContent(4);
  public static final MenuActionContent DELETE_ICON_ITEM = new MenuActionContent(5);
  public static final MenuActionContent DELETE_DOWNLOAD_ITEM = new MenuActionContent(6);
  public static final MenuActionContent RENAME_DIALOG_ITEM = new MenuActionContent(7);
  public static final MenuActionContent TITLE_ITEM = new MenuActionContent(8);
  public static final MenuActionContent CANCEL_ITEM = new MenuActionContent(9);
  public static final MenuActionContent OPTIONS_ITEM = new MenuActionContent(10);
  public static final MenuActionContent BACK_ITEM = new MenuActionContent(11);
  public static final MenuActionContent SHARE_DEFAULT_ITEM = new MenuActionContent(12);

  /**
   * Chosen once at construction and never reassigned, so one instance always draws the same item.
   */
  public final int slot;

  public MenuActionContent(int slot) {
    this.slot = slot;
  }

  /**
   * Each call casts composer to Composer and changed to Number. When the low two bits of changed
   * equal 2 and the composer is skipping, the branch calls skipToGroupEnd instead of drawing.
   * Every branch returns Unit.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    // Every branch returns this Unit, and companion seeds the size modifiers of slots 9 to 12.
    Modifier companion = Modifier.Companion;
    Unit unit = Unit.INSTANCE;
    switch (this.slot) {
      case 0: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // Slots 0, 2, 6, 7 and 8 differ only in the string they pass; slots 2 and 7 both show
          // Rename.
          Text.render("Play offline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        }
        return unit;
      }

      case 1: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // The play icon is drawn with a null content description.
          Icon.render(PlayIcons.play(), null, null, 0L, it, 48, 12);
        }
        return unit;
      }

      case 2: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          Text.render("Rename", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        }
        return unit;
      }

      case 3: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // RenameIcons.driveFileRenameOutline works as a lazy holder: null means the vector is
          // not built yet, so the first draw builds and stores it, and every later draw reuses the
          // stored one.
          ComposableTitle v = RenameIcons.driveFileRenameOutline;
          if (v == null) {
            // This is a 24 by 24 vector whose single path is made of three closed subpaths,
            // painted with a solid black brush.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DriveFileRenameOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidColor solid = new SolidColor(ColorValues.black);
            PathBuilder pb = new PathBuilder(2);
            pb.moveTo(18.41F, 5.8F);
            pb.lineTo(17.2F, 4.59F);
            pb.curveToRelative(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
            pb.lineToRelative(-2.68F, 2.68F);
            pb.lineTo(3.0F, 15.96F);
            pb.verticalLineTo(20.0F);
            pb.horizontalLineToRelative(4.04F);
            pb.lineToRelative(8.74F, -8.74F);
            pb.lineToRelative(2.63F, -2.63F);
            pb.curveToRelative(0.79F, -0.78F, 0.79F, -2.05F, 0.0F, -2.83F);
            pb.close();
            pb.moveTo(6.21F, 18.0F);
            pb.horizontalLineTo(5.0F);
            pb.verticalLineToRelative(-1.21F);
            pb.lineToRelative(8.66F, -8.66F);
            pb.lineToRelative(1.21F, 1.21F);
            pb.lineTo(6.21F, 18.0F);
            pb.close();
            pb.moveTo(11.0F, 20.0F);
            pb.lineToRelative(4.0F, -4.0F);
            pb.horizontalLineToRelative(6.0F);
            pb.verticalLineToRelative(4.0F);
            pb.horizontalLineTo(11.0F);
            pb.close();
            // All three subpaths go into one addPath call, so they share the black fill.
            ImageVectorBuilder.addPath(builder, pb.nodes, solid, 1.0F, 2, 1.0F);
            v = builder.build();
            RenameIcons.driveFileRenameOutline = v;
          }
          // Whether freshly built or taken from the holder, the same vector is drawn with a null
          // content description.
          Icon.render(v, null, null, 0L, it, 48, 12);
        }
        return unit;
      }

      case 4: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // The error color is read from the current LocalColors value, so the Delete from device
          // text follows the theme; slot 5 tints its delete icon the same way.
          Colors c = (Colors) it.consume(LocalColors.colors);
          Text.render("Delete from device", null, c.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131066);
        }
        return unit;
      }

      case 5: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // ActionIcons.delete supplies the shape, and only the tint comes from the theme.
          ComposableTitle icon = ActionIcons.delete();
          Colors c2 = (Colors) it.consume(LocalColors.colors);
          Icon.render(icon, null, null, c2.error, it, 48, 4);
        }
        return unit;
      }

      case 6: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          Text.render("Delete download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        }
        return unit;
      }

      case 7: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          Text.render("Rename", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        }
        return unit;
      }

      case 8: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          Text.render("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070);
        }
        return unit;
      }

      case 9: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // Slots 9 and 10 share size 18 and the theme's onSurfaceVariant tint, with Cancel and
          // Options as content descriptions.
          ComposableTitle icon = Icons.cancel();
          Colors c = (Colors) it.consume(LocalColors.colors);
          Icon.render(icon, "Cancel", SizeKt.size(companion, 18), c.onSurfaceVariant, it, 432, 0);
        }
        return unit;
      }

      case 10: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // Slot 10 uses the same lazy building as slot 3, with the vector held in
          // MenuIcons.moreVert.
          ComposableTitle v = MenuIcons.moreVert;
          if (v == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidColor solid = new SolidColor(ColorValues.black);
            // There are three closed subpaths, each one curve followed by three reflective curves.
            // startPath is given (12, 8), and moveTo places the other two at (12, 10) and (12,
            // 16).
            PathBuilder pb = PathBuilders.startPath(12.0F, 8.0F);
            pb.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pb.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
            pb.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
            pb.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
            pb.close();
            pb.moveTo(12.0F, 10.0F);
            pb.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pb.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
            pb.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
            pb.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
            pb.close();
            pb.moveTo(12.0F, 16.0F);
            pb.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pb.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
            pb.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
            pb.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
            pb.close();
            ImageVectorBuilder.addPath(builder, pb.nodes, solid, 1.0F, 2, 1.0F);
            v = builder.build();
            MenuIcons.moreVert = v;
          }
          Colors c = (Colors) it.consume(LocalColors.colors);
          // Colors are read after the holder check on every draw, so a theme change recolors the
          // stored shape without rebuilding it.
          Icon.render(v, "Options", SizeKt.size(companion, 18), c.onSurfaceVariant, it, 432, 0);
        }
        return unit;
      }

      case 11: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // Slot 11 and the default branch both draw a 24-size icon tinted with
          // ColorValues.iconTint, described as Back or Share.
          ComposableTitle icon = ClearContent.arrowBack();
          long tint = ColorValues.iconTint;
          Icon.render(icon, "Back", SizeKt.size(companion, 24), tint, it, 3504, 0);
        }
        return unit;
      }

      // The default branch serves slot 12 and any slot not matched above, such as 13 or -1, and
      // all of these draw the share icon.
      default: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          ComposableTitle icon = ShareIcons.share();
          long tint = ColorValues.iconTint;
          Icon.render(icon, "Share", SizeKt.size(companion, 24), tint, it, 3504, 0);
        }
        return unit;
      }
    }
  }
}
