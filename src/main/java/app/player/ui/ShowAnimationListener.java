/*
 * Makes the controls panel and its shade visible as soon as the attached animation starts, so a
 * show animation plays on visible views; the end and repeat callbacks do nothing.
 */
package app.player.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * An {@link android.view.animation.Animation.AnimationListener} that reveals the controls when an
 * animation starts.
 */
public final class ShowAnimationListener implements Animation.AnimationListener {
    public final PlayerControls owner;

    public ShowAnimationListener(PlayerControls owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.owner.binding.controlsPanel.setVisibility(View.VISIBLE);
        this.owner.binding.controlsShade.setVisibility(View.VISIBLE);
        // Focus moves to initialFocusView so key input reaches the controls as soon as they
        // appear.
        this.owner.binding.initialFocusView.requestFocus();
    }

}
