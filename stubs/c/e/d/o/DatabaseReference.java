// Stand-in for the Firebase Realtime Database SDK (not served here): DatabaseReference under its short name, a path in the local store.
package c.e.d.o;

public class DatabaseReference extends e_2 {

    DatabaseReference(String path) {
        super(path);
    }

    /** child */
    public DatabaseReference f(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }
}
