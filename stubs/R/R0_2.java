// Stand-in name for androidx.compose.runtime.State.
package R;

public interface R0_2 extends androidx.compose.runtime.State<Object> {
}
