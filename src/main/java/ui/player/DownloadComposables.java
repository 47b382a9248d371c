package ui.player;

public abstract class DownloadComposables {
    /**
     * Both are built once at class load, each wrapping its own PlayerLambdas instance.
     */
    public static final Z.a_2 primaryContent = new Z.a_2(-50469187, PlayerLambdas.DOWNLOAD_PRIMARY, false);
    public static final Z.a_2 secondaryContent = new Z.a_2(-358511404, PlayerLambdas.DOWNLOAD_SECONDARY, false);
}
