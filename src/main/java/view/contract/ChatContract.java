package view.contract;

import app.auth.opentv.ChannelProgram;
import screen.MessageItemView;

/**
 * The chat presenter as the chat screen, its adapter and its dialogs call it.
 */
public interface ChatContract {
    void openChannel(String chatId);
    void destroy();
    void resendPendingMessage();
    int getMessageCount();

    void sendMessage(String text);
    void reportMessage(String key);
    void deleteMessage(String key);
    void showMessageOptions(int position);

    void showCommentError(ChannelProgram error);

    void bindMessage(int position, MessageItemView messageView);

    void bindTime(int position, MessageItemView messageView);

    void onPause();

    void onResume();
}
