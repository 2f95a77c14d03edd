package screen;

/**
 * The home screen as HomePresenter drives it (MainActivity). The side panel is the tablet's split
 * layout, the pager holds the channel lists, and the toolbar shows its menu (signed in or not) or,
 * while a player shows, its close button.
 */
public interface HomeView extends app.view.HomeView {
    void shareApp();

    void signOut();

    void launchLogin();

    void selectPopular();

    void selectLatest();

    void selectFavorites();

    void showFirstPage();

    void showSecondPage();

    void showThirdPage();

    void hideBottomNavigation();

    void showBottomNavigation();

    void hideSidePanel();

    void showSidePanel();

    void hideAdBanner();

    void showAdBanner();

    void hideToolbar();

    void showToolbar();

    void hidePager();

    void showPager();

    void showCloseButton();

    void showMenu(boolean signedIn);

    void lockLandscape();

    void lockPortrait();

    void hideLoginError();

    void showLoading();

    void hideLoading();

    void onViewReady();
}
