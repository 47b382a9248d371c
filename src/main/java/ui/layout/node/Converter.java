/*
 * Declares one conversion callback, convert, which takes and returns an untyped Object.
 */
package ui.layout.node;

public interface Converter extends l_2 {
    public abstract Object convert(Object component2);
}
