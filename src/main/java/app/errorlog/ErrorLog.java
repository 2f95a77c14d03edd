/*
 * Holds one error log entry under its file name, filled from the JSONObject that h_2.c returns for
 * that name when called with true. toString turns it back into JSON with the same timestamp and
 * error_message keys that ErrorLogger writes.
 */
package app.errorlog;

import e6.h_2;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog {
    public Long timestamp;
    public String errorMessage;
    public String fileName;

    public ErrorLog(final File logFile) {
        fileName = logFile.getName();

        JSONObject logJson = h_2.c(fileName, true);
        if (logJson != null) {
            // When h_2.c returns null, both fields stay null. A missing timestamp key gives 0, not
            // null, so ErrorLogTimestampComparator sorts it as a real, very old timestamp.
            timestamp = logJson.optLong("timestamp", 0);
            errorMessage = logJson.optString("error_message", null);
        }
    }

    @Override
    public String toString() {
        JSONObject log = new JSONObject();
        try {
            if (timestamp != null) {
                log.put("timestamp", timestamp);
            }

            log.put("error_message", errorMessage);
        } catch (JSONException e) {
            // On a JSONException, toString returns null rather than partial JSON.
            log = null;
        }

        return log == null ? null : log.toString();
    }
}
