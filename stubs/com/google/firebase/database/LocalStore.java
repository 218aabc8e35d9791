// Part of the stand-in for firebase-database (not served): the whole database as one JSON tree in
// a local file, read when first needed (and again when the file changed on disk), written after
// every change. Value listeners are answered on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds the whole tree behind one lock: a write converts and resolves its values through Values,
 * replaces nodes, saves the file, then re-sends results to listeners whose path lies on, above or
 * below a changed path. Unlike the real client, nothing reaches a server, each write is final at
 * once, onCancelled is never called, and a file that cannot be read or written throws
 * DatabaseException from the calling method.
 */
final class LocalStore {
    private static final Object NOTHING_SENT = new Object();

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object lastSent = NOTHING_SENT;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    final File file;
    private Object root;
    private String loadedStamp;
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainHandler;

    LocalStore(File file) {
        this.file = file;
    }

    synchronized Object read(List<String> path) {
        ensureLoaded();
        return Values.copy(nodeAt(path));
    }

    synchronized void set(List<String> path, Object value) {
        Object tree = Values.toTree(value);
        ensureLoaded();
        root = setAt(root, path, 0, Values.resolve(tree, nodeAt(path)));
        save();
        List<List<String>> changed = new ArrayList<>();
        changed.add(path);
        notifyChanged(changed);
    }

    synchronized void update(List<String> base, Map<String, Object> values) {
        List<List<String>> paths = new ArrayList<>();
        List<Object> trees = new ArrayList<>();
        // Every key and value is checked before anything is written.
        for (Map.Entry<String, Object> e : values.entrySet()) {
            List<String> path = new ArrayList<>(base);
            path.addAll(Values.path(e.getKey()));
            paths.add(path);
            trees.add(Values.toTree(e.getValue()));
        }
        ensureLoaded();
        for (int i = 0; i < paths.size(); i++) {
            root = setAt(root, paths.get(i), 0, Values.resolve(trees.get(i), nodeAt(paths.get(i))));
        }
        save();
        notifyChanged(paths);
    }

    synchronized void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener);
        if (!once) registrations.add(registration);
        send(registration, once);
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.query.path.equals(query.path)) it.remove();
        }
    }

    private void notifyChanged(List<List<String>> changed) {
        for (Registration r : new ArrayList<>(registrations)) {
            for (List<String> path : changed) {
                if (overlaps(path, r.query.path)) {
                    send(r, false);
                    break;
                }
            }
        }
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /** Posts the query's current result, unless an unchanged result was already sent. */
    private void send(Registration r, boolean once) {
        Object value = r.query.evaluate(Values.copy(nodeAtLoaded(r.query.path)));
        if (!once && Objects.equals(value, r.lastSent)) return;
        r.lastSent = value;
        List<String> path = r.query.path;
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            boolean active;
            synchronized (LocalStore.this) {
                active = once || registrations.contains(r);
            }
            if (active) r.listener.onDataChange(snapshot);
        });
    }

    private Object nodeAtLoaded(List<String> path) {
        ensureLoaded();
        return nodeAt(path);
    }

    private Object nodeAt(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) Values.cast(node)
                : new TreeMap<>(Values.KEY_ORDER);
        String key = path.get(index);
        Object child = setAt(map.get(key), path, index + 1, value);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    private static String stamp(File file) {
        return file.exists() ? file.lastModified() + ":" + file.length() : "";
    }

    private void ensureLoaded() {
        String stamp = stamp(file);
        if (stamp.equals(loadedStamp)) return;
        root = null;
        try {
            if (file.exists()) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) root = fromJson(new JSONObject(text));
            }
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Could not read " + file, e);
        }
        loadedStamp = stamp;
    }

    private void save() {
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            Object json = toJson(root);
            String text = json instanceof JSONObject ? ((JSONObject) json).toString(2) : "{}";
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Could not write " + file, e);
        }
        loadedStamp = stamp(file);
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            TreeMap<String, Object> node = new TreeMap<>(Values.KEY_ORDER);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object child = fromJson(object.get(key));
                if (child != null) node.put(key, child);
            }
            return node.isEmpty() ? null : node;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            TreeMap<String, Object> node = new TreeMap<>(Values.KEY_ORDER);
            for (int i = 0; i < array.length(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (json == JSONObject.NULL) return null;
        if (json instanceof Number) return Values.number((Number) json);
        return json;
    }

    private static Object toJson(Object node) throws JSONException {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> map = (TreeMap<String, Object>) Values.cast(node);
        // Children keyed 0, 1, 2... without gaps are written as a JSON array.
        if (map.firstKey().equals("0") && map.lastKey().equals(String.valueOf(map.size() - 1))) {
            JSONArray array = new JSONArray();
            for (Object child : map.values()) array.put(toJson(child));
            return array;
        }
        JSONObject object = new JSONObject();
        for (Map.Entry<String, Object> e : Values.cast(node).entrySet()) object.put(e.getKey(), toJson(e.getValue()));
        return object;
    }
}
