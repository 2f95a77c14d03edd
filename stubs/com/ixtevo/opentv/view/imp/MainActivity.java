/*
 * Temporary stand-in for the app's MainActivity (MainActivity.kt is left out of the build until the
 * presenters' issue brings it in): only the members AuthListener, ActionDispatcher,
 * ChainDispatcher and PlayerFragment reference. Delete this file when MainActivity.kt comes into the
 * build.
 */
package com.ixtevo.opentv.view.imp;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public static int INIT_MARKER;
    public boolean isFullscreen;
    public app.binding.MainActivityBinding mBinding;

    public void hideSystemUi() {
    }

    public void showSystemUi() {
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }

    public Home getHomePresenter() {
        return null;
    }

    public interface Home {
        void reload();

        void toggleFullscreen();

        void setVolume(int section);

        void onFullscreenEntered();

        void onFullscreenExited();
    }
}
