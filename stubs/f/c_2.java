// Shrunk name of androidx.activity's ActivityResultLauncher: hands on to the launcher that
// registerForActivityResult returned.
package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

public final class c_2<I> {
    private final ActivityResultLauncher<I> launcher;

    public c_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /** launch */
    public void a(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }
}
