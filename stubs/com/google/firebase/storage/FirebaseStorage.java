/*
 * Replacement of Firebase Storage (not served; no server can be reached): stored files are the
 * files under a local folder, the one system property opentv.storage names, else firebase/storage
 * shipped on the class path.
 */
package com.google.firebase.storage;

import java.io.File;
import java.net.URISyntaxException;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File folder() {
        String folder = System.getProperty("opentv.storage");
        try {
            return folder != null ? new File(folder) : new File(FirebaseStorage.class.getResource("/firebase/storage").toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
