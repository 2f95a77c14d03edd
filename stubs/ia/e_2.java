// Mobile Ads' AdSize under its shrunk name (not served): the stand-in AdSize with its format string c, which decides equality.
package ia;

import com.google.android.gms.ads.AdSize;

public final class e_2 extends AdSize {
    public final String c;

    public e_2(int width, int height) {
        super(width, height);
        c = (width == -1 ? "FULL" : String.valueOf(width)) + "x" + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && c.equals(((e_2) other).c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
