/*
 * Single observer tied to a ChannelRepository: onSubscribe records the Disposable in the
 * repository's subscribers so that destroy can dispose it, errors are only logged, and a
 * successful numeric result is read and discarded.
 */
package app.channels;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import io.reactivex.SingleObserver;

public final class ChannelSubscriber implements SingleObserver {
    public final ChannelRepository repository;

    public ChannelSubscriber(ChannelRepository channelRepository) {
        this.repository = channelRepository;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.repository.subscribers.add(disposable);
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        AppLog.logError(error);
    }

    @Override
    public void onSuccess(Object value) {
        ((Number) value).longValue();
    }
}
