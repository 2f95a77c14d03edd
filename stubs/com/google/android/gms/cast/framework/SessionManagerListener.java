// Plain stand-in for Google Cast's SessionManagerListener: a session's start, end and resumption.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {
    default void onSessionStarted(T session, String sessionId) {
    }

    default void onSessionEnded(T session, int error) {
    }

    default void onSessionResumed(T session, boolean wasSuspended) {
    }
}
