package view.contract;

/**
 * The home screen's presenter as the activity, the player screen and the back stack call it.
 */
public abstract class HomeContract {
    public abstract void enterFullscreen();
    public abstract void launchLogin();
    public abstract void signOut();
    public abstract void release();

    public abstract void exitFullscreen();
    public abstract void selectPage(int page);
    public abstract void onPageSelected(int page);
    public abstract void setPictureInPicture(boolean pictureInPicture);

    public abstract void onPlayerClosed();
    public abstract void onPlayerOpened();
    public abstract void updateToolbar();
    public abstract void setTablet(boolean tablet);

    public abstract void shareApp();
    public abstract void start();

    public abstract void signIn();
}
