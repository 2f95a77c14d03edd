// Shrunk name of the Kotlin stdlib's Pair: holds a kotlin.Pair (final, so it cannot be extended).
package oi;

public final class d_2<A, B> {
    public final kotlin.Pair<A, B> pair;

    public d_2(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }
}
