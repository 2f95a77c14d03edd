// Plain stand-in for kotlin.Pair as ChainDispatcher's refresh check reads it (fields first and second).
package tuples;

public final class ValuePair {
    public Object first;
    public Object second;
}
