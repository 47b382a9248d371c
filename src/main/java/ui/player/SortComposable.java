/*
 * Holds one Z.a_2, created once at class load around the shared SortLambdas.SORT instance.
 */
package ui.player;

public abstract class SortComposable {
    public static final Z.a_2 content = new Z.a_2(890351411, SortLambdas.SORT, false);
}
