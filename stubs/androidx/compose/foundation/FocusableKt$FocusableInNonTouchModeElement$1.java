// Stand-in for foundation's FocusableInNonTouchModeElement object (a focus element with nothing to show).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class FocusableKt$FocusableInNonTouchModeElement$1 implements Modifier {
}
