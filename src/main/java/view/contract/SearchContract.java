package view.contract;

/**
 * The search dialog's presenter: searches the channels by name, and is destroyed with the dialog.
 */
public interface SearchContract extends ChannelRowsContract {

    void search(String query);
    void destroy();
}
