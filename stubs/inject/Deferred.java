// Plain stand-in for firebase-components' Deferred and its handler (library code in TaskRunnable kind 5; the app does not reach it).
package inject;

public interface Deferred {
    interface Handler {
        void handle(ValueProvider provider);
    }
}
