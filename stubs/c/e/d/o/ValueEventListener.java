// Stand-in for the Firebase Realtime Database SDK (not served here): the readable-named value listener of the short family, bridged onto q.
package c.e.d.o;

public interface ValueEventListener extends q {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void b(c_2 snapshot) {
        onDataChange(snapshot);
    }

    @Override
    default void a(d_2 error) {
        onCancelled(error);
    }
}
