/*
 * Declares a measuring contract: measure takes a long and returns an A0.I_2, and four intrinsic
 * width and height queries each take a measure scope, a measurable and an int and return an int.
 */
package ui.layout.node;

public interface NodeMeasurer extends l_2 {
    public abstract int minIntrinsicWidth(S_2 measureScope, A0.G_2 measurable, int height);

    public abstract int maxIntrinsicWidth(S_2 measureScope, A0.G_2 measurable, int adjustedSize);

    public abstract A0.I_2 measure(A0.J_2 favorable, A0.G_2 multiPropertiesList, long readySet);

    public abstract int minIntrinsicHeight(S_2 measureScope, A0.G_2 measurable, int width);

    public abstract int maxIntrinsicHeight(S_2 measureScope, A0.G_2 measurable, int min);
}
