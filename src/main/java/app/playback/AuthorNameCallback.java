/*
 * Receives the author's name for a chat message and binds the message's row with it: statuses 1, 2
 * and 3 show the row as deleted by the user, an admin or the community, and any other status shows
 * the name with the comment text. Its subscription joins the presenter's disposables, and an error
 * is only logged.
 */
package app.playback;

import com.ixtevo.opentv.model.Message;
import screen.MessageItemView;
import logging.AppLog;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class AuthorNameCallback implements SingleObserver<String> {
    public final Message message;
    public final MessageItemView view;
    public final ChatPresenter presenter;

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(String t) {

        switch (message.getStatus()) {
            case 1:
                view.bindDeletedByUser(t);
                break;
            case 2:
                view.bindDeletedByAdmin(t);
                break;
            case 3:
                view.bindDeletedByCommunity(t);
                break;
            default:
                // A null message value is bound as an empty comment.
                view.bindComment(t, message.getValue() != null ? message.getValue() : "");
        }
    }

    @Override
    public void onError(Throwable e) {

        AppLog.error(e);
    }

    public AuthorNameCallback(Message message, MessageItemView messageItemView, ChatPresenter presenter) {
        this.message = message;
        this.view = messageItemView;
        this.presenter = presenter;
    }
}
