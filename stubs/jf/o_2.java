/*
 * Shrunk name of the Realtime Database's MutableData (replacement in com.google.firebase.database):
 * transactions hand handlers instances of it.
 */
package jf;

public final class o_2 extends com.google.firebase.database.MutableData {
    public o_2(Object value) {
        super(value);
    }
}
