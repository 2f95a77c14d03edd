package screen;

/**
 * One chat row as ChatPresenter and its callbacks fill it.
 */
public interface MessageItemView {
    void setAvatar(String url);

    void bindDate(long time);

    void bindRecentComment();

    void bindComment(String userName, String commentContent);

    void bindDeletedByUser(String deletedUser);

    void bindDeletedByAdmin(String deletedUser);

    void bindDeletedByCommunity(String deletedUser);
}
