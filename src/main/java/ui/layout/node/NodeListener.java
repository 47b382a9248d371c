/*
 * Declares an attach hook and a change hook that receives a DownloadsLoader.
 */
package ui.layout.node;

public interface NodeListener extends l_2 {
    public abstract void onAttach();

    public abstract void onChange(DownloadsLoader downloadsLoader);
}
