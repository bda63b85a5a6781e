/*
 * Drives MainActivity end to end on a database file built from Java maps. match() and database()
 * assemble the JSON tree, data() writes it through Device, home() builds the activity online and
 * waits, and tab() pulls a tab's fragment out of the pager adapter so its fields can be asserted.
 * Tests push changes by rewriting the same file. layOut() forces a RecyclerView to measure so its
 * rows exist before text() reads them. Match times are offsets from NOW, so the ordering and
 * countdown checks hold whenever the suite runs.
 */
package com.MelneTra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.FragmentTabAdapter;
import app.settings.LiveMatchesFragment;
import app.settings.RecentMatchesFragment;
import app.settings.SettingsFragment;
import app.settings.UpcomingFragment;

import com.MelneTra.Device;
import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;
import com.MelneTra.utils.MyApplication;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen and its four tabs, opened as the app opens them, on data written here (dates
 * relative to now).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeTest {
    /** A match with every field the rows read; the pairs given replace the defaults. */
    static Map<String, Object> match(String t1, String t2, LocalDateTime start, Object... pairs) {
        // Every public String field of both match models starts as "", so no row reads a missing
        // field; the defaults below and then the pairs overwrite these.
        Map<String, Object> m = new HashMap<>();
        for (Class<?> model : new Class<?>[]{qualaria.class, recentcricket.class}) {
            for (Field field : model.getFields()) {
                if (field.getType() == String.class) {
                    m.put(field.getName(), "");
                }
            }
        }
        m.put("showScroller", false);
        m.put("t1", t1);
        m.put("t2", t2);
        // Date and time are stored apart, and seconds are dropped, so a start set to
        // NOW.plusMinutes(2) lands between one and two minutes ahead.
        m.put("mDt", start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        m.put("mTm", start.format(DateTimeFormatter.ofPattern("HH:mm")));
        for (String rate : new String[]{"t1Back", "t1Lay", "t2Back", "t2Lay"}) {
            m.put(rate, "0");
        }
        // Pairs alternate key and value, so ("t1_short", "IND") sets one field; an odd count
        // throws ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /**
     * restricted becomes the status of the single apprestriction entry; the game zone is on with a
     * fixed URL; one active ad with an expiry far ahead is listed; and the three match maps go
     * under matchdata. Map.of rejects nulls, so none of them may be null.
     */
    static Map<String, Object> database(boolean restricted, Map<String, Object> live, Map<String, Object> upcoming, Map<String, Object> recent) {
        Map<String, Object> ad = new HashMap<>(Map.of("adTp", "Tv Ad", "adCt", "App", "actv", true, "exDt", "2099-01-01", "adImg", "", "andUrl", ""));
        return Map.of("apprestriction", Map.of("YOUR_FIREBASE_APP_ID", List.of(Map.of("status", restricted))),
                "gamezone", Map.of("is_gamezone_enable", true, "gamezone_url", "https://example.org/zone"),
                "ads", Map.of("privateAds_cricket247", Map.of("a1", ad)),
                "matchdata", Map.of("live", live, "upcoming", upcoming, "recent", recent));
    }

    /**
     * Read once when the class loads, so every fixture and every test measures from the same
     * instant; a test running later sees the fixtures that much closer.
     */
    static final LocalDateTime NOW = LocalDateTime.now();
    /**
     * m2 started two days before m1, so it sorts first in the live list; m2 names South Africa as
     * favourite, with back 60 and lay 62.
     */
    static final Map<String, Object> LIVE = Map.of(
            "m1", match("India", "Australia", NOW.minusDays(1), "t1_short", "IND", "mSts", "India won the toss"),
            "m2", match("England", "South Africa", NOW.minusDays(3), "favTm", "South Africa", "t2Back", "60", "t2Lay", "62"));
    /**
     * u3 started an hour ago and is dropped from the upcoming list; u2, five hours ahead, gets a
     * countdown, while u1, five days ahead, does not.
     */
    static final Map<String, Object> UPCOMING = Map.of(
            "u1", match("New Zealand", "Pakistan", NOW.plusDays(5)),
            "u2", match("Sri Lanka", "Bangladesh", NOW.plusHours(5)),
            "u3", match("Ireland", "Scotland", NOW.minusHours(1)));
    /**
     * Newest first gives r2 (2 days ago), then r1 (4), then r3 (9).
     */
    static final Map<String, Object> RECENT = Map.of(
            "r1", match("West Indies", "Afghanistan", NOW.minusDays(4)),
            "r2", match("Nepal", "Oman", NOW.minusDays(2)),
            "r3", match("Kenya", "Uganda", NOW.minusDays(9)));

    static File data(Map<String, Object> database) throws Exception {
        return Device.data(new Gson().toJson(database));
    }

    /**
     * The network is turned on before setup so the activity's first start is online; 1500 is the
     * wait every test uses after a database change.
     */
    static MainActivity home() {
        Device.network(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.run(1500);
        return home;
    }

    /**
     * The cast is unchecked, so asking for index 0 as an UpcomingFragment fails with
     * ClassCastException at the caller's assignment; indexes 0 to 3 are Live, Upcoming, Recent and
     * Settings.
     */
    static <T> T tab(MainActivity home, int index) {
        return (T) ((FragmentTabAdapter) home.viewPager.getAdapter()).fragments.get(index);
    }

    /**
     * 720 px is the 360 dp width at xhdpi's factor of 2; measuring and laying out makes the list
     * create its visible rows, which getChildAt needs.
     */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /**
     * Lays the list out first, so callers may pass a list that has never been drawn; row is an
     * index among the laid-out children.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) layOut(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsFourTabsAndNoUpdate() throws Exception {
        data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        String[] titles = {"Live", "Upcoming", "Recent", "Settings"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], home.tabLayout.getTabAt(i).getText().toString());
            assertNotNull(home.tabLayout.getTabAt(i).getIcon());
        }
        assertNull("the update stand-in answers no update", home.updateDialog);
        Device.shot(home, "home-live");
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        // The first press only shows the back message toast.
        home.onBackPressed();
        assertEquals(home.getString(R.string.backMsg), ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next press opens a new window and only
        // warns; the press right after it falls inside that window and finishes.
        Device.run(2100);
        home.onBackPressed();
        assertTrue("a press after 2 s only warns again", !home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void liveTabListsMatchesAndOpensDetails() throws Exception {
        File file = data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        LiveMatchesFragment live = tab(home, 0);
        assertEquals(View.VISIBLE, live.matchLayout.getVisibility());
        // m2 gives no t1_short, yet its row shows ENG; m1's IND comes from its t1_short.
        assertEquals("oldest start first", "ENG", text(live.recyclerView, 0, R.id.tvTeam));
        assertEquals("IND", text(live.recyclerView, 1, R.id.tvTeam));
        // South Africa is m2's favourite, so its back 60 is shown: 60 / 100 + 1 = 1.60.
        assertEquals("the favourite's rates, value / 100 + 1", "1.60", text(live.recyclerView, 0, R.id.tvRr));
        assertEquals("India won the toss", text(live.recyclerView, 1, R.id.tvLive));

        // The game zone text opens the URL given in database(), and the cup image opens
        // TournamentCupActivity.
        live.liveLineText.performClick();
        assertEquals("https://example.org/zone", shadowOf(home).getNextStartedActivity().getDataString());
        live.cupImage.performClick();
        assertEquals(TournamentCupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Tapping row 0 passes the match as the "live" extra and its database node name, m2, under
        // "key".
        layOut(live.recyclerView).getChildAt(0).findViewById(R.id.llBackGroundLive).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveMatchesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("England", ((qualaria) details.getSerializableExtra("live")).getT1());
        assertEquals("m2", details.getStringExtra("key"));

        // When the file is rewritten with only m1, the fragment drops m2 and IND moves up to row
        // 0.
        Device.rewrite(file, new Gson().toJson(database(false, Map.of("m1", LIVE.get("m1")), UPCOMING, RECENT)));
        Device.run(1500);
        assertEquals("a removed match leaves the list", 1, live.matches.size());
        assertEquals("IND", text(live.recyclerView, 0, R.id.tvTeam));
    }

    @Test
    public void restrictionShowsTheMessageInsteadOfTheLists() throws Exception {
        data(database(true, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        LiveMatchesFragment live = tab(home, 0);
        UpcomingFragment upcoming = tab(home, 1);
        RecentMatchesFragment recent = tab(home, 2);
        // With status true, every list tab swaps its list for the restriction message, and no
        // match is loaded into matches.
        assertEquals(View.VISIBLE, live.messageText.getVisibility());
        assertEquals(View.INVISIBLE, live.matchLayout.getVisibility());
        assertEquals(View.VISIBLE, upcoming.messageLabel.getVisibility());
        assertEquals(View.INVISIBLE, upcoming.recyclerLayout.getVisibility());
        assertEquals(View.VISIBLE, recent.messageText.getVisibility());
        assertTrue("no match is read", live.matches.isEmpty() && upcoming.matches.isEmpty() && recent.matches.isEmpty());
        // Coming back online must not reveal the lists while the restriction still holds.
        Device.network(true);
        for (View list : new View[]{live.matchLayout, upcoming.recyclerLayout, recent.matchLayout}) {
            assertEquals("back online, still restricted", View.INVISIBLE, list.getVisibility());
        }
    }

    @Test
    public void upcomingTabKeepsFutureMatchesByDateWithCountdown() throws Exception {
        data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        // Passing false switches straight to the Upcoming tab without a scroll animation.
        home.viewPager.setCurrentItem(1, false);
        UpcomingFragment upcoming = tab(home, 1);
        assertEquals("the started match is left out", 2, upcoming.matches.size());
        assertEquals("SL", text(upcoming.matchList, 0, R.id.tvTeam));
        assertEquals(View.VISIBLE, upcoming.matchList.getChildAt(0).findViewById(R.id.llTimer).getVisibility());
        // u2 is five hours ahead, so by the time the timer is read a little under five hours
        // remain and the text begins with 04.
        assertTrue(text(upcoming.matchList, 0, R.id.tvTimer).startsWith("04:"));
        assertEquals("NZ", text(upcoming.matchList, 1, R.id.tvTeam));
        // u1, five days ahead, gets no timer row at all: GONE, not INVISIBLE.
        assertEquals("no countdown days ahead", View.GONE, upcoming.matchList.getChildAt(1).findViewById(R.id.llTimer).getVisibility());
        Device.shot(home, "home-upcoming");

        // Child 1 is u1, so its key is what reaches UpComingMatchesDetailsActivity.
        upcoming.matchList.getChildAt(1).findViewById(R.id.llBackGroundUpComing).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(UpComingMatchesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("u1", details.getStringExtra("key"));
    }

    @Test
    public void upcomingMatchesLeaveWhenStartedOrRemoved() throws Exception {
        File file = data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        UpcomingFragment upcoming = tab(home, 1);
        // u1 is moved to five minutes ago; after the rewrite only u2 remains, since u3 had already
        // started.
        Map<String, Object> started = new HashMap<>(UPCOMING);
        started.put("u1", match("New Zealand", "Pakistan", NOW.minusMinutes(5)));
        Device.rewrite(file, new Gson().toJson(database(false, LIVE, started, RECENT)));
        Device.run(1500);
        assertEquals("a changed match that has started leaves", 1, upcoming.matches.size());
        // Moving the default zone six hours ahead of the current offset makes local now read six
        // hours later, past u2's start five hours ahead; the finally restores the zone so later
        // tests see real time.
        TimeZone zone = TimeZone.getDefault();
        // six hours on, the Sri Lanka match has started; then it is removed
        TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + 6 * 3600000, "later"));
        try {
            // The file now holds only u1, so u2 leaves because it is gone, whatever its start.
            Device.rewrite(file, new Gson().toJson(database(false, LIVE, Map.of("u1", started.get("u1")), RECENT)));
            Device.run(1500);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertTrue("a removed match leaves, started or not", upcoming.matches.isEmpty());
        assertEquals(View.VISIBLE, upcoming.emptyLayout.getVisibility());
    }

    @Test
    public void countdownEndsInPlay() throws Exception {
        // u0 is one minute ahead and u1 two; the rewrite removes u0, so u1 moves up to row 0 of a
        // list that has already been laid out.
        Map<String, Object> later = Map.of("u1", match("Nepal", "Oman", NOW.plusMinutes(2)));
        File file = data(database(false, LIVE, Map.of("u0", match("Kenya", "Uganda", NOW.plusMinutes(1)), "u1", later.get("u1")), RECENT));
        MainActivity home = home();
        UpcomingFragment upcoming = tab(home, 1);
        layOut(upcoming.matchList);
        Device.rewrite(file, new Gson().toJson(database(false, LIVE, later, RECENT)));
        Device.run(1500);
        // Laying out again after the change binds the new row 0 before time moves on.
        layOut(upcoming.matchList);
        // Three minutes carries u1 past its start, so its row's start label must switch to In
        // Play.
        Device.run(3 * 60 * 1000);
        assertEquals("In Play", text(upcoming.matchList, 0, R.id.tvStart));
    }

    @Test
    public void recentTabShowsNewestFirstAndOpensDetails() throws Exception {
        data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        home.viewPager.setCurrentItem(2, false);
        RecentMatchesFragment recent = tab(home, 2);
        assertEquals("NEP", text(recent.recyclerView, 0, R.id.tvTeam));
        assertEquals("WI", text(recent.recyclerView, 1, R.id.tvTeam));
        assertEquals("KEN", text(recent.recyclerView, 2, R.id.tvTeam));
        Device.shot(home, "home-recent");

        // Row 0 is r2, which reaches RecentMatchesDetailsActivity as the "recent" extra.
        recent.recyclerView.getChildAt(0).findViewById(R.id.llBackGroundResult).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(RecentMatchesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("r2", ((recentcricket) details.getSerializableExtra("recent")).getKey());
    }

    @Test
    public void listTabsSayThereAreNoMatchesUntilOneArrives() throws Exception {
        // database() returns an immutable Map.of, so it is copied into a HashMap before matchdata
        // can be removed; every list tab then starts with no data.
        Map<String, Object> none = new HashMap<>(database(false, LIVE, UPCOMING, RECENT));
        none.remove("matchdata");
        File file = data(none);
        MainActivity home = home();
        LiveMatchesFragment live = tab(home, 0);
        UpcomingFragment upcoming = tab(home, 1);
        RecentMatchesFragment recent = tab(home, 2);
        for (View empty : new View[]{live.emptyLayout, upcoming.emptyLayout, recent.emptyLayout}) {
            assertEquals(View.VISIBLE, empty.getVisibility());
        }
        Device.shot(home, "home-empty");
        // Writing the full data back must hide all three empty views once the matches arrive.
        Device.rewrite(file, new Gson().toJson(database(false, LIVE, UPCOMING, RECENT)));
        Device.run(1500);
        for (View empty : new View[]{live.emptyLayout, upcoming.emptyLayout, recent.emptyLayout}) {
            assertEquals(View.GONE, empty.getVisibility());
        }
    }

    @Test
    public void offlineTabsShowTheNetworkError() throws Exception {
        data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        // Going offline after the lists have loaded switches each tab to its network error view,
        // and going online switches them back.
        Device.network(false);
        LiveMatchesFragment live = tab(home, 0);
        UpcomingFragment upcoming = tab(home, 1);
        RecentMatchesFragment recent = tab(home, 2);
        assertEquals(View.VISIBLE, live.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, live.matchLayout.getVisibility());
        assertEquals(View.VISIBLE, upcoming.networkErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, recent.networkErrorLayout.getVisibility());
        Device.shot(home, "home-offline");
        Device.network(true);
        assertEquals(View.GONE, live.networkErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, live.matchLayout.getVisibility());
        assertEquals("the game zone link is back", View.VISIBLE, live.liveLineText.getVisibility());
    }

    @Test
    public void settingsRowsShareRateAndSwitchTheTheme() throws Exception {
        data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        home.viewPager.setCurrentItem(3, false);
        SettingsFragment settings = tab(home, 3);
        Device.shot(home, "home-settings");

        // Share opens a chooser whose wrapped intent carries text that ends with the app's store
        // path.
        settings.shareText.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.endsWith("details?id=com.MelneTra"));

        // With activity checks off, the first rate tap starts the market URI.
        settings.rateUsText.performClick();
        assertEquals("market://details?id=com.MelneTra", shadowOf(home).getNextStartedActivity().getDataString());
        // Only a browser is registered for the web URL, and activity checks are turned on, so the
        // market URI has no handler and the second tap falls back to the web page; checks go off
        // again so later starts are not refused.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.MelneTra"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.rateUsText.performClick();
        assertEquals("without a store app, the web page", "http://play.google.com/store/apps/details?id=com.MelneTra",
                shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        settings.disclaimerText.performClick();
        assertEquals(DisclaimerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        settings.tournamentCupText.performClick();
        assertEquals(TournamentCupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The theme row sets nightMode, finishes home and starts MainActivity again in night mode;
        // the default night mode is process-wide static state, so it is set back to MODE_NIGHT_NO
        // at the end.
        settings.changeText.performClick();
        assertTrue(MyApplication.getInstance().nightMode);
        assertTrue(home.isFinishing());
        Activity restarted = Device.startNext();
        assertEquals(MainActivity.class, restarted.getClass());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Device.shot(restarted, "home-night");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void everyThirdRowTapAsksForAnInterstitialAndTheScreenStillOpens() throws Exception {
        data(database(false, LIVE, UPCOMING, RECENT));
        MainActivity home = home();
        // The counter is zeroed after home() so that only the three row taps count.
        MainActivity.interstitialCounter = 0;
        RecentMatchesFragment recent = tab(home, 2);
        View row = layOut(recent.recyclerView).getChildAt(0).findViewById(R.id.llBackGroundResult);
        // Each tap adds 1, reaching 3; building the details screen from one started intent while
        // the count is 3 asks for the interstitial and sets the count back to 0.
        row.performClick();
        row.performClick();
        row.performClick();
        assertEquals(3, MainActivity.interstitialCounter);
        Intent third = shadowOf(home).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(RecentMatchesDetailsActivity.class, third).setup().get();
        Device.run(1000);
        assertEquals("the interstitial was asked for", 0, MainActivity.interstitialCounter);
        // The interstitial request must not finish the details screen.
        assertTrue(!details.isFinishing());
    }

    @Test
    public void adRowsWithoutAdsHideTheirAdCardAndLiveRowsWithoutOddsShowNone() throws Exception {
        // All four rates are empty strings, and the row shows 0.0 for them.
        Map<String, Object> noOdds = match("India", "Australia", NOW.minusDays(1), "t1Back", "", "t1Lay", "", "t2Back", "", "t2Lay", "");
        data(database(false, Map.of("m1", noOdds, "m2", LIVE.get("m2")), UPCOMING, RECENT));
        MainActivity home = home();
        // Row 0 of each list carries an ad card (R.id.cardview); each list is laid out and given a
        // second, and with no ad delivered the card is folded to GONE.
        RecyclerView[] lists = {((LiveMatchesFragment) tab(home, 0)).recyclerView, ((UpcomingFragment) tab(home, 1)).matchList,
                ((RecentMatchesFragment) tab(home, 2)).recyclerView};
        for (RecyclerView list : lists) {
            layOut(list);
        }
        Device.run(1000);
        for (RecyclerView list : lists) {
            assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cardview).getVisibility());
        }
        // m2 is older than m1, so the no-odds m1 is row 1.
        assertEquals("no odds yet", "0.0", text(lists[0], 1, R.id.tvRr));
    }

    @Test
    public void listTabsHoldEachMatchOnceAndStopListeningWhenClosed() throws Exception {
        Map<String, Object> db = new HashMap<>(database(false, LIVE, UPCOMING, RECENT));
        File file = data(db);
        Device.network(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Device.run(1500);
        LiveMatchesFragment live = tab(controller.get(), 0);
        UpcomingFragment upcoming = tab(controller.get(), 1);
        RecentMatchesFragment recent = tab(controller.get(), 2);
        // Two open restriction entries must still list each match once: 2 live, 2 upcoming (u3 has
        // started) and 3 recent.
        db.put("apprestriction", Map.of("YOUR_FIREBASE_APP_ID", List.of(Map.of("status", false), Map.of("status", false))));
        Device.rewrite(file, new Gson().toJson(db));
        Device.run(1500);
        List<Integer> sizes = List.of(2, 2, 3);
        assertEquals("each match once", sizes, List.of(live.matches.size(), upcoming.matches.size(), recent.matches.size()));
        // Once the activity is destroyed, emptying the file must leave the sizes unchanged, so the
        // closed tabs no longer react to the database.
        controller.destroy();
        Device.rewrite(file, new Gson().toJson(database(false, Map.of(), Map.of(), Map.of())));
        Device.run(1500);
        assertEquals("closed tabs change no more", sizes, List.of(live.matches.size(), upcoming.matches.size(), recent.matches.size()));
    }
}
