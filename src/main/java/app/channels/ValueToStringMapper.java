package app.channels;

import android.util.JsonReader;

import com.google.firebase.dynamiclinks.ShortDynamicLink;
import io.reactivex.functions.Function;

/**
 * apply turns a short-link result into text with String.valueOf, so a null link gives "null".
 * a() delegates JSON reading.
 */
public final class ValueToStringMapper implements Function, bf.a_2.a_3 {
    public static final ValueToStringMapper instance = new ValueToStringMapper(0);

    @Override
    public Object apply(Object value) {
        ShortDynamicLink shortLink = (ShortDynamicLink) value;
        return String.valueOf(shortLink.getShortLink());
    }

    public ValueToStringMapper(int variant) {
    }

    @Override
    public Object a(JsonReader reader) {
        return bf.a_2.b(reader);
    }
}
