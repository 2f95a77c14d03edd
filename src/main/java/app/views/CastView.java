package app.views;

/**
 * The screen as CastButtonPresenter drives it: the cast button group, the connected state and the
 * connected device's name.
 */
public interface CastView {
    void showCastButton();

    void hideCastButton();

    void setCastConnected(boolean isConnected);

    void showCastDevice(String deviceName);

    /** A media error on the cast device; the screen shows nothing for it. */
    default void onCastError() {
    }
}
