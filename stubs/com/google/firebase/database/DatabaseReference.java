/*
 * Replacement of the Realtime Database's DatabaseReference: a path in the in-process tree of
 * FirebaseDatabase, with its writes. Writes apply at once; their tasks are already complete.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, NONE, NONE, 0);
    }

    public DatabaseReference child(String path) {
        List<String> childPath = new ArrayList<>(this.path);
        childPath.addAll(FirebaseDatabase.split(path));
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new push key; nothing is written until a value is set there. */
    public DatabaseReference push() {
        return child(database.pushId());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        // The empty key is this reference's own path.
        return updateChildren(Collections.singletonMap("", value));
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        database.write(path, update);
        return Tasks.forResult(null);
    }

    /** Runs the handler on the current value under the database's lock; onComplete follows on the main thread. */
    public void runTransaction(Transaction.Handler handler, boolean fireLocalEvents) {
        DatabaseError error = null;
        boolean committed = false;
        DataSnapshot snapshot;
        synchronized (database) {
            try {
                Transaction.Result result = handler.doTransaction(new MutableData(database.read(path)));
                if (result.success) {
                    setValue(result.data.value);
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = new DatabaseError("User code called from the Firebase Database runloop threw an exception: " + e);
            }
            snapshot = new DataSnapshot(getKey(), database.read(path));
        }
        DatabaseError completionError = error;
        boolean completionCommitted = committed;
        FirebaseDatabase.post(() -> handler.onComplete(completionError, completionCommitted, snapshot));
    }
}
