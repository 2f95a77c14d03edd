package repository;

import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.model.Message;

/**
 * The comments of a channel's chat.
 */
public interface ChatRepository {
    vh.k_2<ListOperation<Message>> observeMessages(String channelKey);

    vh.a_2 sendMessage(String message, String channelKey);

    vh.a_2 deleteMessage(String channelKey, String messageKey);

    vh.a_2 reportMessage(String channelKey, String messageKey, String authorUid, String reporterUid, String message);
}
