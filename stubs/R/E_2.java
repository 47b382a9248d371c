// Stand-in name for androidx.compose.runtime.DisposableEffectResult.
package R;

public interface E_2 extends androidx.compose.runtime.DisposableEffectResult {
}
