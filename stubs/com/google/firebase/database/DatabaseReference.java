// Stand-in for the Firebase Realtime Database SDK (not served here): a path in the local store, where listeners are attached.
package com.google.firebase.database;

public class DatabaseReference {
    protected final String path;

    protected DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Store.attach(path, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Store.attach(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Store.detach(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Store.detach(listener);
    }
}
