/*
 * Supplies Boolean.TRUE as the value a completed Completable becomes in GooglePatchPresenter.
 */
package app.playback;

import java.util.concurrent.Callable;

public final class TrueSupplier implements Callable<Boolean> {
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    @Override
    public final Boolean call() {
        return Boolean.TRUE;
    }
}
