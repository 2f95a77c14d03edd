// Another name of the app's Rx scheduling helper: hands on to app.rx.RxSchedulers.
package app.schedulers;

public final class RxSchedulers extends app.rx.RxSchedulers {
    private RxSchedulers() {
    }
}
