/*
 * Exercises LiveMatchesDetailsActivity on a JSON tree parsed from live.json. Each test edits db in
 * place; start() and open() write it through Device and build the screen with the extras a Live
 * row sends, and save() rewrites the same file so the open screen sees the change. tab() selects a
 * pager page and idles before it reads the fragment, since fragments are created on selection.
 * text(), prefs() and spoken() read a view's text, the shared preferences and the speech history.
 * The tests cover the header, speech and the sound preference, ads, the four tabs, and what
 * happens once the screen is closed.
 */
package com.MelneTra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bowling.OverListAdapter;
import app.bowling.RecentHintsAdapter;
import app.cricket.ui.FragmentTabAdapter;
import app.qualaria.fragment.HintDialogHost;
import app.qualaria.fragment.RecentOddsFragment;
import app.qualaria.fragment.SessionFragment;

import com.MelneTra.Device;
import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.R;
import com.MelneTra.ui.fragment.sub.Live.LiveScoreCardFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The live match screen (LiveMatchesDetailsActivity) and its four tabs, opened with the extras a
 * Live row puts, on src/test/resources/live.json; changes go through the database file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LiveMatchesDetailsActivityTest {
    /**
     * Parsed fresh for every test, so edits made through match() or db never carry into the next
     * test.
     */
    private JsonObject db;
    /**
     * Written by start(); save() overwrites this same file.
     */
    private File file;
    private LiveMatchesDetailsActivity screen;
    private ActivityController<LiveMatchesDetailsActivity> controller;

    @Before
    public void data() throws Exception {
        // The house ads expire a year from today, so they always qualify.
        db = JsonParser.parseString(Device.resource("live.json")
                .replace("@EXPIRY", LocalDate.now().plusYears(1).toString())).getAsJsonObject();
        // The interstitial counter is static and shared with MainActivity, so every test starts it
        // from 0; entryInterstitialAndConnectivityLayouts sets it to 3 to trigger a request.
        MainActivity.interstitialCounter = 0;
    }

    private JsonObject match() {
        // Returns the live node itself, so addProperty on it changes what the next save() writes.
        return db.getAsJsonObject("matchdata").getAsJsonObject("live").getAsJsonObject("m1");
    }

    /** Opens the screen with the extras LiveMatchClickListener puts for match m1. */
    private LiveMatchesDetailsActivity open() throws Exception {
        // Starts online, then waits the 1500 used after every database write.
        start(true);
        Device.run(1500);
        return screen;
    }

    /** Opens the screen as open() does, online or not, before the database has answered. */
    private void start(boolean online) throws Exception {
        // The file and the network state are set before the activity is built, so setup sees both.
        file = Device.data(db.toString());
        Device.network(online);
        // The qualaria extra is read from the same JSON the file holds, so it matches what the
        // screen loads later; the key m1 is set by hand.
        qualaria live = new Gson().fromJson(match(), qualaria.class);
        live.setKey("m1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMatchesDetailsActivity.class)
                .putExtra("live", live).putExtra("key", "m1").putExtra("oddsHistid", live.getOddsHistId1())
                .putExtra("fullScorecard", live.getFullScorecard()).putExtra("fancyInfo", live.getFancyInfo())
                .putExtra("sessionKey", live.getSessionKey());
        // setup() carries the activity through create, start and resume, so after start(false) the
        // screen is resumed but offline, with no match yet.
        controller = Robolectric.buildActivity(LiveMatchesDetailsActivity.class, intent).setup();
        screen = controller.get();
    }

    /** Writes the database file again and lets the stand-in deliver the change. */
    private void save() throws Exception {
        Device.rewrite(file, db.toString());
        Device.run(1500);
    }

    private <T> T tab(int index) {
        // Selecting the page makes the adapter create the fragment, and Device.idle lets that run
        // before fields are read; the cast is unchecked, as in HomeTest.
        screen.viewPager.setCurrentItem(index);
        Device.idle();
        return (T) ((FragmentTabAdapter) screen.viewPager.getAdapter()).fragments.get(index);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Cricket247", Context.MODE_PRIVATE);
    }

    private List<String> spoken() {
        // Only valid once the screen has created its TextToSpeech, since the shadow is taken from
        // screen.tts.
        return ((ShadowTextToSpeech) Shadow.extract(screen.tts)).getSpokenTextList();
    }

    @Test
    public void opensFromLiveRowWithHeaderScoreboardAndFourTabs() throws Exception {
        // Here the screen is reached by a real tap on a MainActivity row, so the extras are
        // whatever the row puts.
        Device.data(db.toString());
        Device.network(true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.run(1500);
        RecyclerView rows = main.findViewById(R.id.rvLiveMatch);
        rows.getChildAt(0).findViewById(R.id.llBackGroundLive).performClick();
        screen = (LiveMatchesDetailsActivity) Device.startNext();
        Device.run(1500);

        assertEquals("IND Vs AUS", screen.teamText.getText().toString());
        assertEquals("Toss - IND chose to bat", screen.statusText.getText().toString());
        // Date and time are separate views, so joining their texts gives the whole header; run,
        // wicket and over below are joined the same way.
        assertEquals("14 Dec 2026, 07:30 PM", screen.dateText.getText() + "" + screen.timeText.getText());
        assertEquals("156/4 (17.2/20)", screen.runText.getText() + "" + screen.wicketText.getText() + " " + screen.overText.getText());
        assertEquals("(44)*", screen.batsman1BallsText.getText().toString());
        assertEquals("1/31", screen.bowlerWicketText.getText() + "" + screen.bowlerRunsText.getText());
        assertEquals("4 Runs", screen.giftText.getText().toString());
        // The last-balls strip has one cell for each entry in lst6Bl.
        assertEquals(6, screen.lastBallsList.getAdapter().getItemCount());
        Device.shot(screen, "live-1-live-line");

        LiveScoreCardFragment card = tab(1);
        // getView with a null convertView builds row 0 without laying the ListView out.
        assertEquals("V Kohli", text(card.lstscorecard.getAdapter().getView(0, null, card.lstscorecard), R.id.playername));
        Device.shot(screen, "live-2-score-card");
        SessionFragment session = tab(2);
        assertEquals(1, session.sessionList.getAdapter().getCount());
        Device.shot(screen, "live-3-session");
        RecentOddsFragment odds = tab(3);
        assertEquals(2, odds.oddsList.getAdapter().getItemCount());
        Device.shot(screen, "live-4-odds-history");
    }

    @Test
    public void restrictionGateHidesTheMatchUntilItIsLifted() throws Exception {
        // The only restriction entry gets status true, and the team is renamed with no short name,
        // so the header shown after the lift must work out a new code.
        db.getAsJsonObject("apprestriction").getAsJsonArray("YOUR_FIREBASE_APP_ID").get(0).getAsJsonObject().addProperty("status", true);
        match().addProperty("t1_short", "");
        match().addProperty("t1", "Sri Lanka");
        match().addProperty("onBt", "Sri Lanka");
        open();
        assertEquals(View.INVISIBLE, screen.screenLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.messageText.getVisibility());
        // While the restriction holds, nothing may be spoken.
        assertFalse(LiveMatchesDetailsActivity.speechAllowed);

        db.getAsJsonObject("apprestriction").getAsJsonArray("YOUR_FIREBASE_APP_ID").get(0).getAsJsonObject().addProperty("status", false);
        // Clearing the status and saving reveals the screen without reopening it.
        save();
        assertEquals(View.VISIBLE, screen.screenLayout.getVisibility());
        assertEquals(View.GONE, screen.messageText.getVisibility());
        // With no short name the header takes the team code of the full name.
        assertEquals("SL Vs AUS", screen.teamText.getText().toString());
        assertEquals("156", screen.runText.getText().toString());
    }

    @Test
    public void matchChangeInTheFileShowsOnScreenAndIsSpoken() throws Exception {
        open();
        // Run 160 and over 17.3 change the score line, t1Back 50 becomes 50 / 100 + 1 = 1.50 on
        // the live line, and the new curScMsg is both shown and spoken.
        match().addProperty("t1Rn", "160");
        match().addProperty("t1CurOvr", "17.3");
        match().addProperty("t1Back", "50");
        match().addProperty("curScMsg", "Free Hit");
        match().addProperty("lst6Bl", "4,0,Wkt,6,4,4");
        save();
        assertEquals("160/4 (17.3/20)", screen.runText.getText() + "" + screen.wicketText.getText() + " " + screen.overText.getText());
        assertEquals("Free Hit", screen.giftText.getText().toString());
        assertEquals("Free Hit", spoken().get(spoken().size() - 1));
        HintDialogHost line = tab(0);
        assertEquals("1.50", line.txtPoint.getText().toString());

        // The match leaves the live node: the live line closes the screen.
        db.getAsJsonObject("matchdata").getAsJsonObject("live").remove("m1");
        save();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void speechOnlyWithSoundOnAndTheLiveLineTab() throws Exception {
        open();
        // The opening message is spoken once the screen is open.
        assertEquals("4 Runs", spoken().get(0));
        match().addProperty("curScMsg", "Dot Ball");
        // Dot Ball is shown and spoken as 0 Run.
        save();
        assertEquals("0 Run", spoken().get(spoken().size() - 1));
        assertEquals("0 Run", screen.giftText.getText().toString());

        // On another tab a new message is not spoken, so the last entry stays 0 Run.
        tab(1);
        match().addProperty("curScMsg", "Wicket");
        save();
        assertEquals("0 Run", spoken().get(spoken().size() - 1));

        tab(0);
        // Sound off stores false under sound and shows the off button; 6 Runs then stays silent.
        screen.soundOnButton.performClick();
        assertFalse(prefs().getBoolean("sound", true));
        assertEquals(View.VISIBLE, screen.soundOffButton.getVisibility());
        match().addProperty("curScMsg", "6 Runs");
        save();
        assertEquals("0 Run", spoken().get(spoken().size() - 1));

        // Sound on stores true, and speech resumes with 1 Run.
        screen.soundOffButton.performClick();
        assertTrue(prefs().getBoolean("sound", false));
        match().addProperty("curScMsg", "1 Run");
        save();
        assertEquals("1 Run", spoken().get(spoken().size() - 1));
    }

    @Test
    public void pauseAndBackStoreTheSoundAsTheIconShows() throws Exception {
        open();
        assertTrue(prefs().getBoolean("sound", false));
        controller.pause();
        // Pausing with sound on writes it off and keeps the on icon, from which resume restores it.
        assertFalse(prefs().getBoolean("sound", true));
        controller.resume();
        assertTrue(prefs().getBoolean("sound", false));

        // With sound turned off, back keeps false stored, finishes the screen and uses
        // slide_from_left as the enter animation.
        screen.soundOnButton.performClick();
        screen.backButton.performClick();
        assertFalse(prefs().getBoolean("sound", true));
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.slide_from_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void infoSheetShowsTheMatchAndClosesOrToastsOffline() throws Exception {
        open();
        // The info button opens the bottom sheet filled from the match, and Device.idle lets it
        // show.
        screen.infoButton.performClick();
        Device.idle();
        assertTrue(screen.bottomSheet.isShowing());
        assertEquals("Eden Park", screen.venueText.getText().toString());
        assertEquals("2nd T20", screen.matchText.getText().toString());
        assertEquals("Sunny", screen.weatherText.getText().toString());
        assertEquals("IND chose to bat", screen.tossText.getText().toString());
        assertEquals("World Series", screen.seriesText.getText().toString());
        // The sheet's date is written long, with weekday and 12-hour time.
        assertEquals("Monday, 14 December 2026, 07:30 PM", screen.matchDateText.getText().toString());
        assertEquals("IND Playing XI ", screen.playingXi1Text.getText().toString());
        assertEquals("D Warner, S Smith", screen.secondTeamText.getText().toString());
        screen.cancelButton.performClick();
        Device.idle();
        assertFalse(screen.bottomSheet.isShowing());

        // Offline, the info button only shows the no-connection toast.
        Device.network(false);
        screen.infoButton.performClick();
        assertEquals("No internet connection available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenHouseAdOnPAdBkOneUnlessTurnedOff() throws Exception {
        // pAdBk "1" makes the screen open a full-screen house ad dialog, which its close button
        // dismisses.
        match().addProperty("pAdBk", "1");
        open();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertTrue(ad.isShowing());
        assertNotNull(ad.findViewById(R.id.imgad));
        ad.findViewById(R.id.imgclose).performClick();
        assertFalse(ad.isShowing());

        // reset clears the recorded dialogs so the next check sees only the second open; FullADs
        // false in MyFullADs stops the dialog.
        ShadowDialog.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyFullADs", Context.MODE_PRIVATE).edit().putBoolean("FullADs", false).commit();
        open();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tvAdSliderTurnsEveryThreeSecondsBeforeTheTossElseTheMessage() throws Exception {
        // An empty ing and a copy of ad a1 added as a4 give the slider two TV ads.
        match().addProperty("ing", "");
        JsonObject second = db.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247").getAsJsonObject("a1").deepCopy();
        db.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247").add("a4", second);
        open();
        assertEquals(View.VISIBLE, screen.bannerLayout.getVisibility());
        assertEquals(2, screen.bannerPager.getAdapter().getCount());
        assertEquals(0, screen.bannerPager.getCurrentItem());
        // 3000 ms turns the slider by one page.
        Device.run(3000);
        assertEquals(1, screen.bannerPager.getCurrentItem());
        for (int i = 0; i < 10; i++) { // Glide decodes the pictures on its own threads
            Thread.sleep(100);
            Device.idle();
        }
        Device.shot(screen, "live-tv-ad-slider");

        // No TV ad left: the current message takes the slider's place.
        db.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247").remove("a1");
        db.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247").remove("a4");
        save();
        assertEquals(View.GONE, screen.bannerLayout.getVisibility());
        assertEquals("4 Runs", screen.giftText.getText().toString());
    }

    @Test
    public void timedMessagesGiveWayToTheSliderStickyOnesStay() throws Exception {
        open();
        // Wicket is a timed message: it shows at once and is hidden after 3500 ms, with the slider
        // back. Bowler Change still shows after the same wait.
        match().addProperty("curScMsg", "Wicket");
        save();
        assertEquals("Wicket", screen.giftText.getText().toString());
        assertEquals(View.VISIBLE, screen.textLayout.getVisibility());
        Device.run(3500);
        assertEquals(View.GONE, screen.textLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.bannerLayout.getVisibility());

        match().addProperty("curScMsg", "Bowler Change");
        save();
        Device.run(3500);
        assertEquals(View.VISIBLE, screen.textLayout.getVisibility());
        assertEquals("Bowler Change", screen.giftText.getText().toString());

        // An ad break (tvPrivateAdBk "1") shows the slider in place of any message.
        match().addProperty("tvPrivateAdBk", "1");
        save();
        assertEquals(View.GONE, screen.textLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.bannerLayout.getVisibility());
    }

    @Test
    public void liveLineConvertsOddsAndListsFinishedSessions() throws Exception {
        open();
        HintDialogHost line = tab(0);
        // Back / lay 45 / 47 of the favourite: 1.45 / 1.47; the other side 1 / (47/100) + 1 and 1 / (45/100) + 1.
        assertEquals("India 1.45 1.47 Australia 3.13 3.22", line.team1Text.getText() + " " + line.txtPoint.getText() + " "
                + line.txtPoint1.getText() + " " + line.team2Text.getText() + " " + line.point.getText() + " " + line.point1.getText());
        // The progress view is gone once the odds have loaded.
        assertEquals(View.GONE, line.progressLayout.getVisibility());
        // Only the session that is over is listed; the card folds and unfolds it.
        assertEquals(1, line.fancyList.getAdapter().getCount());
        line.fancyCard.performClick();
        assertEquals(View.GONE, line.fancyList.getVisibility());
        line.fancyCard.performClick();
        assertEquals(View.VISIBLE, line.fancyList.getVisibility());
        // The house ad slider holds one page.
        assertEquals(View.VISIBLE, line.sliderLayout.getVisibility());
        assertEquals(1, line.autoPager.getAdapter().getCount());

        // Lay "1" of the favourite: only its lay shows, the other back is 1000.
        match().addProperty("t1Lay", "1");
        match().addProperty("googleAdBk", "true");
        save();
        assertEquals("- 1.01 1000 -", line.txtPoint.getText() + " " + line.txtPoint1.getText() + " " + line.point.getText() + " " + line.point1.getText());
        // The Google slot replaces the house ads; it gets no ad (stand-in), so it stays hidden.
        assertEquals(View.GONE, line.sliderLayout.getVisibility());
        assertEquals(View.GONE, line.templateView.getVisibility());
    }

    @Test
    public void liveLineShowsSuperOverAndRainCards() throws Exception {
        open();
        // The super over and rain flags change the odds title; the ball strips come from t1So
        // ("1,4,Wkt", three cells) and t2So ("6", one); and isCompleted shows the complete card
        // with its own rates.
        match().addProperty("isSuperOver", true);
        match().addProperty("t1So", "1,4,Wkt");
        match().addProperty("t2So", "6");
        match().addProperty("is_rain", true);
        match().addProperty("isCompleted", true);
        save();
        HintDialogHost line = tab(0);
        assertEquals("MATCH SUPEROVER ODDS", line.oddsTitle.getText().toString());
        assertEquals(View.VISIBLE, line.superOverLayout.getVisibility());
        assertEquals(3, line.superBalls1.getAdapter().getItemCount());
        assertEquals(1, line.superBalls2.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, line.completeCard.getVisibility());
        assertEquals(View.GONE, line.tiedCard.getVisibility());
        assertEquals("1.30 1.32", line.t1BackCm.getText() + " " + line.t1LayCm.getText());

        // Going from completed to tied, with mtYesNo Yes, shows the tied card and its rates
        // instead.
        match().addProperty("isCompleted", false);
        match().addProperty("isTied", true);
        match().addProperty("mtYesNo", "Yes");
        save();
        assertEquals(View.GONE, line.completeCard.getVisibility());
        assertEquals(View.VISIBLE, line.tiedCard.getVisibility());
        assertEquals("1.20 1.22", line.t1BackTm.getText() + " " + line.t1LayTm.getText());
        Device.shot(screen, "live-1-live-line-super-over-rain");
    }

    @Test
    public void notificationSheetStoresTheSwitchesAndShowsThemAgain() throws Exception {
        open();
        HintDialogHost line = tab(0);
        // The sheet opened from the live line is kept in settingsDialog.
        line.matchSettings.performClick();
        Dialog sheet = line.settingsDialog;
        assertEquals("IND Vs AUS Notifications", text(sheet.getWindow().getDecorView(), R.id.txtTeamName));
        sheet.findViewById(R.id.LivenotiSetting).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lrmatchSettings).getVisibility());
        // Turning the master switch on stores true for switch and for all eight events.
        sheet.findViewById(R.id.switch_LiveMatch).performClick();
        for (String key : new String[]{"switch", "Toss", "MatchStart", "InningsBreak", "InningsStart", "Milestones", "ScoreSession", "Wickets", "MatchResults"}) {
            assertTrue(key, prefs().getBoolean(key, false));
        }
        sheet.findViewById(R.id.ivclosedialoge).performClick();
        assertFalse(sheet.isShowing());

        // Reopening reads the stored values back: the switch is checked and the wicket light
        // shows.
        line.matchSettings.performClick();
        sheet = line.settingsDialog;
        assertTrue(((Switch) sheet.findViewById(R.id.switch_LiveMatch)).isChecked());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.imgLightWicket).getVisibility());
        // An event turned off while others stay on is stored off.
        String[] keys = {"Toss", "MatchStart", "InningsBreak", "InningsStart", "Milestones", "ScoreSession", "MatchResults"};
        int[] lights = {R.id.imgLightToss, R.id.imgLightMatchStart, R.id.imgLightInningBreak, R.id.imgLight2Inning,
                R.id.imgLightMilstones, R.id.imgLightUpdateScore, R.id.imgLightMatchResult};
        // Each light tapped turns its event off; Wickets stays on, and the master switch with it.
        for (int i = 0; i < keys.length; i++) {
            sheet.findViewById(lights[i]).performClick();
            assertFalse(keys[i], prefs().getBoolean(keys[i], true));
        }
        // Turning the switch off also stores Wickets as false and shows the plain wicket icon.
        sheet.findViewById(R.id.switch_LiveMatch).performClick();
        assertFalse(prefs().getBoolean("Wickets", true));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.imgWicket).getVisibility());
        // One event on: its light icon shows and the master switch turns on.
        sheet.findViewById(R.id.imgWicket).performClick();
        assertTrue(prefs().getBoolean("Wickets", false));
        assertTrue(((Switch) sheet.findViewById(R.id.switch_LiveMatch)).isChecked());

        // The speech panel, its tabs and its sound icons.
        sheet.findViewById(R.id.SpeechSetting).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lrSpeech).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.lrSettings).getVisibility());
        // Choosing the six tab turns its text white, and the sound-on icon gives way to sound-off.
        sheet.findViewById(R.id.tvSix).performClick();
        assertEquals(screen.getColor(R.color.white), ((TextView) sheet.findViewById(R.id.tvSix)).getCurrentTextColor());
        sheet.findViewById(R.id.soundOn1).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.soundOff1).getVisibility());
        sheet.findViewById(R.id.ivSettingClose).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void scoreCardTeamTabsLoadTheirInnings() throws Exception {
        open();
        LiveScoreCardFragment card = tab(1);
        assertEquals("IND Inning / AUS Inning", card.team1.getText() + " / " + card.team2.getText());
        assertEquals("156 Over- 17.2 RR- 8.50", card.txttotalruns.getText() + " " + card.txttotalover.getText() + " " + card.txtrr.getText());
        // team2 loads the second innings once the wait is over.
        card.team2.performClick();
        Device.run(1500);
        assertEquals("AUS Batting", card.txtbatting.getText().toString());
        assertEquals("D Warner", text(card.lstscorecard.getAdapter().getView(0, null, card.lstscorecard), R.id.playername));
        assertEquals("J Bumrah", text(card.lstscorecardbowl.getAdapter().getView(0, null, card.lstscorecardbowl), R.id.txtbowler));
        Device.shot(screen, "live-2-score-card-2nd-innings");
        // A change to the innings not shown leaves the shown one.
        db.getAsJsonObject("fullScorecard").getAsJsonObject("m1").getAsJsonObject("0").addProperty("run", "160");
        save();
        // 12 is the second innings total still on screen.
        assertEquals("12", card.txttotalruns.getText().toString());
        card.team1.performClick();
        Device.run(1500);
        assertEquals("V Kohli", text(card.lstscorecard.getAdapter().getView(0, null, card.lstscorecard), R.id.playername));

        // An innings not in the database shows the no-record view, not the other innings.
        db.getAsJsonObject("fullScorecard").getAsJsonObject("m1").remove("1");
        save();
        card.team2.performClick();
        Device.run(1500);
        assertEquals(View.VISIBLE, card.relnorecord.getVisibility());
        assertEquals(View.GONE, card.lnscore.getVisibility());
    }

    @Test
    public void sessionTabListsTheSessionRows() throws Exception {
        open();
        SessionFragment session = tab(2);
        // Row 0 joins the session name, its over and its pass into one line.
        View row = session.sessionList.getAdapter().getView(0, null, session.sessionList);
        assertEquals("IND 6 Over 52 10 Over 80", text(row, R.id.txtname) + " " + text(row, R.id.txtsname) + " " + text(row, R.id.txtspass));

        // Removing sessionInfo shows the empty text.
        db.remove("sessionInfo");
        save();
        assertEquals(View.VISIBLE, session.emptyText.getVisibility());
    }

    @Test
    public void oddsHistoryOversExpandIntoTheirBallsExtrasAfterTheirBall() throws Exception {
        open();
        RecentOddsFragment odds = tab(3);
        // Latest over first; each ball's extra follows its ball, then the list reads last-first.
        assertEquals(List.of("Over - 2", "4-0 3-0 2-0 1-0", "Over - 1"), overs(odds));

        // The second team's first over has more entries, so it expands to five scores.
        odds.tvTeam2.performClick();
        Device.run(1500);
        assertEquals(List.of("Over - 2", "10-0 9-0 3-0 2-0 1-0", "Over - 1"), overs(odds));
        // A change to the first team's history leaves the second team's shown.
        db.getAsJsonObject("oddsHist1").getAsJsonObject("m1").getAsJsonArray("0").remove(0);
        save();
        // Two overs are still listed for the second team.
        assertEquals(2, odds.oddsList.getAdapter().getItemCount());
        Device.run(100);
        Device.shot(screen, "live-4-odds-history-expanded");
    }

    /** Expands the first over and returns the over titles with the first over's scores. */
    private static List<String> overs(RecentOddsFragment odds) {
        RecyclerView list = odds.oddsList;
        // Clicking rel on row 0 expands it, and the child ListView gdridchild must then be
        // visible; each ball is built with getView and a null view.
        list.getChildAt(0).findViewById(R.id.rel).performClick();
        ListView balls = list.getChildAt(0).findViewById(R.id.gdridchild);
        assertEquals(View.VISIBLE, balls.getVisibility());
        StringBuilder scores = new StringBuilder();
        for (int i = 0; i < balls.getAdapter().getCount(); i++) {
            scores.append(i == 0 ? "" : " ").append(text(balls.getAdapter().getView(i, null, balls), R.id.txtscore));
        }
        // Gives row 0's title, its scores joined by spaces, then row 1's title.
        return List.of(text(list.getChildAt(0), R.id.txt), scores.toString(), text(list.getChildAt(1), R.id.txt));
    }

    @Test
    public void entryInterstitialAndConnectivityLayouts() throws Exception {
        // 3 is the count at which opening asks for an interstitial.
        MainActivity.interstitialCounter = 3;
        open();
        // The interstitial is asked for (the stand-in has none to give) and the counter restarts.
        assertEquals(0, MainActivity.interstitialCounter);
        assertEquals(null, screen.fullScreenAd);

        // Offline, the screen and all four tabs show their error layouts; tab() creates each tab
        // in turn.
        Device.network(false);
        assertEquals(View.VISIBLE, screen.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, screen.liveLayout.getVisibility());
        HintDialogHost line = tab(0);
        assertEquals(View.VISIBLE, line.networkErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, ((LiveScoreCardFragment) tab(1)).relnetworkerror.getVisibility());
        assertEquals(View.VISIBLE, ((SessionFragment) tab(2)).errorLayout.getVisibility());
        assertEquals(View.VISIBLE, ((RecentOddsFragment) tab(3)).errorLayout.getVisibility());
        Device.shot(screen, "live-offline");

        // Back online, the error layout hides and the live line is visible again.
        Device.network(true);
        assertEquals(View.GONE, screen.networkErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, line.liveMatchLayout.getVisibility());
    }

    @Test
    public void twoOpenRestrictionEntriesRenderAndSpeakOnceAndAClosedScreenFollowsNoMore() throws Exception {
        // A second open restriction entry with a full-screen ad break must still speak the opening
        // message once and show one dialog.
        db.getAsJsonObject("apprestriction").getAsJsonArray("YOUR_FIREBASE_APP_ID").add(JsonParser.parseString("{\"status\": false}"));
        match().addProperty("pAdBk", "1");
        // A team name with brackets still puts its score in the batting row.
        match().addProperty("t1", "India (W)");
        match().addProperty("onBt", "India (W)");
        open();
        assertEquals(List.of("4 Runs"), spoken());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("156/4", screen.runText.getText() + "" + screen.wicketText.getText());

        // After pause, stop and destroy, a run change and an ad URL change are saved; the header
        // must keep 156 and no new dialog may appear.
        controller.pause().stop().destroy();
        match().addProperty("t1Rn", "160");
        // a3 must exist in live.json; otherwise getAsJsonObject returns null and addProperty
        // throws NullPointerException.
        db.getAsJsonObject("ads").getAsJsonObject("privateAds_cricket247").getAsJsonObject("a3").addProperty("andUrl", "https://example.org/other");
        save();
        assertEquals("156", screen.runText.getText().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void scoreCardTabTappedBeforeTheMatchArrivesLoadsItsInnings() throws Exception {
        // With an offline start the match has not arrived, so the score card tab has no click
        // listener yet.
        start(false);
        LiveScoreCardFragment card = tab(1);
        // Tapped as soon as the tab takes taps, when the network comes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (card.team2.hasOnClickListeners()) card.team2.performClick();
                else new Handler(Looper.getMainLooper()).post(this);
            }
        });
        Device.network(true);
        Device.run(1500);
        assertEquals("D Warner", text(card.lstscorecard.getAdapter().getView(0, null, card.lstscorecard), R.id.playername));
    }

    @Test
    public void scoreCardComesBackWhenTheScreenIsRecreated() throws Exception {
        open();
        // recreate builds a new activity, so the fragment is looked up in the new activity's
        // manager; findFirst().get() throws NoSuchElementException if none is found.
        controller.recreate();
        Device.run(1500);
        LiveScoreCardFragment card = (LiveScoreCardFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveScoreCardFragment).findFirst().get();
        assertEquals("156 RR- 8.50", card.txttotalruns.getText() + " " + card.txtrr.getText());
    }

    @Test
    public void leftScreenNoLongerFollowsTheDatabase() throws Exception {
        open();
        HintDialogHost line = tab(0);
        SessionFragment session = tab(2);
        // Dropping and restoring the network before leaving must not leave anything still
        // listening after destroy.
        Device.network(false);
        Device.network(true);
        // The adapter instance is kept, to show afterwards that the session list was not rebuilt.
        Object rows = session.sessionList.getAdapter();
        controller.pause().stop().destroy();
        match().addProperty("t1Back", "50");
        db.remove("sessionInfo");
        save();
        assertEquals("1.45", line.txtPoint.getText().toString());
        assertEquals(rows, session.sessionList.getAdapter());
    }

    @Test
    public void ballStripsShowWidesWithTheirRunsAndARecycledDashCellItsBall() throws Exception {
        // lst6Bl "WD+2,,1" is a wide with two runs, then an empty entry drawn as the dash cell,
        // then a 1; t1So uses the same string for the super over strip.
        match().addProperty("lst6Bl", "WD+2,,1");
        match().addProperty("isSuperOver", true);
        match().addProperty("t1So", "WD+2,,1");
        open();
        HintDialogHost line = tab(0);
        for (RecyclerView strip : new RecyclerView[]{screen.lastBallsList, line.superBalls1}) {
            // WD+2 is shown as W+2.
            assertEquals("W+2", text(strip.getChildAt(0), R.id.ball));
            // The dash cell, bound again for the run "1", shows its ball and not the dash.
            View cell = strip.getChildAt(1);
            // Binding the dash cell's holder to position 2 recycles it for the 1.
            strip.getAdapter().onBindViewHolder(strip.getChildViewHolder(cell), 2);
            assertEquals(View.VISIBLE, cell.findViewById(R.id.ball).getVisibility());
            assertEquals(View.GONE, cell.findViewById(R.id.exmptyball).getVisibility());
        }
    }

    @Test
    public void oddsHistoryAdStaysInItsRowOnceAndReboundRowsShowTheirOwnState() throws Exception {
        // Over 2's second ball has no score badge, in both innings.
        for (String team : new String[]{"0", "1"}) {
            db.getAsJsonObject("oddsHist1").getAsJsonObject("m1").getAsJsonArray(team).get(1).getAsJsonArray().get(1)
                    .getAsJsonObject().remove("currScore");
        }
        open();
        RecentOddsFragment odds = tab(3);
        // Both innings are checked in turn: team 0 uses RecentHintsAdapter, and after the tvTeam2
        // tap at the end of the loop, team 1 uses OverListAdapter.
        for (int team = 0; team < 2; team++) {
            RecyclerView list = odds.oddsList;
            View adRow = list.getChildAt(0);
            // The stand-in has no ad: the ad row (over 2) folds its ad card, over 1 keeps its own.
            assertEquals(View.GONE, adRow.findViewById(R.id.cardview).getVisibility());
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.cardview).getVisibility());
            // An ad shown again when its row is bound again is there once.
            for (int i = 0; i < 2; i++) {
                // The ad is shown twice on the same row, and native_ad_container must still hold
                // one view.
                if (team == 0) {
                    RecentHintsAdapter hints = (RecentHintsAdapter) list.getAdapter();
                    RecentHintsAdapter.populateNativeAd(hints, hints.nativeAd);
                } else {
                    OverListAdapter overs = (OverListAdapter) list.getAdapter();
                    OverListAdapter.showNativeAd(overs, overs.nativeAd);
                }
            }
            assertEquals(1, ((ViewGroup) adRow.findViewById(R.id.native_ad_container)).getChildCount());

            // A ball row reused for the ball with no score shows a blank ball.
            adRow.findViewById(R.id.rel).performClick();
            // A ball built fresh for index 0 has text; the same view reused for index 1, which
            // lacks currScore, must come out blank.
            ListView balls = adRow.findViewById(R.id.gdridchild);
            View ball = balls.getAdapter().getView(0, null, balls);
            assertFalse(text(ball, R.id.ball1).isEmpty());
            assertEquals("", text(balls.getAdapter().getView(1, ball, balls), R.id.ball1));
            // The open over's row, bound again for over 1, drops the open highlight.
            list.getAdapter().onBindViewHolder(list.getChildViewHolder(adRow), 1);
            assertEquals(screen.getColor(R.color.trans),
                    ((GradientDrawable) adRow.findViewById(R.id.ln).getBackground()).getColor().getDefaultColor());
            // Switches to the second team for the next pass.
            odds.tvTeam2.performClick();
            Device.run(1500);
        }
    }
}
