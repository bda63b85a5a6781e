// Stand-in for the Firebase Realtime Database SDK (not served here): a key and node of the local store, read as Firebase's raw values or mapped onto a model class.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    /** A fresh copy each call (callers change what they get); null if the path is absent. */
    public Object getValue() {
        return Store.raw(node);
    }

    /** The value mapped onto the class by field name; null for null, a value that doesn't fit throws a RuntimeException. */
    public <T> T getValue(Class<T> valueType) {
        Object value = getValue();
        // Gson maps by declared field name, private fields too, and ignores getters and setters;
        // Firebase's mapper uses public fields and bean properties.
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), valueType);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String k : Store.keys(node)) children.add(new DataSnapshot(k, Store.child(node, k)));
        return children;
    }

    public DataSnapshot child(String path) {
        String[] s = Store.segments(path);
        return new DataSnapshot(s.length == 0 ? key : s[s.length - 1], Store.child(node, path));
    }
}
