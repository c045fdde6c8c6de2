/*
 * Callbacks a list player raises to refresh item views, select a video and stop one.
 */
package app.player.callback;

public interface PlayerCallback {
    void onRefresh();

    void onVideoSelected(int index, boolean fromUser);

    void onVideoStopped(boolean isFirstVisibleItem, int position);
}
