// Plain stand-in for Google Cast's image downloader (not served): fetches one image off the main thread for the listener.
package app.castimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.ImageFetchCallback;

import java.io.InputStream;
import java.net.URL;

public final class ImageFetcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public ImageFetchCallback listener;
    private Uri uri;

    public ImageFetcher(Context context) {
    }

    public void load(Uri uri) {
        this.uri = uri;
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(uri.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // An image that can't be fetched leaves the placeholder.
            }
            Bitmap image = bitmap;
            // A later load or clear() drops this result.
            handler.post(() -> {
                if (uri.equals(this.uri) && listener != null) {
                    listener.onImage(image);
                }
            });
        }).start();
    }

    public void clear() {
        uri = null;
    }
}
