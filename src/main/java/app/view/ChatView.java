package app.view;

/**
 * ChatFragment's name for the chat screen contract.
 */
public interface ChatView extends screen.ChatView {
}
