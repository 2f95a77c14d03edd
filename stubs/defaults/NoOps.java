// Readable name of RxJava 2's Functions.EMPTY_ACTION and emptyConsumer: do nothing.
package defaults;

public class NoOps {
    public static final functions.ValueConsumer<Object> EMPTY_CONSUMER = value -> { };
    public static final functions.ActionCallback EMPTY_ACTION = () -> { };

    protected NoOps() {
    }
}
