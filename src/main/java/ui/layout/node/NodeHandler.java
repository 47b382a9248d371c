/*
 * Declares a handler that receives a J0.i_2 and reports through two boolean queries.
 */
package ui.layout.node;

public interface NodeHandler extends l_2 {
    public abstract void handle(J0.i_2 status);

    public abstract boolean canHandle();

    public abstract boolean isHandling();
}
