package ui.player;

import io.ktor.http.parsing.ParserDslKt;

public final class EmptyStringAction implements D3.a_2 {
    public final int variant;
    public final D3.c_2 callback;

    public EmptyStringAction(int i, D3.c_2 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Passes an empty string to the callback.
                this.callback.invoke("");
                return o3.y_2.a;
            default:
                // Returns the result of ParserDslKt.a instead of o3.y_2.a.
                return ParserDslKt.a(this.callback);
        }
    }
}
