/*
 * Shrunk name of the Realtime Database's Query (replacement in Query.java): the Query members the
 * app calls on this type, and the letters it calls some of them by.
 */
package com.google.firebase.database;

public interface a_2 {
    Query orderByChild(String child);

    Query orderByValue();

    Query equalTo(String value);

    Query startAt(double value);

    Query limitToLast(int limit);

    ValueEventListener addValueEventListener(ValueEventListener listener);

    void addListenerForSingleValueEvent(ValueEventListener listener);

    ChildEventListener addChildEventListener(ChildEventListener listener);

    void removeEventListener(ValueEventListener listener);

    void removeEventListener(ChildEventListener listener);

    default a_2 e(String child) {
        return orderByChild(child);
    }

    default a_2 f() {
        return orderByValue();
    }

    default a_2 b(String value) {
        return equalTo(value);
    }

    default a_2 d(int limit) {
        return limitToLast(limit);
    }

    default void g(ValueEventListener listener) {
        removeEventListener(listener);
    }
}
