/*
 * Temporary stand-in for app.settings.SettingsFragment, which the first commit lacks (the map takes it for PlayerFragment): only the
 * members ChainDispatcher references, until the presenters' issue joins it. Delete it then.
 */
package app.settings;

public abstract class SettingsFragment {
    public static int SCREEN_ID;

    public abstract ViewModel getViewModel();

    public interface ViewModel {
        void reload();
    }
}
