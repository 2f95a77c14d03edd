// Plain stand-in for Google Cast's SessionManager: the current cast session and who hears it start and end.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager() {
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * Only onSessionStarted is called, with a random id; Cast calls onSessionStarting before it.
     */
    void start(CastSession session) {
        end();
        currentSession = session;
        String sessionId = UUID.randomUUID().toString();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, sessionId);
        }
    }

    void end() {
        CastSession session = currentSession;
        if (session != null) {
            currentSession = null;
            for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
                // Always reports error code 0, and Cast's onSessionEnding is never called first.
                listener.onSessionEnded(session, 0);
            }
        }
    }
}
