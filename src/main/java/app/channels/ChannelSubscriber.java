package app.channels;

import disposables.DisposableHandle;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import reactive.ResultObserver;

/**
 * Stores each subscription handle in the repository so ChannelRepository.destroy can dispose it;
 * errors are only logged.
 */
public final class ChannelSubscriber implements ResultObserver {
    public final ChannelRepository repository;

    public ChannelSubscriber(ChannelRepository channelRepository) {
        this.repository = channelRepository;
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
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
