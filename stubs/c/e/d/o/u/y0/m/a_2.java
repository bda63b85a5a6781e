// Stand-in for the Firebase Realtime Database SDK (not served here): CustomClassMapper under its short name.
package c.e.d.o.u.y0.m;

public class a_2 extends CustomClassMapper {

    /** convertToCustomClass */
    public static <T> T b(Object value, Class<T> clazz) {
        return convertToCustomClass(value, clazz);
    }
}
