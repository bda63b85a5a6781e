// Stand-in for the Firebase Realtime Database SDK (not served here): FirebaseDatabase under its short name, handing out short references into the local store.
package c.e.d.o;

public class g_2 extends com.google.firebase.database.FirebaseDatabase {
    private static final g_2 INSTANCE = new g_2();

    /** getInstance */
    public static g_2 a() {
        return INSTANCE;
    }

    /** getReference */
    public DatabaseReference b(String path) {
        return new DatabaseReference(path);
    }
}
