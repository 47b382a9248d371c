// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (see Z.a_2).
package composable;

public class ComposableLambda extends Z.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
