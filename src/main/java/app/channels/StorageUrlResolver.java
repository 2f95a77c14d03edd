/*
 * Resolves a storage path to a download URL. Blank paths get Uri.EMPTY, and known paths are
 * answered from a shared static cache. Other paths ask Firebase Storage for the URL and store it
 * through SwitchTask on success, so a failed lookup is retried on the next call.
 */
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
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class StorageUrlResolver implements StorageRepository {
    /**
     * Keyed by storage path and filled by SwitchTask.accept.
     */
    public static final Map<String, Uri> cache = new LinkedHashMap<>();

    @Override 
    public Single<Uri> getIconUri(String path) {
        if (StringsKt.isBlank(path)) {
            return Single.just(Uri.EMPTY);
        }
        if (cache.containsKey(path)) {
            return Single.just(cache.get(path));
        }
        com.google.android.gms.tasks.Task<Uri> ref = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child(path).getDownloadUrl();
        SingleCreate urlSingle = new SingleCreate<>(new TaskObservableAdapter(ref, 1));
        return new SingleDoOnSuccess<>(urlSingle, new SwitchTask(path, 1));
    }

    public StorageUrlResolver() {
        
    }
}
