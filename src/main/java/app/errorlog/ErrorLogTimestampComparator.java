package app.errorlog;

import java.util.Comparator;

/**
 * Orders {@link ErrorLog} objects by timestamp, newest first; a log without a timestamp
 * is placed before the other one, and two without one are equal.
 */
public final class ErrorLogTimestampComparator implements Comparator<ErrorLog> {
    @Override
    public int compare(ErrorLog log1, ErrorLog log2) {
        // Comparing log2 against log1 gives newest first; equal timestamps return 0.
        return log1.timestamp == null ? (log2.timestamp == null ? 0 : -1) : (
                log2.timestamp == null ? 1 :
                        log2.timestamp.compareTo(log1.timestamp));
    }
}
