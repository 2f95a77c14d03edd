package app.playback;

import kotlin.text.StringsKt;
import screen.MessageItemView;
import logging.AppLog;
import vh.s_2;

/**
 * Receives the result of the avatar request. The avatar is set only when StringsKt.isBlank returns false
 * for the result.
 */
public final class AvatarCallback implements s_2<String> {
    public final MessageItemView view;
    public final ChatPresenter presenter;

    @Override
    public void b(xh.b_2 d) {
        presenter.disposables.add(d);
    }

    @Override
    public void d(String t) {

        if (!StringsKt.isBlank(t)) {
            view.setAvatar(t);
        }
    }

    @Override
    public void c(Throwable e) {

        AppLog.error(e);
    }

    public AvatarCallback(MessageItemView messageItemView, ChatPresenter presenter) {
        this.view = messageItemView;
        this.presenter = presenter;
    }
}
