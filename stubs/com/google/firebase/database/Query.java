// Stand-in for the Firebase Realtime Database SDK (not served here): a path in the local store, where listeners are attached and removed.
package com.google.firebase.database;

public class Query {
    protected final String path;

    Query(String path) {
        this.path = path;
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
        // This detaches the listener from every path, not only from this query as Firebase does.
        Store.detach(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Store.detach(listener);
    }

    /** The same path: the lists the app builds sort themselves. */
    public Query orderByChild(String path) {
        return this;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }
}
