/*
 * Replacement of the Firebase Realtime Database client (not served; no server can be reached): an
 * in-process tree of JSON values. It starts from the data file shipped with the app
 * (firebase/database.json on the class path), or from the file system property opentv.database
 * names; "${host}" in that text becomes system property opentv.host (default 127.0.0.1:8080).
 * Writes apply at once and raise the events of every listener whose view changed, on the main
 * thread, as the real client does for local writes.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {
    /** Firebase's key order: keys that are 32-bit integers first, by value, then the others as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        return x != null ? -1 : y != null ? 1 : a.compareTo(b);
    };
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static FirebaseDatabase instance;

    final List<Query.Registration> registrations = new ArrayList<>();
    private Object root;
    private long lastPushTime;
    private final int[] lastRandomChars = new int[12];

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(load());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    synchronized Object read(List<String> path) {
        return get(root, path);
    }

    /** Writes each value (null deletes) at base plus its key's path, all together, then raises the events. */
    synchronized void write(List<String> base, Map<String, ?> values) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            List<String> path = new ArrayList<>(base);
            path.addAll(split(entry.getKey()));
            writes.put(path, CustomClassMapper.plain(entry.getValue()));
        }
        for (Map.Entry<List<String>, Object> entry : writes.entrySet()) {
            root = put(root, entry.getKey(), 0, entry.getValue());
        }
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            registration.refresh();
        }
    }

    /** A push key: 8 characters of time, then 12 random ones counted up within one millisecond, so keys sort by creation. */
    synchronized String pushId() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = 11;
            while (lastRandomChars[i] == 63) {
                lastRandomChars[i--] = 0;
            }
            lastRandomChars[i]++;
        } else {
            for (int i = 0; i < 12; i++) {
                lastRandomChars[i] = RANDOM.nextInt(64);
            }
        }
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastRandomChars[i]);
        }
        return new String(id);
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (key.matches(".*[.#$\\[\\]\\x00-\\x1f\\x7f].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    static Object get(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return node;
    }

    /** Returns a copy of node with value at path; the tree is never changed in place, so snapshots stay as they were. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(index);
        Object child = put(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static Integer asInt(String key) {
        try {
            return key.matches("0|-?[1-9][0-9]{0,9}") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object load() {
        String file = System.getProperty("opentv.database");
        try (InputStream in = file != null ? new FileInputStream(file) : FirebaseDatabase.class.getResourceAsStream("/firebase/database.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${host}", System.getProperty("opentv.host", "127.0.0.1:8080"));
            return CustomClassMapper.plain(fromJson(new JSONTokener(text).nextValue()));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Can't read the database file: " + e);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(fromJson(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
