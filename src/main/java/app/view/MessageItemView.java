package app.view;

/**
 * ChatMessageAdapter's name for the chat row contract.
 */
public interface MessageItemView extends screen.MessageItemView {
}
