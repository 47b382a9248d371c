/*
 * Fills, once at class load, an array sized to Quality.values() so that LOW, RECOMMENDED and BEST
 * map by ordinal to 1, 2 and 3.
 */
package ui.player;

import com.pelnovik.android.data.model.Quality;

// Lookup table used by switch statements over Quality.
public abstract class QualityOrdinals {
    /**
     * Any other Quality constant keeps the default 0.
     */
    public static final int[] $SwitchMap$com$pelnovik$android$data$model$Quality;

    static {
        int[] ordinals = new int[Quality.values().length];
        // Each store has its own try, so a constant missing at run time throws NoSuchFieldError,
        // which is ignored, and the others still fill.
        try {
            ordinals[Quality.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Quality.RECOMMENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Quality.BEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pelnovik$android$data$model$Quality = ordinals;
    }
}
