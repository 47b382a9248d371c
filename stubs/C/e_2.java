// Stand-in for an R8-merged CoroutineContext.Key object (the id is the merged-class id).
package C;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements CoroutineContext.Key<CoroutineContext.Element> {
    public final int id;

    public e_2(int id) {
        this.id = id;
    }
}
