// Stand-in for the Firebase Realtime Database SDK (not served here): the listener the local store sends a path's value to.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
