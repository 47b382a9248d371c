// Stand-in name for androidx.compose.runtime.Composer with readable member names; the one
// composer class, R.p_2, implements it.
package runtime;

public interface Composer {
    boolean getSkipping();

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void endGroup(boolean isNode);

    Object consume(Object compositionLocal);
}
