/*
 * Temporary stand-in for the app's GooglePatchPresenter (GooglePatchPresenter.java is left out of the build until the
 * presenters' issue brings it in): only the members AuthListener, ActionDispatcher and
 * ChainDispatcher reference. Delete this file when GooglePatchPresenter.java comes into the build.
 */
package app.playback;

public final class GooglePatchPresenter {
    public static final class GooglePatchResult {
        public GooglePatchResult(int result, int error) {
        }
    }
}
