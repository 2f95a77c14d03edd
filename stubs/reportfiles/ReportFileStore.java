// Plain stand-in for Crashlytics' FileStore (dead library branch of a merged app class; no job).
package reportfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public final class ReportFileStore {
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        return new ArrayList<>();
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        return new ArrayList<>();
    }
}
