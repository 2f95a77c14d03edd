package screen;

/**
 * The home screen as HomePresenter drives it (MainActivity). The side panel is the tablet's split
 * layout, the controls are the toolbar, the chat is the channel pager, the chat input is the
 * toolbar's menu (signed in or not) or its close button while a player shows, the top bar is the
 * bottom navigation and the bottom bar the banner.
 */
public interface HomeView extends app.view.HomeView {
    void shareApp();

    void signOut();

    void launchLogin();

    void selectPopular();

    void selectLatest();

    void selectFavorites();

    void showDefaultSection();

    void selectSecondTab();

    void selectThirdTab();

    void hideBottomNavigation();

    void showBottomNavigation();

    void hideSidePanel();

    void showSidePanel();

    void toggleFrame();

    void showFrame();

    void hideControls();

    void showControls();

    void hideChat();

    void showChat();

    void hideChatInput();

    void showChatInput(boolean isLogged);

    void enterFullscreen();

    void lockPortrait();

    void hideLoginError();

    void showLoading();

    void hideLoading();

    void onViewReady();
}
