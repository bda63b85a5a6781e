/*
 * Robolectric tests for TournamentCupActivity on a 360x720dp xhdpi screen with native graphics.
 * Each test seeds the data with Device.data, turns the network on, sets up the activity and lets
 * Device.run pass time before it reads the views. Later rewrites of the same data file drive the
 * screen's updates, so the order of rewrite, run and assertion matters. The tests cover the filled
 * table, the three no-data cases, the restriction message and network error, and a destroyed
 * screen that ignores later data.
 */
package com.MelneTra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.MelneTra.Device;

import java.io.File;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TournamentCupActivityTest {

    @Test
    public void showsTheShownRowsNumberedInOrder() throws Exception {
        // Device.data returns the written file. This test never rewrites it, so the result is
        // dropped.
        Device.data(Device.resource("cup.json"));
        Device.network(true);
        TournamentCupActivity cup = Robolectric.buildActivity(TournamentCupActivity.class).setup().get();
        Device.run(1000);
        // Records the filled screen under the name TournamentCup.
        Device.shot(cup, "TournamentCup");

        assertEquals("Asia Cup (Winner)", cup.teamname.getText().toString());
        // Device.texts reads lndata's texts in view order, so the expected list is four cells per
        // row: the header row, then three team rows (16 strings).
        List<String> rows = Device.texts(cup.lndata);
        assertEquals(List.of("#", "Team", "No", "Yes", "1", "India", "1.85", "1.95", "2", "-", "0.0", "0.0",
                "3", "Sri Lanka", "4.2", "4.6"), rows);
        assertEquals(View.GONE, cup.progress_bar.getVisibility());
        // No ad fills: the native card is hidden, the banner slot holds the empty banner.
        assertEquals(View.GONE, cup.cardView.getVisibility());
        assertSame(cup.fbBannerAd, cup.bannerContainer.getChildAt(0));

        // Finishing only sets isFinishing under Robolectric, because the lifecycle is not driven
        // to destroy, so that flag is what is checked.
        cup.image_back.performClick();
        assertTrue(cup.isFinishing());
    }

    @Test
    public void showsTheNoDataLayoutsWhenNothingIsToBeShown() throws Exception {
        // The returned file is kept so the same data can be rewritten three times. Each rewrite is
        // followed by two seconds of run time before the asserts.
        File data = Device.data(Device.resource("cup.json"));
        Device.network(true);
        TournamentCupActivity cup = Robolectric.buildActivity(TournamentCupActivity.class).setup().get();
        Device.run(1000);

        // shData false hides the table: nodata shows and ln is gone.
        Device.rewrite(data, "{\"apprestriction\": {\"YOUR_FIREBASE_APP_ID\": [{\"status\": false}]},"
                + " \"cuprate\": {\"shData\": false, \"shTm1\": true}}");
        Device.run(2000);
        assertEquals(View.VISIBLE, cup.nodata.getVisibility());
        assertEquals(View.GONE, cup.ln.getVisibility());

        // shData true with a title but no team rows: nodata1 replaces the scroll, and nodata goes
        // back to gone.
        Device.rewrite(data, "{\"apprestriction\": {\"YOUR_FIREBASE_APP_ID\": [{\"status\": false}]},"
                + " \"cuprate\": {\"pTit\": \"Asia Cup\", \"pSubTit\": \"Winner\", \"shData\": true}}");
        Device.run(2000);
        assertEquals(View.VISIBLE, cup.nodata1.getVisibility());
        assertEquals(View.GONE, cup.scroll.getVisibility());
        assertEquals(View.GONE, cup.nodata.getVisibility());

        // No rates node at all: the no-data layouts, not a crash.
        Device.rewrite(data, "{\"apprestriction\": {\"YOUR_FIREBASE_APP_ID\": [{\"status\": false}]}}");
        Device.run(2000);
        assertEquals(View.VISIBLE, cup.nodata.getVisibility());
        assertEquals(View.GONE, cup.progress_bar.getVisibility());
    }

    @Test
    public void restrictionAndNoNetworkKeepTheTableHidden() throws Exception {
        // The restriction entry here is an object keyed "a" rather than the one-item list the
        // other tests use. Its status true must still show lblmessage and leave relrec invisible.
        Device.data("{\"apprestriction\": {\"YOUR_FIREBASE_APP_ID\": {\"a\": {\"status\": true}}}}");
        Device.network(true);
        TournamentCupActivity cup = Robolectric.buildActivity(TournamentCupActivity.class).setup().get();
        Device.run(1000);
        assertEquals(View.VISIBLE, cup.lblmessage.getVisibility());
        assertEquals(View.INVISIBLE, cup.relrec.getVisibility());
        assertEquals(View.GONE, cup.progress_bar.getVisibility());

        // No run time follows, so the switch to the error layout must happen on the network change
        // itself; relrec turns GONE here, not INVISIBLE.
        Device.network(false);
        assertEquals(View.VISIBLE, cup.relnetworkerror.getVisibility());
        assertEquals(View.GONE, cup.relrec.getVisibility());
    }

    /**
     * A pause-resume cycle and repeated network-on events come before the destroy. Afterwards the
     * data is rewritten with Euro Cup, and the title must stay Asia Cup, so the destroyed screen
     * applies no more updates.
     */
    @Test
    public void aClosedScreenNoLongerFollowsTheDatabase() throws Exception {
        File data = Device.data(Device.resource("cup.json"));
        Device.network(true);
        ActivityController<TournamentCupActivity> controller = Robolectric.buildActivity(TournamentCupActivity.class).setup();
        TournamentCupActivity cup = controller.get();
        Device.run(1000);
        controller.pause().resume();
        Device.network(true);
        controller.pause().stop().destroy();
        Device.network(true);
        Device.rewrite(data, Device.resource("cup.json").replace("Asia Cup", "Euro Cup"));
        Device.run(2000);
        assertEquals("Asia Cup (Winner)", cup.teamname.getText().toString());
    }
}
