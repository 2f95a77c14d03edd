/*
 * Abstract view model base whose constructor hands only the Application to its superclass.
 */
package app.user;

import android.app.Application;

public abstract class AppViewModel<T> extends b7.c_2<T> {
    public AppViewModel(Application application, String str) {
        super(application);
    }
}
