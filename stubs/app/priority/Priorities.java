// Plain stand-in for Google datatransport's PriorityMapping (dead library branch of a merged app class; no job).
package app.priority;

public final class Priorities {
    public static Object fromCode(int code) {
        return null;
    }
}
