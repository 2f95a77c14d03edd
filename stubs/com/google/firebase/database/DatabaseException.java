/*
 * Replacement of the Realtime Database's DatabaseException.
 */
package com.google.firebase.database;

public class DatabaseException extends jf.d_2 {
    public DatabaseException(String message) {
        super(message);
    }
}
