package repository;

/**
 * The comments of a channel's chat (ChatRepository).
 */
public interface CommentSource extends ChatRepository {
}
