/*
 * Saves one error message as JSON with the timestamp and error_message keys that ErrorLog reads
 * back, and hands the file name and content to h_2.e. Any exception is swallowed, so the caller
 * never sees a failure.
 */
package app.errorlog;

import e6.h_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLogger {
    public static void logError(String errorMessage) {
        try {
            // The timestamp is in seconds, not milliseconds: 12345 ms gives 12. Two calls within
            // the same second therefore build the same file name.
            Long timestamp = System.currentTimeMillis() / 1000;
            String fileName = new StringBuffer()
                    .append("error_log_")
                    .append(timestamp)
                    .append(".json")
                    .toString();

            // A null message writes nothing.
            if (errorMessage != null && timestamp != null) {
                JSONObject log = new JSONObject();
                try {
                    if (timestamp != null) {
                        log.put("timestamp", timestamp);
                    }

                    log.put("error_message", errorMessage);
                } catch (JSONException e) {
                    log = null;
                }

                // If a JSONException left log null, h_2.e receives null content.
                h_2.e(fileName, log == null ? null : log.toString());
            }
        } catch (Exception e) {
            // No op.
        }
    }
}
