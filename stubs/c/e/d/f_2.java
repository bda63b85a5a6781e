// Stand-in for Firebase core (not served here): the data-collection event type.
package c.e.d;

public class f_2 {
}
