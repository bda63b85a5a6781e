// Stand-in for the Firebase Realtime Database SDK (not served here): ChildEventListener under its short name.
package c.e.d.o;

public interface b_2 {
    /** onChildAdded */
    void c(c_2 snapshot, String previousChildName);

    /** onChildChanged */
    void b(c_2 snapshot, String previousChildName);

    /** onChildRemoved */
    void e(c_2 snapshot);

    /** onChildMoved */
    void d(c_2 snapshot, String previousChildName);

    /** onCancelled */
    void a(d_2 error);
}
