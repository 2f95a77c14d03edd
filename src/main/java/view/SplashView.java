package view;

/**
 * The splash screen under the name SplashActivity implements.
 */
public interface SplashView extends q7.PatchView {
}
