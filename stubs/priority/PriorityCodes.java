// Plain stand-in for Google datatransport's PriorityMapping (dead library branch of a merged app class; no job).
package priority;

public final class PriorityCodes {
    public static Object fromValue(int value) {
        return null;
    }
}
