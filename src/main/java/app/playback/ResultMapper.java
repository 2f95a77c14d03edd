/*
 * Acts as one of two mappers chosen by kind. Kind 0 is an RxJava Function that turns a Throwable
 * into a Single holding a GooglePatchResult, and any other kind reads a long from a Cursor.
 */
package app.playback;

import android.database.Cursor;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import d8.Database;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ResultMapper implements Function, Database.CursorMapper {

    /**
     * Shared kind-0 instance, used as the AuthListener error handler in GooglePatchPresenter.
     */
    public static final ResultMapper INSTANCE = new ResultMapper(0);

    /**
     * Selects the branch in apply: 0 expects a Throwable, anything else a Cursor; an argument of
     * the wrong type throws ClassCastException.
     */
    public final int kind;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Errors become a GooglePatchResult so the stream does not fail. GooglePlayServicesRepairableException gives result 1
            // with its connection status code as the error code, and every other error gives result 2 with error
            // 0.
            case 0: {
                // Errores de Google Play Services convertidos en resultado
                Throwable e = (Throwable) o;
                SingleJust result;
                if (e instanceof GooglePlayServicesRepairableException) {
                    GooglePatchPresenter.GooglePatchResult patchResult =
                            new GooglePatchPresenter.GooglePatchResult(1, ((GooglePlayServicesRepairableException) e).getConnectionStatusCode());
                    result = new SingleJust<>(patchResult);
                } else if (e instanceof GooglePlayServicesNotAvailableException) {
                    GooglePatchPresenter.GooglePatchResult patchResult =
                            new GooglePatchPresenter.GooglePatchResult(2, 0);
                    result = new SingleJust<>(patchResult);
                } else {
                    GooglePatchPresenter.GooglePatchResult patchResult =
                            new GooglePatchPresenter.GooglePatchResult(2, 0);
                    result = new SingleJust<>(patchResult);
                }
                return result;
            }
            default: {
                Cursor cursor = (Cursor) o;
                v7.Mapper mapper = Database.READER;
                // Reads column 0 of the next row as a long; a cursor with no further row gives 0L.
                // The cursor is not closed here.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
        }
    }

    public ResultMapper(int kind) {
        this.kind = kind;
    }
}
