/*
 * Removes the controls panel and its shade from layout by setting both to GONE when the attached
 * animation ends, so a hide animation plays out on visible views first; the start and repeat
 * callbacks do nothing.
 */
package app.player.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * An {@link android.view.animation.Animation.AnimationListener} that hides the controls once an
 * animation is finished.
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final PlayerControls owner;

    public HideAnimationListener(PlayerControls owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.binding.controlsPanel.setVisibility(View.GONE);
        this.owner.binding.controlsShade.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
