package app.channels;

import android.util.JsonReader;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * apply_2 turns a short-link result into text with String.valueOf, so a null link gives "null".
 * a() delegates JSON reading.
 */
public final class ValueToStringMapper implements zh.e_2, bf.a_2.a_3 {
    public static final ValueToStringMapper instance = new ValueToStringMapper(0);

    @Override
    public Object apply_2(Object value) {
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
