// Stand-in for the Firebase Realtime Database SDK (not served here): Query under its short name; attaches the short listeners to the local store through the readable ones, and removes them again.
package c.e.d.o;

public class e_2 extends com.google.firebase.database.DatabaseReference {
    /** The readable listeners attached for each short one. */
    private static final java.util.Map<Object, java.util.List<Object>> ATTACHED = new java.util.IdentityHashMap<>();

    e_2(String path) {
        super(path);
    }

    /** addValueEventListener */
    public void c(q listener) {
        ATTACHED.computeIfAbsent(listener, k -> new java.util.ArrayList<>()).add(addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                listener.b(new c_2(snapshot));
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
                listener.a(new d_2());
            }
        }));
    }

    /** addChildEventListener: c = added, b = changed, e = removed, d = moved. */
    public void a(b_2 listener) {
        ATTACHED.computeIfAbsent(listener, k -> new java.util.ArrayList<>()).add(addChildEventListener(new com.google.firebase.database.ChildEventListener() {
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
        }));
    }

    /** removeEventListener, for either kind of short listener. */
    public void removeEventListener(Object listener) {
        java.util.List<Object> wrappers = ATTACHED.remove(listener);
        if (wrappers == null) return;
        for (Object w : wrappers) {
            if (w instanceof com.google.firebase.database.ValueEventListener) removeEventListener((com.google.firebase.database.ValueEventListener) w);
            else removeEventListener((com.google.firebase.database.ChildEventListener) w);
        }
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
