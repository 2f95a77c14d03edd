package app.data;

import android.net.Uri;
import io.reactivex.Single;

/**
 * Download URLs of stored files (channel icons).
 */
public interface StorageRepository {
    Single<Uri> getIconUri(String path);
}
