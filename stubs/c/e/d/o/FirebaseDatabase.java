// Stand-in for the Firebase Realtime Database SDK (not served here): the second short name of FirebaseDatabase (a() and b(path) come from g_2).
package c.e.d.o;

public class FirebaseDatabase extends g_2 {
}
