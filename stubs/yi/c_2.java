// Shrunk name of the Kotlin stdlib's IntRange: holds a kotlin.ranges.IntRange (final, so it cannot be extended).
package yi;

public final class c_2 {
    public final kotlin.ranges.IntRange range;

    public c_2(int start, int endInclusive) {
        this.range = new kotlin.ranges.IntRange(start, endInclusive);
    }
}
