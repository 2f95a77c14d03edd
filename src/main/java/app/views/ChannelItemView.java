package app.views;

/**
 * One channel row as the presenters fill it; the icon is a URL, "" for none.
 */
public interface ChannelItemView {
    void setIcon(String url);
}
