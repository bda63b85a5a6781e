// Stand-in for the Firebase Realtime Database SDK (not served here): ValueEventListener under its short name.
package c.e.d.o;

public interface q {
    /** onDataChange */
    void b(c_2 snapshot);

    /** onCancelled */
    void a(d_2 error);
}
