// Readable name of the app's dispose-all helper: hands on to app.rx.RxSchedulers.disposeAll.
package disposal;

import io.reactivex.disposables.Disposable;
import java.util.List;

public final class DisposableLists {
    private DisposableLists() {
    }

    public static void disposeAll(List<? extends Disposable> disposables) {
        app.rx.RxSchedulers.disposeAll(disposables);
    }
}
