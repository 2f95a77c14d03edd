package playback;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

import app.player.ui.PlayerControls;

import com.ixtevo.opentv.R;

/**
 * Opens the settings menu on the settings button with the stream's track choices the controls
 * recorded: 1 quality, 2 audio, 3 subtitles, 4 camera. PlayerControls handles the choice.
 */
public final class SettingsMenuRunnable implements Runnable {
    public final PlayerControls owner;

    public SettingsMenuRunnable(PlayerControls owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PopupMenu popup = new PopupMenu(owner.context, owner.binding.settingsButton);
        Menu menu = popup.getMenu();
        if (owner.hasQuality) {
            menu.add(Menu.NONE, 1, 1, R.string.qualityDialogTitle);
        }
        if (owner.hasAudio) {
            menu.add(Menu.NONE, 2, 2, R.string.audioDialogTitle);
        }
        if (owner.hasSubtitles) {
            menu.add(Menu.NONE, 3, 3, R.string.subtitlesDialogTitle);
        }
        if (owner.hasCamera) {
            menu.add(Menu.NONE, 4, 4, R.string.cameraDialogTitle);
        }
        popup.setOnMenuItemClickListener(owner);
        popup.show();
    }
}
