/*
 * Accepts only names shaped like error_log_<digits>.json, which is how ErrorLogger names its
 * files; the directory is not checked.
 */
package app.errorlog;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorLogFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return filename.matches(String.format("^%s[0-9]+.json$", "error_log_"));
    }
}
