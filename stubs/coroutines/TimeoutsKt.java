// Stand-in for kotlinx.coroutines.BuildersKt.launch$default without its marker argument.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TimeoutsKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return P3.E_2.z(scope, context, start, block, mask);
    }
}
