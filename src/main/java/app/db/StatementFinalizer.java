/*
 * Serves as two callbacks, and neither reads the constructor's kind, so both shared instances act
 * alike. apply runs a statement as an insert and returns its result. perform releases the media
 * source held by a holder.
 */
package app.db;

import androidx.arch.core.util.Function;
import app.listenerset.ItemAction;
import app.playback.MediaSources;
import app.sqlite.Statement;

public final class StatementFinalizer implements Function, ItemAction {

    public static final StatementFinalizer FIRST_INSTANCE = new StatementFinalizer(0);
    public static final StatementFinalizer SECOND_INSTANCE = new StatementFinalizer(1);

    public StatementFinalizer(int kind) {
    }

    @Override
    public Object apply(Object o) {
        return ((Statement) o).executeInsert();
    }

    @Override
    public void perform(Object resource) {
        MediaSources.Holder resourceImpl = (MediaSources.Holder) resource;
        resourceImpl.source.release();
    }
}
