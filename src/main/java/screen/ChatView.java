/*
 * Lists what ChatPresenter can ask of the chat screen: error and notice messages, the loading
 * state, clearing the input, row updates and the sign-in launch.
 */
package screen;

/**
 * What ChatPresenter shows on the chat screen.
 */
public interface ChatView {
    void refreshDates();

    void showEmptyCommentError();

    void showLoginError();

    void showCommentError();

    void showDeleteCommentError();

    void showCommentReportError();

    void showCommentReported();

    void showCommentTooLongError();

    void showLoading();

    void hideLoading();

    void clearInput();

    /**
     * Positions are adapter positions. ChatFragmentTest finds the newest comment at position 0.
     */
    void onMessageChanged(int position);

    void onMessageInserted(int position);

    void onMessageRemoved(int position);

    void launchLogin();

    void showCommentMenu(String commentId, boolean isAuthor);
}
