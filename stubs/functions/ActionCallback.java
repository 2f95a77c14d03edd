// Readable name of RxJava 2's Action: hands on to io.reactivex.functions.Action.
package functions;

public interface ActionCallback extends io.reactivex.functions.Action {
    @Override
    void run();
}
