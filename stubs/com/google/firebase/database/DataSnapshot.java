// Stand-in for the Firebase Realtime Database SDK (not served here): a key and node of the local store, read as Firebase's raw values or mapped onto a model class.
package com.google.firebase.database;

import c.e.d.o.u.y0.m.CustomClassMapper;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node;
    }

    /** The same key and node, for the short snapshot classes. */
    protected DataSnapshot(DataSnapshot snapshot) {
        this(snapshot.key, snapshot.node);
    }

    public String getKey() {
        return key;
    }

    /** A fresh copy each call (callers change what they get); null if the path is absent. */
    public Object getValue() {
        return Store.raw(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(getValue(), valueType);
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
