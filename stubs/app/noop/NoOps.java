// Readable name of RxJava 2's Functions.EMPTY_ACTION and emptyConsumer: hands on to defaults.NoOps.
package app.noop;

public final class NoOps extends defaults.NoOps {
    public static final functions.ActionCallback ACTION = EMPTY_ACTION;
    public static final functions.ValueConsumer<Object> CONSUMER = EMPTY_CONSUMER;

    private NoOps() {
    }
}
