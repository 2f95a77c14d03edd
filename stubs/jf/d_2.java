/*
 * Shrunk name of the Realtime Database's DatabaseException, which extends it.
 */
package jf;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
