package app.view;

/**
 * The channel list screen under the name ChannelsFragment implements.
 */
public interface ChannelsView extends app.views.ChannelListView {
}
