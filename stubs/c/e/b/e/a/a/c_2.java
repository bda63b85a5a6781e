// Stand-in for Play Core in-app update (not served here): the update flow options.
package c.e.b.e.a.a;

public class c_2 {
    private final int updateType;

    private c_2(int updateType) {
        this.updateType = updateType;
    }

    public static c_2 a(int updateType) {
        return new c_2(updateType);
    }
}
