package app.channels;

import android.net.Uri;

/**
 * Maps any input, including an error, to Uri.EMPTY.
 */
public final class EmptyUriFallback implements zh.e_2 {
    public static final EmptyUriFallback instance = new EmptyUriFallback(0);

    @Override
    public Object apply_2(Object value) {
        return Uri.EMPTY;
    }

    public EmptyUriFallback(int variant) {
    }
}
