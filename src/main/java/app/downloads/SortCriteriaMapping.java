/*
 * Maps each SortCriteria ordinal to a switch number: TITLE to 1, DATE to 2, SIZE to 3, CHANNEL to
 * 4, and any other constant to 0.
 */
package app.downloads;

import com.pelnovik.android.data.model.SortCriteria;

/**
 * <p>{@link SortCriteria} の ordinal から switch で使う番号への対応表。</p>
 */
public abstract class SortCriteriaMapping {
  public static final int[] $SwitchMap$com$pelnovik$android$data$model$SortCriteria;

  static {
    int[] mapping = new int[SortCriteria.values().length];
    // Each entry has its own try, so a constant missing at runtime leaves its slot at 0 without
    // affecting the others.
    try {
      mapping[SortCriteria.TITLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SortCriteria.DATE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SortCriteria.SIZE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[SortCriteria.CHANNEL.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$pelnovik$android$data$model$SortCriteria = mapping;
  }
}
