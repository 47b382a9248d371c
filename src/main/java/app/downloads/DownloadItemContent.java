/*
 * Renders one of two texts for a downloaded video entity: kind 0 draws a small quality badge, and
 * any other kind draws the delete confirmation sentence. Both skip their body when the composer
 * allows it.
 */
package app.downloads;

import androidx.compose.foundation.layout.PaddingKt;
import com.pelnovik.android.data.local.DownloadedVideoEntity;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import graphics.Strings;
import kotlin.Unit;
import material.Text;
import androidx.compose.runtime.Composer;
import units.Dimens;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

/**
 * <p>ダウンロード済み動画 {@code entity} に関する {@code (Composer, Int)} 形の composable lambda。</p>
 * <ul>
 *   <li>{@code kind == 0}: 画質のバッジ。画質が空白なら "HD" を表示する。</li>
 *   <li>それ以外: 削除確認ダイアログの本文。</li>
 * </ul>
 */
public final class DownloadItemContent implements Function2 {
  public final int kind;
  public final DownloadedVideoEntity entity;

  public DownloadItemContent(DownloadedVideoEntity entity, int kind) {
    this.kind = kind;
    this.entity = entity;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        Composer it = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping;
        // otherwise the text is drawn.
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          String qualityText = entity.getQuality();
          // Blank means empty or whitespace only, so a quality of "  " shows HD, while "720p" is
          // shown as is.
          if (StringsKt.isBlank(qualityText)) qualityText = "HD";
          long textSize = Dimens.sp(10);
          FontWeight weight = FontWeight.badge;
          Modifier chipModifier = PaddingKt.padding(Modifier.Companion, 4, 1);
          Text.render(qualityText, chipModifier, ColorUtils.color(4282296063L), textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 200112, 0, 131024);
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer it = (Composer) composer;
        if (((((Number) changed).intValue() & 3) == 2) && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // The title is embedded in quotes: a title Trip yields Delete "Trip"? This video will be
          // removed from your device.
          Text.render(Strings.concat("Delete \"", entity.getTitle(), "\"? This video will be removed from your device."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
        }
        return Unit.INSTANCE;
      }
    }
  }

}
