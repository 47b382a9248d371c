package ui.player;

public abstract class PlayerComposables {
    /**
     * Built once when the class loads, wrapping the shared PlayerLambdas.PLAYER.
     */
    public static final Z.a_2 content = new Z.a_2(-1719798579, PlayerLambdas.PLAYER, false);
}
