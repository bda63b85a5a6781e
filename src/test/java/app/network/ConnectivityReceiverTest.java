/*
 * Checks that the connectivity receiver reports to its callback whether the active network is
 * connected. The test sets the active network on Robolectric's ConnectivityManager shadow and
 * delivers a change broadcast after each setting, then compares the recorded booleans in order.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityReceiverTest {

    @Test
    public void reportsNetworkPresenceFromTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Boolean> seen = new ArrayList<>();
        // A method reference to seen.add records each value the receiver reports, in call order.
        // This local keeps the callback strongly reachable, so the WeakReference stored in owner
        // is not cleared during the test.
        ConnectivityReceiver.ConnectivityCallback callback = seen::add;
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        receiver.owner = new WeakReference<>(callback);
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");

        // The three steps cover a connected Wi-Fi network, a network that is present but
        // disconnected, and no active network at all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, change);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        receiver.onReceive(context, change);
        // With a null active network the receiver must still report, and it must report false
        // rather than skip the call or fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        receiver.onReceive(context, change);

        // One entry per onReceive call is expected, so a receiver that skipped or repeated a
        // report would change the list's length.
        assertEquals(List.of(true, false, false), seen);
    }
}
