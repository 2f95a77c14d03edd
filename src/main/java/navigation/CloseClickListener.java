package navigation;

import android.view.View;

import com.ixtevo.opentv.view.imp.MainActivity;

/**
 * The toolbar's close button while a player shows: Back, which closes the player.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
