// Plain stand-in for a library message channel's receiver (library code in TaskRunnable kind 6; the app does not reach it).
package events;

public interface StringChannel {
    interface Receiver {
        void accept(String message);
    }
}
