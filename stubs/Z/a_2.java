// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name, with the
// R8 constructor order (key, block, tracked). Invoked with the composer as the last but one
// argument, it runs its block inside a group with its key.
package Z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * A plain group only: tracked is ignored and no restart scope is kept, whereas Compose uses a
     * restart group so the lambda recomposes alone.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        try {
            return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        } finally {
            ((Composer) composer).endGroup();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        try {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
        } finally {
            ((Composer) composer).endGroup();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        try {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed);
        } finally {
            ((Composer) composer).endGroup();
        }
    }
}
