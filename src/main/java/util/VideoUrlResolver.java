package util;

import android.content.Context;
import android.net.Uri;

/**
 * Turns the address of a local video or subtitle into the path the player reads.
 */
public final class VideoUrlResolver {

    private VideoUrlResolver() {
    }

    /** A file uri gives its path; any other address is returned as it is. */
    public static String resolve(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
