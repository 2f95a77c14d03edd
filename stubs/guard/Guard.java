// Plain stand-in for Google datatransport's SynchronizationGuard (dead library branch of a merged app class; no job).
package guard;

public interface Guard {
    interface Section {
        Object run();
    }
}
