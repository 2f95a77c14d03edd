package app.auth.opentv;

/**
 * The failure ChatPresenter.showProgram logs before showing the comment error.
 */
public class ChannelProgram extends Exception {
}
