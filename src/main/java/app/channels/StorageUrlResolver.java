package app.channels;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.firebase.TaskObservableAdapter;
import app.repository.StorageRepository;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolves storage paths to download URLs. Resolved URLs go into a static map keyed by path,
 * shared across instances.
 */
public final class StorageUrlResolver implements StorageRepository {
    public static final Map<String, Uri> cache = new LinkedHashMap<>();

    @Override 
    public vh.q_2<Uri> resolveUrl(String path) {
        // Paths rejected by this check resolve to Uri.EMPTY without touching storage.
        if (bj.d_2.f(path)) {
            return vh.q_2.c(Uri.EMPTY);
        }
        if (cache.containsKey(path)) {
            return vh.q_2.c(cache.get(path));
        }
        com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.c();
        firebaseApp.a();
        String bucket = firebaseApp.c.f;
        ug.a_2 storage;
        // With no configured bucket the default instance is used. The empty-name check below
        // throws if that instance has no bucket name.
        if (bucket == null) {
            storage = ug.a_2.a(firebaseApp, null);
        } else {
            try {
                firebaseApp.a();
                storage = ug.a_2.a(firebaseApp, vg.d_2.c("gs://" + firebaseApp.c.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        if (TextUtils.isEmpty(storage.d)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri rootUri = new Uri.Builder().scheme("gs").authority(storage.d).path("/").build();
        com.google.android.gms.common.internal.j_2.j(rootUri, "uri must not be null");
        String bucketName = storage.d;
        // The root URI is built from this same bucket name, so this check always passes.
        com.google.android.gms.common.internal.j_2.b(TextUtils.isEmpty(bucketName) || rootUri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        ug.e_2 root = new ug.e_2(rootUri, storage);
        com.google.android.gms.common.internal.j_2.b(!TextUtils.isEmpty(path), "childName cannot be null or empty");
        String normalizedPath = l1.a_2.a(path);
        Uri childUri = root.s.buildUpon().appendEncodedPath(l1.a_2.b(normalizedPath)).build();
        ug.e_2 child = new ug.e_2(childUri, root.t);
        ad.j_2 completionSource = new ad.j_2<>();
        ug.g_2 storageTasks = ug.g_2.a;
        ug.g_2 storageTasksAgain = ug.g_2.a;
        ug.c_2 downloadUrlTask = new ug.c_2(child, completionSource);
        ug.g_2.c.execute(downloadUrlTask);
        ad.z_2 ref = completionSource.a;
        hi.a_2 urlSingle = new hi.a_2<>(new TaskObservableAdapter(ref, 1));
        // SwitchTask keeps path so the resolved URL can be cached under it.
        return new hi.f_2<>(urlSingle, new SwitchTask(path, 1));
    }

    public StorageUrlResolver() {
        
    }
}
