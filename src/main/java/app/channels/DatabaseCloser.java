/*
 * Rx action that closes the Room database it was given; clearLocalData attaches it so the
 * temporary handle is released when the deletion ends.
 */
package app.channels;

import com.ixtevo.opentv.data.impl.AppDatabase;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseCloser implements Action {
    public final AppDatabase database;

    public DatabaseCloser(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public final void run() {
        AppDatabase appDatabase = this.database;
        Intrinsics.checkNotNullParameter(appDatabase, "$database");
        appDatabase.close();
    }
}
