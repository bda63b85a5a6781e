/*
 * Robolectric tests for UpComingMatchesDetailsActivity, built from upcoming.json with its start
 * time placed a chosen number of minutes ahead so the countdown text is predictable. data fills
 * the JSON placeholders, and open writes that JSON as the device data. open also rebuilds match u1
 * with Gson and starts the screen with the same extras a tapped Upcoming row sends, and tab
 * reaches the fragments behind the three tabs. Tests then rewrite the saved file or toggle the
 * network and let Device.run pass time before asserting, so the order of steps matters.
 */
package com.MelneTra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import a.a.b.b.g.AppUtils;
import app.cricket.ui.FragmentTabAdapter;
import app.cricket.upcoming.UpcomingCricketFragment;
import app.cricket.upcoming.UpcomingOddsHintFragment;
import app.cricket.upcoming.UpcomingSessionInfoFragment;

import com.MelneTra.Device;
import com.MelneTra.ModelCricket.upcomingcricket;
import com.MelneTra.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The upcoming match details screen, opened with the extras an Upcoming row gives, on the data in
 * upcoming.json (the match starts a given number of minutes from now).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class UpComingMatchesDetailsActivityTest {
    /**
     * The data file open wrote, kept so a test can rewrite it while the screen is open.
     */
    private File file;
    /**
     * The u1 model open passed in the intent. The info-sheet test builds its expected date text
     * from it.
     */
    private upcomingcricket match;

    /** upcoming.json with the match starting in the given minutes; house ads only when asked. */
    static String data(long minutes, boolean ads) throws Exception {
        // minutes * 60000 turns minutes into milliseconds. For example, 180 puts the start
        // 10,800,000 ms after now.
        Date now = new Date();
        Date start = new Date(now.getTime() + minutes * 60000);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // @DATE@ and @TIME@ take the start, @TODAY@ takes now, and @TOMORROW@ takes now plus
        // 86,400,000 ms (one day). All use the default locale, as the screen's parsing would.
        String json = Device.resource("upcoming.json")
                .replace("@DATE@", day.format(start))
                .replace("@TIME@", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(start))
                .replace("@TODAY@", day.format(now))
                .replace("@TOMORROW@", day.format(new Date(now.getTime() + 86400000L)));
        // Without ads, every privateAds_cricket247 in the text becomes none.
        return ads ? json : json.replace("privateAds_cricket247", "none");
    }

    /** Opens the screen with the extras MatchClickListener puts for match u1. */
    private ActivityController<UpComingMatchesDetailsActivity> open(String json) throws Exception {
        file = Device.data(json);
        Device.network(true);
        // Reads matchdata.upcoming.u1 into the model. The key is the map's name, not a field of
        // that object, so it is set by hand next.
        match = new Gson().fromJson(JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("matchdata")
                .getAsJsonObject("upcoming").get("u1"), upcomingcricket.class);
        match.setKey("u1");
        // Team gets t1's short name and Team1 gets t2's. Time, Date and Date1 are passed already
        // formatted by AppUtils, as the list row does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpComingMatchesDetailsActivity.class)
                .putExtra("upcoming", match).putExtra("key", "u1").putExtra("mDt", match.getmDt())
                .putExtra("mTm", match.getmTm()).putExtra("Team", match.getT1_short())
                .putExtra("Team1", match.getT2_short()).putExtra("Venue", match.getgNm())
                .putExtra("Weather", match.getWethr()).putExtra("TeamName", match.getsNm())
                .putExtra("no", match.getmNo()).putExtra("Time", AppUtils.formatTime(match.getmTm()))
                .putExtra("Date", AppUtils.formatFullDate(match.getmDt())).putExtra("Date1", AppUtils.formatShortDate(match.getmDt()))
                .putExtra("fancyInfo", match.getFancyInfo());
        // setup runs create, start and resume. The following second of run time lets the screen
        // receive the data before open returns.
        ActivityController<UpComingMatchesDetailsActivity> controller =
                Robolectric.buildActivity(UpComingMatchesDetailsActivity.class, intent).setup();
        Device.run(1000);
        return controller;
    }

    /**
     * Assumes the pager's adapter is a FragmentTabAdapter; any other adapter throws
     * ClassCastException. index follows the tab order: 0 live line, 1 session info, 2 odd hints.
     */
    private static Fragment tab(UpComingMatchesDetailsActivity screen, int index) {
        return ((FragmentTabAdapter) screen.mViewPagerUpComing.getAdapter()).fragments.get(index);
    }

    @Test
    public void opensFromUpcomingRowWithHeaderCountdownAndThreeTabs() throws Exception {
        Device.data(data(180, false));
        Device.network(true);
        // Opens from the main screen rather than with open, so the extras come from the real
        // Upcoming row click.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.run(1000);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Device.run(500);
        // Set to 2 so that this click is the third open, which is when the full-screen ad is
        // tried.
        MainActivity.interstitialCounter = 2;
        ((RecyclerView) main.findViewById(R.id.rvUpcomingMatches)).findViewById(R.id.llBackGroundUpComing).performClick();
        // Takes the activity the click asked to start.
        UpComingMatchesDetailsActivity screen = (UpComingMatchesDetailsActivity) Device.startNext();
        Device.run(1000);

        // The expected header strings are derived from the passed extras, so they match whatever
        // time the start resolves to. The English locale fixes month names and AM/PM.
        Date start = AppUtils.parseDateTime(screen.getIntent().getStringExtra("mDt") + " " + screen.getIntent().getStringExtra("mTm"));
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(start);
        String time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(start);
        assertEquals("NZ Vs PAK", screen.txtTeam.getText().toString());
        assertEquals("World Series|1st ODI|NZ|PAK|" + date + "|" + time, String.join("|", screen.tvTeamName.getText(),
                screen.tvMatchShort.getText(), screen.tvTeam.getText(), screen.tvTeam1.getText(), screen.tvDate.getText(), screen.time.getText()));
        // the countdown to the start, hh:mm:ss (the header keeps its timer row hidden)
        assertTrue(screen.timmer.getText().toString(), screen.timmer.getText().toString().matches("02:5\\d:\\d\\d"));
        // the third open tried the full-screen ad (no fill) and restarted the count
        assertEquals(0, MainActivity.interstitialCounter);
        // no TV ad: the date text stands in for the banner, and the tabs stay shown
        assertEquals(View.VISIBLE, screen.txtMsg.getVisibility());
        assertEquals(date + ", " + time, screen.txtMsg.getText().toString());
        assertEquals(View.VISIBLE, screen.mViewPagerUpComing.getVisibility());

        // Expected text per tab: team one's full name, the session placeholder and the
        // first-innings label. Each tab gets half a second to build its view before its texts are
        // read.
        String[] content = {"New Zealand", "Session info shows once the match starts", "1st Innings"};
        for (int i = 0; i < 3; i++) {
            screen.tabLayoutUpComing.getTabAt(i).select();
            Device.run(500);
            Device.shot(screen, "upcoming-details-tab" + i);
            assertTrue(Device.texts(tab(screen, i).getView()).contains(content[i]));
        }
        assertEquals("Live Line|Session Info|Odd Hints", String.join("|", screen.tabLayoutUpComing.getTabAt(0).getText(),
                screen.tabLayoutUpComing.getTabAt(1).getText(), screen.tabLayoutUpComing.getTabAt(2).getText()));
    }

    @Test
    public void restrictedAppShowsOnlyTheMessage() throws Exception {
        // Replacing every "status": false with true marks all restriction entries. The screen
        // shows only lblMsg, hides mCLayout as INVISIBLE and never fills the title.
        UpComingMatchesDetailsActivity screen = open(data(180, false).replace("\"status\": false", "\"status\": true")).get();
        assertEquals(View.VISIBLE, screen.lblMsg.getVisibility());
        assertEquals(View.INVISIBLE, screen.mCLayout.getVisibility());
        assertEquals("", screen.txtTeam.getText().toString());
    }

    @Test
    public void titleFollowsTheMatchAndARemovedMatchClosesTheScreen() throws Exception {
        String json = data(180, false);
        UpComingMatchesDetailsActivity screen = open(json).get();
        assertEquals("NZ Vs PAK", screen.txtTeam.getText().toString());
        // with no short name the title takes the short label of the full name
        Device.rewrite(file, json.replace("\"New Zealand\", \"t2\"", "\"Canterbury Kings\", \"t2\"").replace("\"NZ\"", "\"\""));
        // CK is the short label of Canterbury Kings: the first letter of each word.
        Device.run(1500);
        assertEquals("CK Vs PAK", screen.txtTeam.getText().toString());
        // Renaming u1 to u2 removes the followed match, and the screen finishes on its own.
        Device.rewrite(file, json.replace("\"u1\"", "\"u2\""));
        Device.run(1500);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void infoSheetShowsTheMatchWithDashesForEmptyAndNeedsTheNetwork() throws Exception {
        // Venue and weather are emptied so the sheet must show "-" for each.
        UpComingMatchesDetailsActivity screen = open(data(180, false).replace("Eden Park", "").replace("Sunny", "")).get();
        screen.infoIv.performClick();
        Device.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet joins the full date and the time with ", " in one line.
        assertEquals("World Series|" + AppUtils.formatFullDate(match.getmDt()) + ", " + AppUtils.formatTime(match.getmTm()) + "|-|1st ODI|-",
                String.join("|", screen.tvSeriesUpComing.getText(), screen.tvDateUpComing.getText(),
                        screen.tvVenueUpComing.getText(), screen.tvMatchUpComing.getText(), screen.tvWeatherUpComing.getText()));
        screen.ivCancelUpComing.performClick();
        assertFalse(sheet.isShowing());

        // Offline, tapping info must only toast. The latest dialog is still the sheet closed
        // above, so a false isShowing means no new sheet opened.
        Device.network(false);
        screen.infoIv.performClick();
        Device.idle();
        assertEquals("No internet connection available.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void soundIconsKeepTheirPrefThroughPauseResumeAndBack() throws Exception {
        ActivityController<UpComingMatchesDetailsActivity> controller = open(data(180, false));
        UpComingMatchesDetailsActivity screen = controller.get();
        // Prefs file Cricket247, key on; the default true means a missing key counts as sound on.
        SharedPreferences prefs = screen.getSharedPreferences("Cricket247", 0);
        // Muting writes on=false at once and swaps the two icons.
        screen.soundOnIv.performClick();
        assertFalse(prefs.getBoolean("on", true));
        assertEquals(View.VISIBLE, screen.soundOffIv.getVisibility());
        assertEquals(View.GONE, screen.soundOnIv.getVisibility());
        // Changing tab must not reset the static flag the tabs read.
        screen.tabLayoutUpComing.getTabAt(1).select();
        assertFalse(UpComingMatchesDetailsActivity.soundEnabled);
        // A user's mute survives pause and resume.
        controller.pause().resume();
        assertFalse(prefs.getBoolean("on", true));
        assertEquals(View.VISIBLE, screen.soundOffIv.getVisibility());

        screen.soundOffIv.performClick();
        assertTrue(prefs.getBoolean("on", true));
        // a paused screen stays silent; resuming gives the sound back
        controller.pause();
        assertFalse(prefs.getBoolean("on", true));
        assertEquals(View.VISIBLE, screen.soundOnIv.getVisibility());
        controller.resume();
        assertTrue(prefs.getBoolean("on", true));

        // on is read here with default false, so true proves it was written back. Leaving also
        // stores FullADs=false in MyFullADs.
        screen.backIv.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(prefs.getBoolean("on", false));
        assertFalse(screen.getSharedPreferences("MyFullADs", 0).getBoolean("FullADs", true));
    }

    @Test
    public void houseAdsShowTheFullScreenDialogAndTheTvAdSlider() throws Exception {
        // Built with the house ads kept, so both the full-screen ad and the TV ads are in the
        // data.
        UpComingMatchesDetailsActivity screen = open(data(180, true)).get();
        // only the TV ad that expires after today is paged
        assertEquals(View.VISIBLE, screen.relBanner.getVisibility());
        assertEquals(View.VISIBLE, screen.bannerVp.getVisibility());
        assertEquals(View.GONE, screen.txtMsg.getVisibility());
        // Only one TV ad passes the expiry check, so the adapter holds one page.
        assertEquals(1, screen.bannerVp.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.mViewPagerUpComing.getVisibility());
        Device.shot(screen, "upcoming-details-tvad");

        // the match asks for the full-screen ad (pAdBk "1"): the dialog opens the ad's link
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the ad image starts an ACTION_VIEW intent on the ad's link.
        screen.adImg.performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/full", view.getDataString());
        // Closing dismisses the same dialog object.
        screen.imgclose.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineShowsTheNetworkErrorOnScreenAndTabsUntilBackOnline() throws Exception {
        UpComingMatchesDetailsActivity screen = open(data(180, false)).get();
        UpcomingCricketFragment live = (UpcomingCricketFragment) tab(screen, 0);
        UpcomingSessionInfoFragment session = (UpcomingSessionInfoFragment) tab(screen, 1);
        UpcomingOddsHintFragment hints = (UpcomingOddsHintFragment) tab(screen, 2);
        // Each error view pairs with the content view at the same index: the screen, then the
        // three tabs.
        View[] error = {screen.relnetworkerror, live.networkErrorLayout, session.networkErrorLayout, hints.networkErrorLayout};
        View[] content = {screen.relupcome, live.liveMatchLayout, session.contentLayout, hints.oddsLayout};
        // Offline first and online second, with no run time between the change and the asserts, so
        // each switch must apply on the network change itself. ln1 turns INVISIBLE offline, not
        // GONE.
        for (boolean online : new boolean[]{false, true}) {
            Device.network(online);
            Device.shot(screen, "upcoming-details-" + (online ? "online" : "offline"));
            for (int i = 0; i < error.length; i++) {
                assertEquals(online ? View.GONE : View.VISIBLE, error[i].getVisibility());
                assertEquals(online ? View.VISIBLE : View.GONE, content[i].getVisibility());
            }
            assertEquals(online ? View.VISIBLE : View.INVISIBLE, screen.ln1.getVisibility());
        }
    }

    @Test
    public void twoOpenRestrictionEntriesShowTheAdOnceAndAClosedScreenFollowsNoMore() throws Exception {
        // Doubling the open restriction entry must not open the full-screen ad twice; exactly one
        // dialog is expected.
        String json = data(180, true).replace("[{\"status\": false}]", "[{\"status\": false}, {\"status\": false}]");
        ActivityController<UpComingMatchesDetailsActivity> controller = open(json);
        UpComingMatchesDetailsActivity screen = controller.get();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        controller.pause().stop().destroy();
        // After destroy, a new short name and a new ad link are written. Neither the title nor the
        // dialog count may change, so the destroyed screen stopped following the data.
        Device.rewrite(file, json.replace("\"NZ\"", "\"NZL\"").replace("example.org/full", "example.org/other"));
        Device.run(1500);
        assertEquals("NZ Vs PAK", screen.txtTeam.getText().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void liveLineTabStopsWhenTheScreenCloses() throws Exception {
        String json = data(180, false);
        ActivityController<UpComingMatchesDetailsActivity> controller = open(json);
        UpcomingCricketFragment live = (UpcomingCricketFragment) tab(controller.get(), 0);
        // Goes straight to destroy; the controller runs the pause and stop steps first.
        controller.destroy();
        // Captured right after destroy. The equality below fails if the countdown kept ticking
        // during the 1.5 s run or if the new team name reached the tab.
        String left = live.timerText.getText().toString();
        Device.rewrite(file, json.replace("\"New Zealand\", \"t2\"", "\"Canterbury Kings\", \"t2\""));
        Device.run(1500);
        assertEquals("New Zealand " + left, live.teamOneText.getText() + " " + live.timerText.getText());
    }
}
