/*
 * Holds two Z.a_2 values, created once at class load around PlayerLambdas.CANCEL_LABEL and
 * PlayerLambdas.REMOVE_LABEL.
 */
package ui.player;

public abstract class DownloadComposables {
    public static final Z.a_2 cancelLabel = new Z.a_2(-50469187, PlayerLambdas.CANCEL_LABEL, false);
    public static final Z.a_2 removeLabel = new Z.a_2(-358511404, PlayerLambdas.REMOVE_LABEL, false);
}
