// Plain stand-in for Crashlytics' session file filter (dead library branch of a merged app class; no job).
package reportfiles;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportNameFilter implements FilenameFilter {
    public ReportNameFilter(String sessionId) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
