// Plain stand-in for Google Cast's UIController (not served): the session's media client while a session is connected.
package app.castui;

import com.google.android.gms.cast.framework.c_2;
import com.google.android.gms.cast.framework.media.b_2;

public abstract class MediaUiController {
    public b_2 mediaClient;

    public void onSessionConnected(c_2 session) {
        mediaClient = session.l();
    }

    public void onSessionEnded() {
        mediaClient = null;
    }

    public void onStatusUpdated() {
    }
}
