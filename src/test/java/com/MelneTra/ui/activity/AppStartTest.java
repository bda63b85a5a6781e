/*
 * Tests the app's start. Ads are written as database JSON through Device.data, and the splash runs
 * with a connected network. The tests then read the activity it requests once its three-second
 * delay has passed. The ad screen is tested on its own with a real PNG file, checking image
 * loading, link taps and both ways of closing.
 */
package com.MelneTra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import app.network.ConnectivityMonitor;

import com.MelneTra.Device;
import com.MelneTra.utils.MyApplication;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: the application object, the splash screen choosing the next screen, and the
 * full-screen house ad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStartTest {

    /**
     * Stores a single ad "a1" under ads/privateAds_cricket247 with the given type and expiry. The
     * expiry goes through toString, so a LocalDate becomes an ISO date while any string can test a
     * malformed one. Map.of rejects null, so expiry must not be null.
     */
    static void ads(String type, Object expiry) throws Exception {
        Map<String, Object> ad = Map.of("adTp", type, "adCt", "App", "actv", true, "exDt", expiry.toString(),
                "adImg", "file:///ad.png", "andUrl", "https://example.org/offer");
        Device.data(new Gson().toJson(Map.of("ads", Map.of("privateAds_cricket247", Map.of("a1", ad)))));
    }

    /**
     * The network is connected first so the splash's check sees it. Running 2900 ms and then 200
     * ms brackets the three-second delay: nothing may be requested before it, and the request is
     * taken after. A start with no request returns null.
     */
    static Intent splashThenNext() {
        Device.network(true);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Device.run(2900);
        // An earlier splash does not answer the new data.
        assertEquals("nothing before 3 s", null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Device.run(200);
        // Taking the intent clears it, so the next call's "nothing before 3 s" check starts from
        // an empty record.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void applicationReadsNightModeAndSetsUpItsServices() {
        // The cast holds because Robolectric creates the app's own Application class.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertFalse(app.nightMode);
        assertNotNull("ad request built once the ad SDKs are set up", MyApplication.adRequest);
        assertNotNull(ConnectivityMonitor.getInstance());
        // The flag is committed before onCreate runs again, so the second run reads NIGHT_MODE as
        // true.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("NIGHT_MODE", true).commit();
        app.onCreate();
        assertTrue(app.nightMode);
    }

    @Test
    public void splashOpensTheFullScreenAdAndSubscribesToPushes() throws Exception {
        // An expiry of tomorrow counts as active.
        ads("Full Screen", LocalDate.now().plusDays(1));
        Intent next = splashThenNext();
        assertEquals(FullAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file:///ad.png", next.getStringExtra("data"));
        assertEquals("https://example.org/offer", next.getStringExtra("url"));
        assertTrue("push auto-init stored", RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", false));
        // Once notifications are switched off in the settings, a start subscribes no more.
        RuntimeEnvironment.getApplication().getSharedPreferences("Cricket247", 0).edit().putBoolean("allnoti", false).commit();
        // Clearing this file removes auto_init, so the final contains check proves that the second
        // start wrote nothing.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.messaging", 0).edit().clear().commit();
        splashThenNext();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.messaging", 0).contains("auto_init"));
    }

    @Test
    public void splashOpensHomeWithoutAnActiveFullScreenAd() throws Exception {
        // An ad is left out if its expiry is today, if its date is malformed, if its type is not
        // "Full Screen" or if no ads are stored. It is also left out when homefullads is false.
        ads("Full Screen", LocalDate.now());
        assertEquals("an ad expiring today is left out", MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
        ads("Full Screen", "soon");
        assertEquals("an ad with a malformed expiry date is left out", MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
        ads("Tv Ad", LocalDate.now().plusDays(1));
        assertEquals(MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
        Device.data("{}");
        assertEquals("no ads stored", MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
        ads("Full Screen", LocalDate.now().plusDays(1));
        // This preference overrides a valid ad; closing the ad screen writes the same false value,
        // as the last test shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("FULLADS", 0).edit().putBoolean("homefullads", false).commit();
        assertEquals("home full ads switched off", MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
    }

    @Test
    public void fullScreenAdShowsItsImageOpensItsLinkAndCloses() throws Exception {
        File image = File.createTempFile("house-ad", ".png");
        // A 40 by 60 red bitmap is written as a real PNG, so Glide has a file it can decode.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullAdsActivity.class)
                .putExtra("data", image.getPath()).putExtra("url", "https://example.org/offer");
        FullAdsActivity ad = Robolectric.buildActivity(FullAdsActivity.class, intent).setup().get();
        // Glide decodes off the main thread, so each round sleeps 100 ms of real time and runs the
        // looper 100 ms to deliver the result. It stops once a drawable is set, or after 50
        // rounds, about five seconds.
        for (int i = 0; i < 50 && ad.adImage.getDrawable() == null; i++) {
            Thread.sleep(100);
            Device.run(100);
        }
        assertNotNull("image loaded by Glide", ad.adImage.getDrawable());
        Device.shot(ad, "full-screen-ad");

        ad.adImage.performClick();
        // A tap opens the stored link as the data of the started intent.
        assertEquals("https://example.org/offer", shadowOf(ad).getNextStartedActivity().getDataString());
        // A link without a scheme gets the toast instead of a started activity.
        ad.clickUrl = "www.example.org";
        ad.adImage.performClick();
        assertEquals("Please add Valid URL Format.", ShadowToast.getTextOfLatestToast());

        // Closing starts MainActivity, finishes the ad screen and stores homefullads as false,
        // which makes later splash starts skip the ad.
        ad.closeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
        assertFalse(ad.getSharedPreferences("FULLADS", 0).getBoolean("homefullads", true));

        // An ad stored without a link: a tap does nothing.
        FullAdsActivity again = Robolectric.buildActivity(FullAdsActivity.class, intent.putExtra("url", (String) null)).setup().get();
        again.adImage.performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
        // Back behaves like the close button: it starts MainActivity and finishes.
        again.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
