// Stand-in for the Firebase Realtime Database SDK (not served here): Query under its short name; attaches the short listeners to the local store through the readable ones.
package c.e.d.o;

public class e_2 extends com.google.firebase.database.DatabaseReference {

    e_2(String path) {
        super(path);
    }

    /** addValueEventListener */
    public void c(q listener) {
        addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                listener.b(new c_2(snapshot));
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
                listener.a(new d_2());
            }
        });
    }

    /** addChildEventListener: c = added, b = changed, e = removed, d = moved. */
    public void a(b_2 listener) {
        addChildEventListener(new com.google.firebase.database.ChildEventListener() {
            @Override
            public void onChildAdded(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
                listener.c(new c_2(snapshot), previousChildName);
            }

            @Override
            public void onChildChanged(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
                listener.b(new c_2(snapshot), previousChildName);
            }

            @Override
            public void onChildRemoved(com.google.firebase.database.DataSnapshot snapshot) {
                listener.e(new c_2(snapshot));
            }

            @Override
            public void onChildMoved(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
                listener.d(new c_2(snapshot), previousChildName);
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
                listener.a(new d_2());
            }
        });
    }

    /** orderByChild: the same path; the lists the app builds sort themselves. */
    public e_2 e(String childKey) {
        return this;
    }

    /** The reference behind the query: the same path. */
    public e_2 d() {
        return this;
    }
}
