// Plain stand-in for firebase-components' Provider (library code in TaskRunnable kind 5; the app does not reach it).
package inject;

public interface ValueProvider {
}
