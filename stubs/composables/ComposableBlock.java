// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (see Z.a_2).
package composables;

public class ComposableBlock extends Z.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
