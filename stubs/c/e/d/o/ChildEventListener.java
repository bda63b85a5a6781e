// Stand-in for the Firebase Realtime Database SDK (not served here): the half-readable child listener of the short family, bridged onto b_2.
package c.e.d.o;

public interface ChildEventListener extends b_2 {
    /** onChildAdded */
    void c(DataSnapshot snapshot, String previousChildName);

    /** onChildChanged */
    void b(DataSnapshot snapshot, String previousChildName);

    /** onChildMoved */
    void d(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void c(c_2 snapshot, String previousChildName) {
        c((DataSnapshot) snapshot, previousChildName);
    }

    @Override
    default void b(c_2 snapshot, String previousChildName) {
        b((DataSnapshot) snapshot, previousChildName);
    }

    @Override
    default void d(c_2 snapshot, String previousChildName) {
        d((DataSnapshot) snapshot, previousChildName);
    }

    @Override
    default void e(c_2 snapshot) {
        onChildRemoved(snapshot);
    }

    @Override
    default void a(d_2 error) {
        onCancelled(error);
    }
}
