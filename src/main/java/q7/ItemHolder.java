package q7;

/**
 * The channel row under the name the search presenter uses.
 */
public interface ItemHolder extends app.views.ChannelItemView {
}
