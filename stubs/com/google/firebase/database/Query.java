/*
 * Replacement of the Realtime Database's Query: a view of the children at a path, sorted and
 * filtered the way Firebase does (by key, by a child's value or by the value; null < false < true
 * < numbers < text < objects, ties by key), with the value, single-value and child listeners that
 * follow it.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    static final Object NONE = new Object();
    private static final String BY_VALUE = "$value";

    final FirebaseDatabase database;
    final List<String> path;
    /** null sorts by key, BY_VALUE by the value, anything else by that child's value. */
    private final String orderBy;
    private final Object startAt;
    private final Object endAt;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderBy, Object startAt, Object endAt, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.startAt = startAt;
        this.endAt = endAt;
        this.limitToLast = limitToLast;
    }

    /**
     * A second orderBy call simply replaces the first here, where the library throws
     * IllegalArgumentException; the child path is checked only when view splits it, not when this
     * is called.
     */
    public Query orderByChild(String child) {
        return new Query(database, path, child, startAt, endAt, limitToLast);
    }

    public Query orderByValue() {
        return new Query(database, path, BY_VALUE, startAt, endAt, limitToLast);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value, value, limitToLast);
    }

    /**
     * Calling startAt or equalTo again replaces the earlier bound, and nothing ties the bound's
     * type to the ordering (a number with key order passes every key, as text ranks above
     * numbers); the library throws IllegalArgumentException in these cases.
     */
    public Query startAt(double value) {
        return new Query(database, path, orderBy, value, endAt, limitToLast);
    }

    /**
     * A limit of zero or less sets no limit here, since view only applies limitToLast above zero;
     * the library throws IllegalArgumentException for such a limit, and also for a second limit on
     * the same query.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderBy, startAt, endAt, limit);
    }

    /**
     * No code here ever calls onCancelled; the library calls it when the server refuses the read.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        register(listener, false, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        register(listener, false, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(listener, true, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        unregister(listener);
    }

    /**
     * A null listener is accepted here and only fails when its first event is cast and run on the
     * main thread; the library throws NullPointerException at once.
     */
    private void register(Object listener, boolean child, boolean once) {
        synchronized (database) {
            Registration registration = new Registration(this, listener, child, once);
            database.registrations.add(registration);
            registration.refresh();
        }
    }

    private void unregister(Object listener) {
        synchronized (database) {
            for (Iterator<Registration> i = database.registrations.iterator(); i.hasNext(); ) {
                Registration registration = i.next();
                if (registration.listener == listener) {
                    registration.live = false;
                    i.remove();
                }
            }
        }
    }

    /** The node at path, or for a sorted or filtered query its matching children in query order (null when none match). */
    @SuppressWarnings("unchecked")
    Object view() {
        Object node = database.read(path);
        if (!(node instanceof Map) || orderBy == null && startAt == NONE && endAt == NONE && limitToLast == 0) {
            return node;
        }
        List<String> child = orderBy == null || BY_VALUE.equals(orderBy) ? null : FirebaseDatabase.split(orderBy);
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            Object value = orderValue(entry, child);
            if ((startAt == NONE || compareValues(value, startAt) >= 0) && (endAt == NONE || compareValues(value, endAt) <= 0)) {
                entries.add(entry);
            }
        }
        entries.sort((a, b) -> {
            int byValue = orderBy == null ? 0 : compareValues(orderValue(a, child), orderValue(b, child));
            return byValue != 0 ? byValue : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> view = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries.subList(limitToLast > 0 ? Math.max(0, entries.size() - limitToLast) : 0, entries.size())) {
            view.put(entry.getKey(), entry.getValue());
        }
        return view.isEmpty() ? null : view;
    }

    /** child: the ordering child's path, split once per view (null when ordered by key or value). */
    private Object orderValue(Map.Entry<String, Object> entry, List<String> child) {
        if (orderBy == null) {
            return entry.getKey();
        }
        return child == null ? entry.getValue() : FirebaseDatabase.get(entry.getValue(), child);
    }

    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        switch (rankA) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }

    /** One listener on this query; view is what it was last told (NONE before its first event). */
    static final class Registration {
        final Query query;
        final Object listener;
        final boolean child;
        final boolean once;
        volatile boolean live = true;
        private Object view = NONE;

        Registration(Query query, Object listener, boolean child, boolean once) {
            this.query = query;
            this.listener = listener;
            this.child = child;
            this.once = once;
        }

        /** Called under the database's lock after a write: raises the events from the last view to the current one. */
        void refresh() {
            Object now = query.view();
            if (view != NONE && (once || Objects.equals(view, now))) {
                return;
            }
            String key = query.path.isEmpty() ? null : query.path.get(query.path.size() - 1);
            if (child) {
                childEvents(children(view), children(now));
            } else {
                DataSnapshot snapshot = new DataSnapshot(key, now);
                post(() -> ((ValueEventListener) listener).onDataChange(snapshot));
            }
            view = now;
        }

        /** Removed children first, then added, moved and changed ones, each with the key before it in the new order. */
        private void childEvents(Map<String, Object> before, Map<String, Object> after) {
            ChildEventListener events = (ChildEventListener) listener;
            for (Map.Entry<String, Object> entry : before.entrySet()) {
                if (!after.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                    post(() -> events.onChildRemoved(snapshot));
                }
            }
            for (int pass = 0; pass < 3; pass++) {
                String previous = null;
                for (Map.Entry<String, Object> entry : after.entrySet()) {
                    String key = entry.getKey();
                    String previousKey = previous;
                    previous = key;
                    DataSnapshot snapshot = new DataSnapshot(key, entry.getValue());
                    boolean added = !before.containsKey(key);
                    boolean changed = !added && !entry.getValue().equals(before.get(key));
                    if (pass == 0 && added) {
                        post(() -> events.onChildAdded(snapshot, previousKey));
                    } else if (pass == 1 && changed && !Objects.equals(previousKey, keyBefore(before, key))) {
                        post(() -> events.onChildMoved(snapshot, previousKey));
                    } else if (pass == 2 && changed) {
                        post(() -> events.onChildChanged(snapshot, previousKey));
                    }
                }
            }
        }

        private void post(Runnable event) {
            FirebaseDatabase.post(() -> {
                if (live) {
                    if (once) {
                        query.unregister(listener);
                    }
                    event.run();
                }
            });
        }

        @SuppressWarnings("unchecked")
        private static Map<String, Object> children(Object view) {
            return view instanceof Map ? (Map<String, Object>) view : Collections.emptyMap();
        }

        private static String keyBefore(Map<String, Object> children, String key) {
            String previous = null;
            for (String each : children.keySet()) {
                if (each.equals(key)) {
                    return previous;
                }
                previous = each;
            }
            return null;
        }
    }
}
