package view.contract;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Cast session control, tied to the host's resume, pause and destroy callbacks.
 */
public interface CastControl {

    void connect();
    void disconnect();

    void attachRouteButton(MediaRouteButton mediaRouteButton);
    void onResume();
    void onPause();
    void onDestroy();

    boolean isConnected();

    void setMetadata(String artUrl, String author, String title);
}
