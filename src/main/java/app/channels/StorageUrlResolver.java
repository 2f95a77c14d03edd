package app.channels;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.firebase.TaskObservableAdapter;
import app.data.StorageRepository;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;

/**
 * Resolves storage paths to download URLs. Resolved URLs go into a static map keyed by path,
 * shared across instances.
 */
public final class StorageUrlResolver implements StorageRepository {
    public static final Map<String, Uri> cache = new LinkedHashMap<>();

    @Override 
    public vh.q_2<Uri> getIconUri(String path) {
        // Paths rejected by this check resolve to Uri.EMPTY without touching storage.
        if (StringsKt.isBlank(path)) {
            return vh.q_2.c(Uri.EMPTY);
        }
        if (cache.containsKey(path)) {
            return vh.q_2.c(cache.get(path));
        }
        com.google.android.gms.tasks.Task<Uri> ref = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child(path).getDownloadUrl();
        hi.a_2 urlSingle = new hi.a_2<>(new TaskObservableAdapter(ref, 1));
        // SwitchTask keeps path so the resolved URL can be cached under it.
        return new hi.f_2<>(urlSingle, new SwitchTask(path, 1));
    }

    public StorageUrlResolver() {
        
    }
}
