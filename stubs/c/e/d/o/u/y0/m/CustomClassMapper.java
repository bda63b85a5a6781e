// Stand-in for the Firebase Realtime Database SDK (not served here): maps raw database values onto model classes by field name (through Gson).
package c.e.d.o.u.y0.m;

import com.google.gson.Gson;

public class CustomClassMapper {
    private static final Gson GSON = new Gson();

    /** null for null; a value that doesn't fit the class throws a RuntimeException. */
    public static <T> T convertToCustomClass(Object value, Class<T> clazz) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), clazz);
    }
}
