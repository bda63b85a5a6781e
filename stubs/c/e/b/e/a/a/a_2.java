// Stand-in for Play Core in-app update (not served here): the update info; a = availability (1: no update).
package c.e.b.e.a.a;

public class a_2 {
    public final int a;

    public a_2(int availability) {
        this.a = availability;
    }

    /** The intent that would start an update flow; there is no update, so there is none. */
    public Object a(c_2 options) {
        return null;
    }
}
