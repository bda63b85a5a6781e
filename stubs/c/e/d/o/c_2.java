// Stand-in for the Firebase Realtime Database SDK (not served here): the snapshot the short listeners receive, with its children.
package c.e.d.o;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends DataSnapshot {

    c_2(com.google.firebase.database.DataSnapshot snapshot) {
        super(snapshot);
    }

    /** child: never null; absent gives a null value. */
    public c_2 a(String path) {
        return new c_2(child(path));
    }

    /** getChildren, in key order */
    public Iterable<c_2> b() {
        List<c_2> children = new ArrayList<>();
        for (com.google.firebase.database.DataSnapshot child : getChildren()) children.add(new c_2(child));
        return children;
    }
}
