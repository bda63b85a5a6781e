// Stand-in for the Firebase Realtime Database SDK (not served here): DatabaseError under its short name; the local store sends none.
package c.e.d.o;

public class DatabaseError extends com.google.firebase.database.DatabaseError {
}
