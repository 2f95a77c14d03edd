// Readable name of RxJava 2's CompletablePeek: hands on to io.reactivex.internal.operators.completable.CompletablePeek.
package completions;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class PeekCompletion extends vh.a_2 {
    public PeekCompletion(CompletableSource source, Consumer<? super Disposable> onSubscribe,
            Consumer<? super Throwable> onError, Action onComplete, Action onTerminate, Action onAfterTerminate,
            Action onDispose) {
        super(new CompletablePeek(wrap(source), onSubscribe, onError, onComplete, onTerminate, onAfterTerminate,
                onDispose));
    }
}
