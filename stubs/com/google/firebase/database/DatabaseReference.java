// Stand-in for the Firebase Realtime Database SDK (not served here): a path in the local store.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        // Unlike Firebase, the path's characters go unchecked.
        return new DatabaseReference(path + "/" + pathString);
    }
}
