// Another name of the app's Rx scheduling helper: hands on to app.rx.RxSchedulers.
package util;

public final class RxUtils extends app.rx.RxSchedulers {
    private RxUtils() {
    }
}
