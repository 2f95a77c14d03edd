// Shrunk name of RxJava 2's Completable: hands on to io.reactivex.Completable through reactive.Completion.
package vh;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public class a_2 extends reactive.Completion {
    public a_2(CompletableSource source) {
        super(source);
    }

    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }
}
