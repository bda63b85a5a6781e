// Stand-in for Play Core in-app update (not served here): the update manager; b = getAppUpdateInfo, c = startUpdateFlowForResult, a = completeUpdate.
package c.e.b.e.a.a;

import android.app.Activity;
import android.content.IntentSender;

import c.e.b.e.a.i.o;

public interface b_2 {
    o<a_2> b();

    void c(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;

    void a();
}
