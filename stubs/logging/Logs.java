// Plain stand-in for Google datatransport's Logging (dead library branch of a merged app class; no job).
package logging;

public final class Logs {
    public static void debug(String tag, String format, Object arg) {
    }

    public static void info(String tag, String message) {
    }

    public static void error(String tag, String message, Throwable error) {
    }
}
