// Stand-in for Firebase core (not served here): an event handler type.
package c.e.d.s;

public interface b_2 {
}
