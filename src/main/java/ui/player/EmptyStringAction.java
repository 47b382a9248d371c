/*
 * Wraps a Function1 of String. Variant 0 calls it with an empty string and returns Unit, while any
 * other variant hands the function itself to ParserDslKt.maybe.
 */
package ui.player;

import io.ktor.http.parsing.ParserDslKt;

public final class EmptyStringAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;

    public EmptyStringAction(int i, kotlin.jvm.functions.Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This is the only place in the class that calls callback directly.
                this.callback.invoke("");
                return kotlin.Unit.INSTANCE;
            default:
                // Returns the result of ParserDslKt.maybe instead of Unit.
                return ParserDslKt.maybe(this.callback);
        }
    }
}
