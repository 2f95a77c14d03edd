// Plain stand-in for firebase-components' Deferred (dead library branch of a merged app class; no job).
package deferred;

public interface DeferredValue {
    interface Handler {
        void onAnalyticsReady(ValueProvider provider);
    }
}
