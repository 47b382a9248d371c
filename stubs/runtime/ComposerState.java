// Stand-in name for androidx.compose.runtime.Composer; the one composer class, R.p_2, implements it.
package runtime;

public interface ComposerState {
}
