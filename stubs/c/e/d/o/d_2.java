// Stand-in for the Firebase Realtime Database SDK (not served here): the error type of the short listeners; the local store sends none.
package c.e.d.o;

public class d_2 extends DatabaseError {
}
