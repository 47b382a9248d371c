// Stand-in for androidx.media3.ui.PlayerView (media3-ui): the view that shows a player; it keeps
// the player and its settings and draws nothing.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) {
        super(context);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
