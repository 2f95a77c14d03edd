// Plain stand-in for firebase-components' OptionalProvider (library code in TaskRunnable kind 5; the app does not reach it).
package components;

import inject.Deferred;
import inject.ValueProvider;

public final class DeferredProvider {
    public ValueProvider delegate = EmptyProvider.INSTANCE;
    public Deferred.Handler handler;
}
