package view.contract;

import app.player.ui.BaseController;
import java.util.List;
import player.ContentPlayer;
import player.PlayerListener;

/**
 * The player screen's presenter as the player screen and its sign-in result call it.
 */
public interface ChannelContract {
    void openChannel(String channelId);

    void onSignedIn();

    void onPlaybackEvent(int event, List<BaseController.ControlListener.ContentItem> items);

    void onEnterFullscreen();

    void onDestroy();

    void onPlayerEvent(ContentPlayer player, int reason, List<PlayerListener.PlayerCommand> commands);

    void onExitFullscreen();

    void toggleWideLayout();

    void toggleLike();

    void share();

    void setPictureInPicture(boolean pictureInPicture);
}
