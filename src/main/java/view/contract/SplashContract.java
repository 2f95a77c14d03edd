/*
 * Contract with one operation, onDestroy, and no other members.
 */
package view.contract;

public interface SplashContract {
    void onDestroy();
}
