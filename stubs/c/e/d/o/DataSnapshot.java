// Stand-in for the Firebase Realtime Database SDK (not served here): DataSnapshot under its short name, a key and node of the local store.
package c.e.d.o;

public class DataSnapshot extends com.google.firebase.database.DataSnapshot {
    /** The code reads the raw value as {@code a.m.getValue()} (snapshot, node): both are this snapshot. */
    public final DataSnapshot a = this;
    public final DataSnapshot m = this;

    DataSnapshot(com.google.firebase.database.DataSnapshot snapshot) {
        super(snapshot);
    }

    /** getKey */
    public String c() {
        return getKey();
    }

    /** getValue */
    public Object d() {
        return getValue();
    }
}
