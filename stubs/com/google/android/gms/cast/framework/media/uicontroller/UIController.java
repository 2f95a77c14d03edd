// Plain stand-in for Google Cast's UIController (not served): the session's media client while a session is connected.
package com.google.android.gms.cast.framework.media.uicontroller;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class UIController {
    private RemoteMediaClient remoteMediaClient;

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public void onSessionConnected(CastSession castSession) {
        remoteMediaClient = castSession.getRemoteMediaClient();
    }

    public void onSessionEnded() {
        remoteMediaClient = null;
    }

    public void onMediaStatusUpdated() {
    }
}
