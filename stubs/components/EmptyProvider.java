// Plain stand-in for firebase-components' empty provider (library code in TaskRunnable kind 5; the app does not reach it).
package components;

import inject.ValueProvider;

public final class EmptyProvider implements ValueProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }
}
