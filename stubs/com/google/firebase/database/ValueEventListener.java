/*
 * Replacement of the Realtime Database's ValueEventListener: told the node's value on the main thread.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
