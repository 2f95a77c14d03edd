/*
 * Declares the chat operations keyed by channel: a stream of list operations over messages, and
 * Completables that send, delete or report one message.
 */
package app.repository;

import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.model.Message;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The comments of a channel's chat.
 */
public interface ChatRepository {
    Observable<ListOperation<Message>> observeMessages(String channelKey);

    Completable sendMessage(String message, String channelKey);

    Completable deleteMessage(String channelKey, String messageKey);

    Completable reportMessage(String channelKey, String messageKey, String authorUid, String reporterUid, String message);
}
