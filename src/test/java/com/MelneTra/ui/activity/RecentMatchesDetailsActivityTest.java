/*
 * Tests the recent-match detail screen under Robolectric, driving it from the JSON in
 * recent/match.json. Each test builds a JSON tree with db(), edits it, and opens the screen
 * through open(), which hands the data to Device and starts the activity with the extras a Recent
 * row would pass. Some tests then write a changed tree back to the file named by the
 * firebase.database property and check that the screen follows the change. The tab() and balls()
 * helpers select a tab or expand an over and read back the fragment or ball texts that the
 * assertions compare.
 */
package com.MelneTra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.MelneTra.Device;
import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

import app.bowling.OverListAdapter;
import app.cricket.ui.FragmentTabAdapter;
import app.ui.recent.RecentMatchFragment;
import app.ui.recent.RecentOddsHintsFragment;
import app.ui.recent.SessionFragment;
import com.MelneTra.ui.fragment.sub.Live.LiveScoreCardFragment;
import app.ui.scroll.NotificationPrefs;

/**
 * The recent match screen as a Recent row opens it, with the data of recent/match.json: match r1,
 * its fullScorecard f1, sessionInfo s1 and oddsHist1 o1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RecentMatchesDetailsActivityTest {

    /**
     * Parses the file again on every call, so each caller gets its own tree and edits made in one
     * test or one open() never leak into another.
     */
    private static JsonObject db() throws IOException {
        return JsonParser.parseString(Device.resource("recent/match.json")).getAsJsonObject();
    }

    /**
     * Returns the live r1 object inside db rather than a copy, so properties added through it
     * change the tree that is later written out.
     */
    private static JsonObject match(JsonObject db) {
        return db.getAsJsonObject("matchdata").getAsJsonObject("recent").getAsJsonObject("r1");
    }

    /** Opens the screen on the data with the extras RecentMatchClickListener puts for match r1. */
    private static ActivityController<RecentMatchesDetailsActivity> open(JsonObject data) throws IOException {
        // The screen's data source is set before the activity is built, so the first load already
        // sees this tree.
        Device.data(data.toString());
        Device.network(true);
        // The row comes from a fresh db() read, not from data, so the extras always carry the
        // unedited r1 even when a test has removed r1 from data before opening.
        recentcricket row = new Gson().fromJson(match(db()), recentcricket.class);
        row.setKey("r1");
        // The extras mirror the row: the odds history id, the fullScorecard key and the session
        // key are read off the same recentcricket object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecentMatchesDetailsActivity.class)
                .putExtra("recent", row)
                .putExtra("oddsHistid", row.getOddsHistId1())
                .putExtra("fullScorecard", row.getFullScorecard())
                .putExtra("sessionKey", row.getSessionKey());
        // setup() takes the activity through create, start and resume, so its listeners are
        // running when open() returns.
        ActivityController<RecentMatchesDetailsActivity> controller = Robolectric.buildActivity(RecentMatchesDetailsActivity.class, intent).setup();
        // The wait gives the loaded data time to reach the views before any test reads them.
        Device.run(1500);
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Selecting the tab and waiting lets the pager create the page's fragment before it is read.
     */
    private static Fragment tab(RecentMatchesDetailsActivity screen, int index) {
        TabLayout tabs = screen.findViewById(R.id.tabLayoutRecent);
        tabs.getTabAt(index).select();
        Device.run(500);
        // The fragment is taken from the adapter's list at the same index as the tab, so tab order
        // and list order must match.
        return ((FragmentTabAdapter) screen.viewPagerRecent.getAdapter()).fragments.get(index);
    }

    /** Taps the first over of the odds list open and reads its balls. */
    private static List<String> balls(RecyclerView overs) {
        // Only the first row of the over list is tapped, so the result always describes the first
        // over shown.
        View row = overs.getChildAt(0);
        row.findViewById(R.id.rel).performClick();
        ListView grid = row.findViewById(R.id.gdridchild);
        // This check fails early if the tap did not expand the row, instead of returning an empty
        // list.
        assertEquals(View.VISIBLE, grid.getVisibility());
        List<String> balls = new ArrayList<>();
        // getView with a null convertView inflates a new view for each item, so every ball is
        // read, including balls that are not laid out on screen.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            balls.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.ball1)).getText().toString());
        }
        return balls;
    }

    @Test
    public void opensFromTheRecentRowWithTheMatchAndItsFourTabs() throws Exception {
        // Starts from the home screen with the same data to cover the real path from the Recent
        // list into the detail screen.
        Device.data(db().toString());
        Device.network(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After loading, the home pager is moved to page 2, where rvRecentResults lives, and its
        // first row is tapped as a user would tap it.
        Device.run(1500);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        Device.run(500);
        RecyclerView rows = home.findViewById(R.id.rvRecentResults);
        rows.getChildAt(0).findViewById(R.id.llBackGroundResult).performClick();
        // startNext yields the activity that the row click started, so the rest of the test checks
        // the screen the home screen really opened.
        Activity screen = Device.startNext();
        Device.run(1500);

        assertTrue(screen instanceof RecentMatchesDetailsActivity);
        assertEquals("WI Vs AFG", text(screen, R.id.txtteam));
        assertEquals("Toss - WI chose to bat", text(screen, R.id.tvStatus));
        // The runs, wickets and overs views are joined into one string, so the check covers the
        // combined display and does not depend on how it is split across the three views.
        assertEquals("148/9(20)", text(screen, R.id.run) + text(screen, R.id.wkt) + text(screen, R.id.over));
        assertEquals("152/4(18.3)", text(screen, R.id.run1) + text(screen, R.id.wkt1) + text(screen, R.id.over1));
        assertEquals("Target: 149", text(screen, R.id.target1));
        assertEquals("10 Dec 2026, 06:00 PM", text(screen, R.id.date) + text(screen, R.id.time));
        TabLayout tabs = screen.findViewById(R.id.tabLayoutRecent);
        String[] names = {"summary", "scorecard", "sessions", "odds"};
        String[] shown = {"Rashid Khan", "c Gurbaz b Rashid", "WI 6 Over", "Over - 1"};
        // The four tabs are visited in order and each page must show one text from its own data:
        // the summary, the scorecard, sessionInfo s1 and oddsHist1 o1.
        for (int i = 0; i < 4; i++) {
            View page = tab((RecentMatchesDetailsActivity) screen, i).getView();
            Device.shot(screen, "recent-" + names[i]);
            assertTrue(names[i], Device.texts(page).contains(shown[i]));
        }
        // The visible tab titles differ from the internal names used for the screenshots.
        assertEquals("Live Line Score Card Session Info Odd Hints", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
    }

    @Test
    public void followsChangesOfTheMatchAndClosesWhenItIsRemoved() throws Exception {
        JsonObject data = db();
        RecentMatchesDetailsActivity screen = open(data).get();
        // Rewriting this file is how these tests change the data while the screen stays open.
        File file = new File(System.getProperty("firebase.database"));
        // Raising t2Rn to 160 should update run1, and blanking ing should hide tvStatus.
        match(data).addProperty("t2Rn", "160");
        match(data).addProperty("ing", "");
        Device.rewrite(file, data.toString());
        Device.run(1500);
        assertEquals("160", text(screen, R.id.run1));
        assertEquals(View.GONE, screen.findViewById(R.id.tvStatus).getVisibility());

        // Replacing recent with an empty object removes r1, and the screen must then finish
        // itself.
        data.getAsJsonObject("matchdata").add("recent", new JsonObject());
        Device.rewrite(file, data.toString());
        Device.run(1500);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void matchAddedWhileOnTheScoreCardOpensTheFullScreenAd() throws Exception {
        JsonObject data = db();
        JsonObject added = match(data);
        // pAdBk "1" on the match that arrives later is what should trigger the full-screen ad.
        added.addProperty("pAdBk", "1");
        added.addProperty("t1Rn", "150");
        // r1 is absent when the screen opens; the screen still gets the row from the intent,
        // because open() reads the extras from a fresh db().
        data.getAsJsonObject("matchdata").add("recent", new JsonObject());
        RecentMatchesDetailsActivity screen = open(data).get();
        File file = new File(System.getProperty("firebase.database"));
        ((TabLayout) screen.findViewById(R.id.tabLayoutRecent)).getTabAt(1).select();
        // No ad exists before the match arrives, so the dialog checked afterwards can only come
        // from that change.
        assertNull(screen.adDialog);

        data.getAsJsonObject("matchdata").getAsJsonObject("recent").add("r1", added);
        Device.rewrite(file, data.toString());
        Device.run(1500);
        // run now reads 150 from t1Rn, which shows the added match was bound to the header before
        // the ad is checked.
        assertEquals("150", text(screen, R.id.run));
        Dialog ad = screen.adDialog;
        assertTrue(ad.isShowing());
        assertNotNull(ad.findViewById(R.id.imgad));
        // The close button must dismiss the ad dialog itself.
        ad.findViewById(R.id.imgclose).performClick();
        assertFalse(ad.isShowing());
    }

    @Test
    public void bannerSliderShowsTvAdsUntilTheirLastDayElseTheMessage() throws Exception {
        JsonObject data = db();
        JsonObject ads = data.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247");
        // deepCopy keeps the added entries separate, so later edits to one ad do not alter
        // another.
        ads.add("a3", ads.get("a2").deepCopy());
        JsonObject nativeAd = ads.getAsJsonObject("a2").deepCopy();
        nativeAd.addProperty("adTp", "Native");
        ads.add("a4", nativeAd);
        ads.add("a5", ads.get("a1").deepCopy());
        RecentMatchesDetailsActivity screen = open(data).get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relbanner).getVisibility());
        // Five entries exist, a1 to a5, but only two reach the slider; a4 is a2 with adTp set to
        // Native, so the type takes part in the choice.
        assertEquals(2, screen.bannerViewPager.getAdapter().getCount());

        data = db();
        JsonObject tvAd = data.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247").getAsJsonObject("a2");
        // With an expiry date of today the banner is hidden and giftext shows the result line
        // instead.
        tvAd.addProperty("exDt", LocalDate.now().toString());
        screen = open(data).get();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.relbanner).getVisibility());
        assertEquals("West Indies won by 6 wickets", text(screen, R.id.giftext));
    }

    @Test
    public void restrictionHidesTheMatchAndSilencesIt() throws Exception {
        JsonObject data = db();
        // Setting status true on the first restriction entry should hide the match area, show
        // lblmessage and turn the static sound flag off.
        data.getAsJsonObject("apprestriction").getAsJsonArray("YOUR_FIREBASE_APP_ID").get(0).getAsJsonObject().addProperty("status", true);
        RecentMatchesDetailsActivity screen = open(data).get();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.screencolor).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lblmessage).getVisibility());
        assertFalse(RecentMatchesDetailsActivity.isSoundOn);
    }

    @Test
    public void soundIconsStoreTheChoiceThroughPauseAndBack() throws Exception {
        ActivityController<RecentMatchesDetailsActivity> controller = open(db());
        RecentMatchesDetailsActivity screen = controller.get();
        // Tapping the on icon turns notifications off in NotificationPrefs and swaps in the off
        // icon.
        screen.findViewById(R.id.ivSoundOn).performClick();
        assertFalse(NotificationPrefs.isNotificationsOn(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivSoundOff).getVisibility());

        screen.findViewById(R.id.ivSoundOff).performClick();
        // pause and resume must keep the choice that was just stored.
        controller.pause().resume();
        assertTrue(NotificationPrefs.isNotificationsOn(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivSoundOn).getVisibility());

        screen.findViewById(R.id.ivSoundOn).performClick();
        controller.pause().resume();
        // After sound is turned off again, going back finishes the screen and the stored choice
        // stays off.
        screen.findViewById(R.id.ivBack).performClick();
        assertFalse(NotificationPrefs.isNotificationsOn(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void infoSheetShowsTheMatchAndOfflineTheScreenSaysSo() throws Exception {
        RecentMatchesDetailsActivity screen = open(db()).get();
        screen.findViewById(R.id.ivInfo).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // All texts in the sheet's decor view are collected, so each expected line can be checked
        // without knowing which view holds it.
        List<String> texts = Device.texts(sheet.getWindow().getDecorView());
        for (String expected : new String[]{"World Series", "3rd T20", "Kensington Oval", "Thursday, 10 December 2026, 06:00 PM",
                "Sunny", "WI chose to bat", "WI Playing XI ", "S Hope, R Powell", "AFG Playing XI ", "R Gurbaz, Rashid Khan"}) {
            assertTrue(expected, texts.contains(expected));
        }
        sheet.findViewById(R.id.ivCancelRecent).performClick();
        assertFalse(sheet.isShowing());

        // When the network drops, the error layout replaces relrecent and the info button only
        // shows a toast.
        Device.network(false);
        Device.run(1500);
        assertEquals(View.VISIBLE, screen.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.relrecent).getVisibility());
        Device.run(1000);
        screen.findViewById(R.id.ivInfo).performClick();
        assertEquals("No internet connection available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entryInterstitialIsTriedOnlyAtTheThirdOpening() throws Exception {
        // At a counter of 2 no interstitial is made and the counter stays at 2; at 3 one is made
        // and the counter goes back to 0.
        MainActivity.interstitialCounter = 2;
        assertNull(open(db()).get().interstitialAd);
        assertEquals(2, MainActivity.interstitialCounter);

        MainActivity.interstitialCounter = 3;
        RecentMatchesDetailsActivity screen = open(db()).get();
        assertNotNull(screen.interstitialAd);
        // Only the interstitial is created at opening; fullScreenAd stays unset.
        assertNull(screen.fullScreenAd);
        assertEquals(0, MainActivity.interstitialCounter);
    }

    @Test
    public void summaryTabShowsTheMatchOddsAndLastBallsAndFollowsChanges() throws Exception {
        JsonObject data = db();
        ActivityController<RecentMatchesDetailsActivity> controller = open(data);
        RecentMatchesDetailsActivity screen = controller.get();
        RecentMatchFragment summary = (RecentMatchFragment) tab(screen, 0);
        // For each team the back odds come first and then the lay odds: 1.45 and 1.47, then 3.13
        // and 3.22.
        assertEquals("West Indies 1.45 1.47 Afghanistan 3.13 3.22", summary.team1NameText.getText() + " " + summary.team1BackOddsText.getText()
                + " " + summary.team1LayOddsText.getText() + " " + summary.team2NameText.getText() + " " + summary.team2BackOddsText.getText()
                + " " + summary.team2LayOddsText.getText());
        assertEquals("MATCH ODDS", summary.oddsText.getText().toString());
        // The last-balls list always holds six items for this data.
        assertEquals(6, summary.lastSixBallsList.getAdapter().getItemCount());
        assertEquals("S Hope 64 (41)* R Powell 22 (11)", summary.batsman1NameText.getText() + " " + summary.batsman1RunsText.getText() + " "
                + summary.batsman1BallsText.getText() + " " + summary.batsman2NameText.getText() + " " + summary.batsman2RunsText.getText()
                + " " + summary.batsman2BallsText.getText());
        assertEquals("Rashid Khan 2/ 27 (4)", summary.bowlerNameText.getText() + " " + summary.bowlerWicketsText.getText() + " "
                + summary.bowlerRunsText.getText() + " " + summary.bowlerOversText.getText());
        // cardLayout stays hidden for this match.
        assertEquals(View.GONE, summary.cardLayout.getVisibility());

        // Changing btsM1Rn to 70 should reach the open summary tab without reopening it.
        match(data).addProperty("btsM1Rn", "70");
        Device.rewrite(new File(System.getProperty("firebase.database")), data.toString());
        Device.run(1500);
        assertEquals("70", summary.batsman1RunsText.getText().toString());
        // After destroy the screen must stop listening: renaming t1 to Barbados leaves the old
        // team name in place.
        controller.destroy();
        match(data).addProperty("t1", "Barbados");
        Device.rewrite(new File(System.getProperty("firebase.database")), data.toString());
        Device.run(1500);
        assertEquals("a closed screen changes no more", "West Indies", summary.team1NameText.getText().toString());
    }

    @Test
    public void scoreCardTabShowsEachTeamsInningsOrNoRecord() throws Exception {
        RecentMatchesDetailsActivity screen = open(db()).get();
        LiveScoreCardFragment card = (LiveScoreCardFragment) tab(screen, 1);
        assertEquals("WI Inning AFG Inning", card.team1.getText() + " " + card.team2.getText());
        // The scorecard opens on the first innings: WI batting at 148/9 in 20 overs, a run rate of
        // 7.40 and the extras breakdown, with AFG bowling.
        assertEquals("WI Batting 148/9 Over- 20 RR- 7.40 (3Wd, 1B, 2NB, 1LB) AFG Bowling", card.txtbatting.getText() + " "
                + card.txttotalruns.getText() + " " + card.txttotalover.getText() + " " + card.txtrr.getText() + " "
                + card.txtextra.getText() + " " + card.txtbowling.getText());
        assertTrue(Device.texts(card.lstscorecard).contains("S Hope"));
        assertTrue(Device.texts(card.lstscorecardbowl).contains("Rashid Khan"));

        // Tapping team2 switches both the batting and bowling lists to the AFG innings.
        card.team2.performClick();
        Device.run(500);
        Device.shot(screen, "recent-scorecard-team2");
        assertEquals("AFG Batting 152/4 Over- 18.3", card.txtbatting.getText() + " " + card.txttotalruns.getText() + " "
                + card.txttotalover.getText());
        assertTrue(Device.texts(card.lstscorecard).contains("R Gurbaz"));
        assertTrue(Device.texts(card.lstscorecardbowl).contains("A Joseph"));

        JsonObject data = db();
        // Without fullScorecard the tab shows relnorecord1 in place of the scorecard layout.
        data.remove("fullScorecard");
        card = (LiveScoreCardFragment) tab(open(data).get(), 1);
        assertEquals(View.VISIBLE, card.relnorecord1.getVisibility());
        assertEquals(View.GONE, card.lnscorecard.getVisibility());
    }

    @Test
    public void sessionTabListsTheSessionsOrSaysThereAreNone() throws Exception {
        SessionFragment sessions = (SessionFragment) tab(open(db()).get(), 2);
        // The session list holds exactly these three texts, in this order.
        assertEquals(Arrays.asList("WI 6 Over", "52", "54"), Device.texts(sessions.listView));
        assertEquals(View.GONE, sessions.emptyText.getVisibility());
        assertEquals(View.GONE, sessions.cardView.getVisibility());

        JsonObject data = db();
        // Removing sessionInfo leaves the tab with its empty text shown and the session layout
        // hidden.
        data.remove("sessionInfo");
        sessions = (SessionFragment) tab(open(data).get(), 2);
        assertEquals(View.VISIBLE, sessions.emptyText.getVisibility());
        assertEquals(View.GONE, sessions.sessionLayout.getVisibility());
    }

    @Test
    public void oddsHintsTabOpensOversIntoTheirBallsWithExtrasAfterTheirBall() throws Exception {
        RecentMatchesDetailsActivity screen = open(db()).get();
        RecentOddsHintsFragment odds = (RecentOddsHintsFragment) tab(screen, 3);
        // recordLayout is hidden while odds history exists, and becomes visible once oddsHist1 is
        // removed below.
        assertEquals(View.GONE, odds.recordLayout.getVisibility());
        assertTrue(Device.texts(odds.oddsList).contains("Over - 1"));
        // Innings 0, last ball first: 1, WD (extras 4 then NB by rn), 6 (extra LB)
        assertEquals(Arrays.asList("LB", "6", "NB", "4", "WD", "1"), balls(odds.oddsList));
        Device.run(500);
        Device.shot(screen, "recent-odds-open");

        // team2View swaps in the second innings, whose first over has the single ball "0".
        odds.team2View.performClick();
        Device.run(500);
        assertTrue(odds.oddsList.getAdapter() instanceof OverListAdapter);
        assertEquals(Arrays.asList("0"), balls(odds.oddsList));

        JsonObject data = db();
        data.remove("oddsHist1");
        odds = (RecentOddsHintsFragment) tab(open(data).get(), 3);
        assertEquals(View.VISIBLE, odds.recordLayout.getVisibility());
    }

    @Test
    public void twoOpenRestrictionEntriesShowTheAdOnceAndAClosedScreenFollowsNoMore() throws Exception {
        JsonObject data = db();
        // A second restriction entry with status false is added, giving two open entries for the
        // same key.
        data.getAsJsonObject("apprestriction").getAsJsonArray("YOUR_FIREBASE_APP_ID").add(JsonParser.parseString("{\"status\": false}"));
        JsonObject added = match(data);
        added.addProperty("pAdBk", "1");
        // As in the ad test above, r1 is added only after opening, so its arrival is a change the
        // screen reacts to.
        data.getAsJsonObject("matchdata").add("recent", new JsonObject());
        ActivityController<RecentMatchesDetailsActivity> controller = open(data);
        RecentMatchesDetailsActivity screen = controller.get();
        File file = new File(System.getProperty("firebase.database"));
        ((TabLayout) screen.findViewById(R.id.tabLayoutRecent)).getTabAt(1).select();
        data.getAsJsonObject("matchdata").getAsJsonObject("recent").add("r1", added);
        Device.rewrite(file, data.toString());
        Device.run(1500);
        // Two open entries must still lead to a single shown dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The screen is taken fully down before the next change, and the slider adapter is kept so
        // it can be compared afterwards.
        controller.pause().stop().destroy();
        Object slider = screen.bannerViewPager.getAdapter();
        added.addProperty("t1Rn", "150");
        data.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247").getAsJsonObject("a2").addProperty("andUrl", "https://example.org/other");
        Device.rewrite(file, data.toString());
        Device.run(1500);
        // run keeps 148 and not the new 150, no second dialog appears, and the banner adapter
        // stays the same object, so a destroyed screen reacts to neither match nor ad changes.
        assertEquals("148", text(screen, R.id.run));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertSame(slider, screen.bannerViewPager.getAdapter());
    }
}
