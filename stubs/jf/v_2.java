/*
 * Shrunk name of the Realtime Database's Transaction.Result, which implements it.
 */
package jf;

public interface v_2 {
}
