/*
 * Mutable pair of ints with public fields and no behaviour.
 */
package app.values;

public class IntPair {

    public int first;
    public int second;
}
