/*
 * Maps any input, such as an error, to Uri.EMPTY; the constructor variant is ignored.
 */
package app.channels;

import android.net.Uri;
import io.reactivex.functions.Function;

public final class EmptyUriFallback implements Function {
    public static final EmptyUriFallback instance = new EmptyUriFallback(0);

    @Override
    public Object apply(Object value) {
        return Uri.EMPTY;
    }

    public EmptyUriFallback(int variant) {
    }
}
