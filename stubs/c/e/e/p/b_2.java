// Stand-in for the Firebase Realtime Database SDK's property-name annotation (not served here): marks model fields; nothing reads it, the mapper maps by field name as Firebase's does.
package c.e.e.p;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}
