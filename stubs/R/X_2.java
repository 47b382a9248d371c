// Stand-in name for androidx.compose.runtime.MutableState; every state object implements it.
package R;

public interface X_2 extends androidx.compose.runtime.MutableState<Object>, R0_2 {
    /** setValue under its R8 name. */
    default void i(Object value) {
        setValue(value);
    }
}
