/*
 * Temporary stand-in for app.playback.RefreshPresenter, which the first commit lacks (the hourly ads-enabled check): only the
 * members ChainDispatcher references, until the presenters' issue joins it. Delete it then.
 */
package app.playback;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshPresenter {
    public final List<Object> subscriptions = new ArrayList<>();
    public DataSource dataSource;
    public Handler handler;
    public Runnable refreshCheck;

    public interface DataSource {
        vh.a_2 refresh();
    }
}
