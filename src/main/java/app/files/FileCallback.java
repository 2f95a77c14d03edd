/*
 * Receives three file events, added, changed and removed, each with the affected File.
 */
package app.files;

import java.io.File;

public interface FileCallback {
	public void onFileAdded(File file);
	public void onFileChanged(File file);
	public void onFileRemoved(File file);
}
