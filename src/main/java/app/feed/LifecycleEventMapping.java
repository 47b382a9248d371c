/*
 * At class load, builds an array indexed by Lifecycle.Event ordinal that maps ON_PAUSE to 1,
 * ON_STOP to 2 and ON_RESUME to 3, and leaves every other event at 0. Each store sits inside its
 * own NoSuchFieldError catch, so if a constant is missing its slot stays 0 and the other stores
 * still run.
 */
package app.feed;

import androidx.lifecycle.Lifecycle;

// Switch mapping for the lifecycle events ON_PAUSE, ON_STOP and ON_RESUME.
public abstract class  LifecycleEventMapping {
    public static final int[] $SwitchMap$D1$m_2;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$D1$m_2 = mapping;
    }
}
