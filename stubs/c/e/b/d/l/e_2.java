// Stand-in for Google Play services tasks (not served here): the success listener.
package c.e.b.d.l;

public interface e_2 {
    void onSuccess(Object result);
}
