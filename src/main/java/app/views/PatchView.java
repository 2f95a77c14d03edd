package app.views;

/**
 * The splash screen as GooglePatchPresenter reports the patch check to it: exactly one of these
 * is called per check.
 */
public interface PatchView {
    void openMainActivity();

    void showErrorDialog();

    void showMessage(int code);
}
