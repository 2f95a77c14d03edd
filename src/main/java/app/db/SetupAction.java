/*
 * Adapts two callbacks. run performs the setup tasks, and apply runs a statement as an update or
 * delete and returns its result. The kind argument is discarded, so both shared instances behave
 * the same.
 */
package app.db;

import androidx.arch.core.util.Function;
import app.setup.SetupRunner;
import app.setup.SetupTasks;
import app.sqlite.Statement;

public final class SetupAction implements Function, SetupRunner.Step {

    public SetupAction(int kind) {
    }

    public static final SetupAction FIRST_INSTANCE = new SetupAction(0);
    public static final SetupAction SECOND_INSTANCE = new SetupAction(1);

    @Override
    public void run() {
        SetupTasks.perform();
    }

    @Override
    public Object apply(Object o) {
        return ((Statement) o).executeUpdateDelete();
    }
}
