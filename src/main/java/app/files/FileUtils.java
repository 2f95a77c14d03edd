/*
 * Static helpers that make sure a path is a directory and that move a file by renaming it.
 * Failures are reported through the nested IOException subclasses; their message is a path and
 * their cause names the likely reason.
 */
package app.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class FileUtils {

    /**
     * Afterwards dir is a directory. An existing directory is left alone. An existing
     * non-directory is deleted first, and then mkdirs creates the directory along with any missing
     * parents. Throws when the delete fails, or when no directory exists after mkdirs.
     */
    public static void ensureDirectory(File dir) throws DirectoryCreateException {
        if (dir.exists()) {
            //Ensure it's a directory:
            if (dir.isDirectory()) {
                return;
            } else if (!dir.delete()) {
                throw new DirectoryCreateException(
                        dir.getAbsolutePath(), new FileExistsException(dir.getAbsolutePath()));
            }
        }

        if (!dir.mkdirs()) {
            //mkdirs() also returns false when the directory already exists.
            if (!dir.isDirectory()) {
                throw new DirectoryCreateException(dir.getAbsolutePath());
            }
        }
    }

    /**
     * Removes any existing destFile and then tries one rename. If the rename fails, the checks
     * below choose a cause in this order: the destination still exists, the source's parent
     * directory is missing, the source is missing. If none applies, there is no cause.
     */
    public static void moveFile(File sourceFile, File destFile)
            throws FileMoveException {
        Objects.requireNonNull(sourceFile);
        // The result of delete is ignored. If the delete failed and the rename then fails, the
        // destFile.exists check reports a FileExistsException.
        destFile.delete();
        if (sourceFile.renameTo(destFile)) {
            return;
        }

        IOException cause = null;
        if (destFile.exists()) {
            cause = new FileExistsException(destFile.getAbsolutePath());
        } else if (!sourceFile.getAbsoluteFile().getParentFile().exists()) {
            cause = new ParentDirNotFoundException(sourceFile.getAbsolutePath());
        } else if (!sourceFile.exists()) {
            cause = new FileNotFoundException(sourceFile.getAbsolutePath());
        }

        // The message always says "Unknown error", even when a cause is attached; the cause may be
        // null.
        throw new FileMoveException(
                "Unknown error renaming " + sourceFile.getAbsolutePath() + " to " +
                        destFile.getAbsolutePath(), cause);
    }

    /**
     * Thrown when a directory cannot be created, for example because a file with
     * the same name exists and cannot be deleted.
     */
    public static class DirectoryCreateException extends IOException {
        public DirectoryCreateException(final String path) {
            super(path);
        }

        public DirectoryCreateException(final String path, final Throwable cause) {
            super(path);
            initCause(cause);
        }
    }

    /**
     * Used as a cause both by ensureDirectory, for a path it could not delete, and by moveFile,
     * for a destination that still exists.
     */
    public static class FileExistsException extends IOException {
        public FileExistsException(String path) {
            super(path);
        }
    }

    /**
     * cause may be null, which happens when moveFile finds none of its known reasons.
     */
    public static class FileMoveException extends IOException {
        public FileMoveException(final String path, @Nullable Throwable cause) {
            super(path);
            initCause(cause);
        }
    }

    /**
     * Thrown when the parent directory of a file does not exist.
     */
    public static class ParentDirNotFoundException extends FileNotFoundException {
        public ParentDirNotFoundException(String path) {
            super(path);
        }
    }
}
