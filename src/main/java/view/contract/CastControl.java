/*
 * Contract for cast control: player open and close notices, lifecycle callbacks, a route button, a
 * connection check and media loading.
 */
package view.contract;

import androidx.mediarouter.app.MediaRouteButton;

public interface CastControl {

    void onPlayerClosed();
    void onPlayerOpened();

    void attachRouteButton(MediaRouteButton mediaRouteButton);
    void onResume();
    void onPause();
    void onDestroy();

    boolean isConnected();

    void loadMedia(String url, String title, String image);
}
