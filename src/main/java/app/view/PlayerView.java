package app.view;

/**
 * PlayerFragment's name for the player screen's view contract.
 */
public interface PlayerView extends q7.ChannelView {
}
