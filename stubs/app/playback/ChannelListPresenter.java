/*
 * Temporary stand-in for the app's ChannelListPresenter (ChannelListPresenter.java is left out of the build until the
 * presenters' issue brings it in): only the members AuthListener, ActionDispatcher and
 * ChainDispatcher reference. Delete this file when ChannelListPresenter.java comes into the build.
 */
package app.playback;

import com.ixtevo.opentv.model.Channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelListPresenter {
    public View view;
    public final List<Channel> channels = new ArrayList<>();

    public interface View {
        void hideLoading();

        void notifyItemRemoved(int position);

        void notifyItemChanged(int position);

        void notifyItemInserted(int position);

        void showLoginRequired();

        void showError();
    }
}
