package app.data;

import android.net.Uri;

/**
 * Download URLs of stored files (channel icons).
 */
public interface StorageRepository {
    vh.q_2<Uri> getIconUri(String path);
}
