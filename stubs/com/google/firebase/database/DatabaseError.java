// Stand-in for the Firebase Realtime Database SDK (not served here): the error type of onCancelled, which the local store never sends.
package com.google.firebase.database;

public class DatabaseError {
}
