// Stand-in for the Firebase Realtime Database SDK (not served here): the local store, one JSON tree read from the file named by -Dfirebase.database, reloaded when it changes, and the listeners on it.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The database: the tree of the JSON file named by the system property firebase.database (none,
 * or no such file: empty) and the listeners attached to it. Every callback is posted to the main
 * looper; while listeners exist the file is checked about once a second and, when it changed,
 * reloaded and the differences sent. Nodes are never changed once loaded, so snapshots share them.
 */
final class Store {
    private static final int SYNC = 1, POLL = 2;
    private static final long POLL_MS = 1000;

    /** Keys that are 32-bit integers first, numerically; then the rest as strings. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = index(a), y = index(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    private static JsonElement root;
    private static String loaded;   // "path|modified|length" of the file root came from
    private static Application owner;
    private static Handler handler;
    private static final List<Registration> registrations = new ArrayList<>();

    private Store() {
    }

    static void attach(String path, Object listener) {
        Application app = ActivityThread.currentApplication();
        if (handler == null || app != owner) {
            // A new application (under Robolectric: a new test) starts over without the old listeners.
            owner = app;
            registrations.clear();
            loaded = null;
            handler = new Handler(Looper.getMainLooper(), Store::handle);
        }
        reloadIfChanged();
        registrations.add(new Registration(path, listener));
        if (!handler.hasMessages(SYNC)) handler.sendEmptyMessage(SYNC);
        if (!handler.hasMessages(POLL)) handler.sendEmptyMessageDelayed(POLL, POLL_MS);
    }

    private static boolean handle(Message msg) {
        if (msg.what == POLL) {
            handler.sendEmptyMessageDelayed(POLL, POLL_MS);
            if (!reloadIfChanged()) return true;
        }
        // Child events before value events; listeners attached meanwhile get theirs with the next SYNC.
        List<Registration> now = new ArrayList<>(registrations);
        for (Registration r : now) if (r.listener instanceof ChildEventListener && registrations.contains(r)) r.deliver();
        for (Registration r : now) if (r.listener instanceof ValueEventListener && registrations.contains(r)) r.deliver();
        return true;
    }

    /** Removes the listener wherever it is attached; it is sent nothing more. */
    static void detach(Object listener) {
        registrations.removeIf(r -> r.listener == listener);
    }

    /** Loads the file again if the property names another one or the file changed; true if it did. */
    private static boolean reloadIfChanged() {
        String name = System.getProperty("firebase.database");
        File file = name == null ? null : new File(name);
        // A change is seen only through the modified time and length, so an edit of the same
        // length within one timestamp tick is not reported, whereas Firebase reports every write.
        String key = file == null ? "" : name + "|" + file.lastModified() + "|" + file.length();
        if (key.equals(loaded)) return false;
        loaded = key;
        root = null;
        if (file != null) {
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                root = normalize(JsonParser.parseReader(in));
            } catch (Exception e) {
                root = null; // missing or unreadable: an empty database
            }
        }
        return true;
    }

    /** The tree as Firebase keeps it: arrays are objects keyed by index; null, {} and [] are absent (null). */
    private static JsonElement normalize(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e;
        JsonObject out = new JsonObject();
        if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                JsonElement child = normalize(e.getAsJsonArray().get(i));
                if (child != null) out.add(String.valueOf(i), child);
            }
        } else {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement child = normalize(m.getValue());
                if (child != null) out.add(m.getKey(), child);
            }
        }
        return out.size() == 0 ? null : out;
    }

    static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    static JsonElement child(JsonElement node, String path) {
        for (String s : segments(path)) node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(s) : null;
        return node;
    }

    static List<String> keys(JsonElement node) {
        if (node == null || !node.isJsonObject()) return Collections.emptyList();
        List<String> keys = new ArrayList<>(node.getAsJsonObject().keySet());
        keys.sort(KEY_ORDER);
        return keys;
    }

    private static Integer index(String key) {
        try {
            int i = Integer.parseInt(key);
            return String.valueOf(i).equals(key) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A fresh copy of the node as Firebase hands values out: HashMap; ArrayList for an object whose
     * keys are all non-negative integers, the largest under twice their number; Long, Double,
     * Boolean, String; null if absent.
     */
    static Object raw(JsonElement node) {
        if (node == null) return null;
        if (node.isJsonPrimitive()) {
            JsonPrimitive p = node.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            String n = p.getAsString();
            if (n.matches("-?\\d+")) {
                try {
                    return Long.parseLong(n);
                } catch (NumberFormatException tooLong) {
                    // falls through to Double
                }
            }
            return p.getAsDouble();
        }
        JsonObject obj = node.getAsJsonObject();
        long max = -1;
        for (String k : obj.keySet()) {
            Integer i = index(k);
            max = i == null || i < 0 ? Long.MAX_VALUE : Math.max(max, i);
        }
        if (max < 2L * obj.size()) {
            ArrayList<Object> list = new ArrayList<>(Collections.nCopies((int) max + 1, null));
            for (Map.Entry<String, JsonElement> m : obj.entrySet()) list.set(index(m.getKey()), raw(m.getValue()));
            return list;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> m : obj.entrySet()) map.put(m.getKey(), raw(m.getValue()));
        return map;
    }

    /** One attached listener and what it has been sent so far; each delivery sends the difference. */
    private static final class Registration {
        final String path;
        final Object listener;
        boolean sent;       // a value listener has had its first value
        JsonElement last;   // the node at path as last sent

        Registration(String path, Object listener) {
            this.path = path;
            this.listener = listener;
        }

        void deliver() {
            JsonElement before = last, now = child(root, path);
            last = now;
            if (listener instanceof ValueEventListener) {
                if (sent && Objects.equals(before, now)) return;
                sent = true;
                String[] s = segments(path);
                ((ValueEventListener) listener).onDataChange(new DataSnapshot(s.length == 0 ? null : s[s.length - 1], now));
                return;
            }
            // onChildMoved and onCancelled are never called here, unlike in Firebase.
            ChildEventListener l = (ChildEventListener) listener;
            for (String k : keys(before)) {
                if (child(now, k) == null) l.onChildRemoved(new DataSnapshot(k, child(before, k)));
            }
            String previous = null;
            for (String k : keys(now)) {
                JsonElement was = child(before, k), is = child(now, k);
                if (was == null) l.onChildAdded(new DataSnapshot(k, is), previous);
                else if (!was.equals(is)) l.onChildChanged(new DataSnapshot(k, is), previous);
                previous = k;
            }
        }
    }
}
