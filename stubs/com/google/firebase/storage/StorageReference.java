/*
 * Replacement of Firebase Storage's StorageReference: a path under the storage folder; its download
 * URL is the file's URL, and a missing file fails the task as the server would.
 */
package com.google.firebase.storage;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (TextUtils.isEmpty(pathString)) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        return new StorageReference((path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public Task<Uri> getDownloadUrl() {
        File file = new File(FirebaseStorage.folder(), path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
