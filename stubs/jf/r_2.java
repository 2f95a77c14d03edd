/*
 * Shrunk name of the Realtime Database's ServerValue (replacement in com.google.firebase.database).
 */
package jf;

import java.util.Map;

public final class r_2 {
    public static final Map<String, String> a = com.google.firebase.database.ServerValue.TIMESTAMP;
}
