/*
 * Checks that opening the disclaimer screen asks for an interstitial only when the shared static
 * MainActivity.interstitialCounter is 3, and that it then resets the count to 0; at 2 it makes
 * none and leaves the count alone.
 */
package com.MelneTra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.MelneTra.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DisclaimerActivityTest {

    @Test
    public void showsTheTextAndTriesTheInterstitialOnTheThirdOpening() throws Exception {
        MainActivity.interstitialCounter = 2;
        DisclaimerActivity second = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        assertNull(second.facebookInterstitial);
        assertEquals(2, MainActivity.interstitialCounter);

        // At 3 the screen is built with an interstitial, and the text and banner checks come after
        // Device.run(1000).
        MainActivity.interstitialCounter = 3;
        DisclaimerActivity page = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        Device.run(1000);
        Device.shot(page, "Disclaimer");
        assertTrue(Device.texts(page.getWindow().getDecorView()).get(1).startsWith("Scores, odds and session figures"));
        assertSame(page.facebookBannerAd, page.bannerContainer.getChildAt(0));
        assertNotNull(page.facebookInterstitial);
        // The count starts again whether or not an ad fills (neither stand-in does).
        assertEquals(0, MainActivity.interstitialCounter);

        // A tap on the back button alone is enough to finish the screen.
        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }
}
