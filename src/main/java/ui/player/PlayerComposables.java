package ui.player;

public abstract class PlayerComposables {
    /**
     * Built once when the class loads, wrapping the shared PlayerLambdas.PLAY_ICON.
     */
    public static final Z.a_2 playIcon = new Z.a_2(-1719798579, PlayerLambdas.PLAY_ICON, false);
}
