/*
 * Bundles a b0.u_2 built from the given D0.w_2 with seven e_2 constants, and forwards render
 * directly to that object's d method.
 */
package ui.layout.node;

public final class LayoutStyles {
    public final b0.u_2 measurer;
    /**
     * All seven are copied from static e_2 fields, so every instance refers to the same objects.
     */
    public final e_2 defaultStyle, boldStyle, italicStyle, startAlignment,
        centerAlignment, endAlignment, justifyAlignment;

    public LayoutStyles(D0.w_2 st) {
        measurer = new b0.u_2(st);

        this.defaultStyle = e_2.o;
        this.boldStyle = e_2.p;
        this.italicStyle = e_2.q;
        this.startAlignment = e_2.k;
        this.centerAlignment = e_2.l;
        this.endAlignment = e_2.m;
        this.justifyAlignment = e_2.n;
    }

    public final void render(l0_2 multi,
                             kotlin.jvm.functions.Function1 block,
                             kotlin.jvm.functions.Function0 onLine) {
        // Arguments pass through unchanged, with no checks or defaults added.
        measurer.d(multi, block, onLine);
    }
}
