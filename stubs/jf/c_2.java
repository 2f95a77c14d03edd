/*
 * Shrunk name of the Realtime Database's DatabaseError (replacement in com.google.firebase.database).
 */
package jf;

import com.google.firebase.database.DatabaseError;

public interface c_2 {
    default d_2 c() {
        return ((DatabaseError) this).toException();
    }
}
