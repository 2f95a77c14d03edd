package app.auth.opentv;

/**
 * The failure ChatPresenter.showCommentError logs before showing the comment error.
 */
public class ChannelProgram extends Exception {
}
