/*
 * Holds one analytics session's mutable values: identifier, receiver, tag, type and a counter
 * starting at 1, with start times taken from the class-load clock.
 */
package app.core;

import app.logging.CastLogger;

public final class AnalyticsSessionState {
    public static final CastLogger LOGGER = new CastLogger("ApplicationAnalyticsSession");
    public static long sessionStartTime = System.currentTimeMillis();
    public int sessionType;
    public String sessionId = null;
    /**
     * Each new instance starts from the shared timestamp captured when the class loaded, not from
     * when the instance itself was built.
     */
    public long startTime = sessionStartTime;
    public String receiverId = null;
    public String sessionTag = null;
    public int sessionNumber = 1;
}
