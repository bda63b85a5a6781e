// Stand-in for the Firebase Realtime Database SDK (not served here): the entry point, handing out references into the local store.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        // Unlike Firebase, the path goes unchecked.
        return new DatabaseReference(path);
    }
}
