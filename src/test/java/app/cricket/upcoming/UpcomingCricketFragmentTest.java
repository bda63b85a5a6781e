/*
 * Robolectric tests that open UpComingMatchesDetailsActivity with the extras an upcoming match row
 * sends and check what its tabs render. open() shifts the match start relative to the current
 * clock, serves the JSON through Device, launches the screen and returns the first tab; every test
 * calls it first. match and screen keep the parsed bean and the activity, and most checks edit
 * match and rebind the same fragment.
 */
package app.cricket.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import a.a.b.b.g.AppUtils;
import app.cricket.ui.FragmentTabAdapter;

import com.MelneTra.Device;
import com.MelneTra.ModelCricket.upcomingcricket;
import com.MelneTra.R;
import com.MelneTra.ui.activity.UpComingMatchesDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The three tabs of the upcoming match screen (live line, session info, odd hints), on the data in
 * upcoming.json with the match starting a given number of minutes from now.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class UpcomingCricketFragmentTest {
    private upcomingcricket match;
    private UpComingMatchesDetailsActivity screen;

    /** Opens the details screen with the extras an Upcoming row gives for match u1; returns tab 0. */
    private UpcomingCricketFragment open(long minutes) throws Exception {
        // minutes is a long, so the product is computed in long: 180 gives 10,800,000 ms ahead,
        // -60 an hour in the past.
        Date start = new Date(new Date().getTime() + minutes * 60000);
        // The placeholders get only yyyy-MM-dd and HH:mm, so seconds are dropped and the start
        // lands up to a minute before now plus minutes.
        String json = Device.resource("upcoming.json").replace("privateAds_cricket247", "none")
                .replace("@DATE@", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(start))
                .replace("@TIME@", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(start));
        Device.data(json);
        Device.network(true);
        // The bean is read from the same u1 record the screen is served, so the test's
        // expectations and the screen start from identical values.
        match = new Gson().fromJson(JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("matchdata")
                .getAsJsonObject("upcoming").get("u1"), upcomingcricket.class);
        // The record sits under the map key u1; setKey gives the bean that key, which is also sent
        // as the "key" extra.
        match.setKey("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpComingMatchesDetailsActivity.class)
                .putExtra("upcoming", match).putExtra("key", "u1").putExtra("mDt", match.getmDt())
                .putExtra("mTm", match.getmTm()).putExtra("Team", match.getT1_short())
                .putExtra("Team1", match.getT2_short()).putExtra("TeamName", match.getsNm()).putExtra("no", match.getmNo())
                .putExtra("Time", AppUtils.formatTime(match.getmTm())).putExtra("Date1", AppUtils.formatShortDate(match.getmDt()))
                .putExtra("fancyInfo", match.getFancyInfo());
        screen = Robolectric.buildActivity(UpComingMatchesDetailsActivity.class, intent).setup().get();
        Device.run(1000);
        return (UpcomingCricketFragment) tab(0);
    }

    private Fragment tab(int index) {
        // Reads the adapter's own fragment list, so the instances checked are the ones the pager
        // shows: 0 live line, 1 session info, 2 odd hints.
        return ((FragmentTabAdapter) screen.mViewPagerUpComing.getAdapter()).fragments.get(index);
    }

    private static String cells(TextView... views) {
        // Joins the texts with one space between them: 1.45 and 1.47 give "1.45 1.47"; no views
        // give an empty string.
        StringBuilder text = new StringBuilder();
        for (TextView view : views) {
            text.append(text.length() == 0 ? "" : " ").append(view.getText());
        }
        return text.toString();
    }

    private static String mainOdds(UpcomingCricketFragment f) {
        return cells(f.team1BackText, f.team1LayText, f.team2BackText, f.team2LayText);
    }

    @Test
    public void liveLineShowsOddsRainCardsCountdownAndFinishedSessions() throws Exception {
        // 180 minutes ahead is within a day, so the countdown is shown.
        UpcomingCricketFragment f = open(180);
        assertEquals("New Zealand Pakistan", cells(f.teamOneText, f.teamTwoText));
        // prices show as value / 100 + 1; the favourite's opponent gets the inverse prices, crossed
        assertEquals("1.45 1.47 3.13 3.22", mainOdds(f));
        // rain with completed and tied: both cards; "Yes" prices team 1 from MC, "No" team 2 from MT
        assertEquals(View.VISIBLE, f.completeCard.getVisibility());
        assertEquals(View.VISIBLE, f.tiedCard.getVisibility());
        assertEquals("1.20 1.22 5.55 6.00", cells(f.t1BackMcText, f.t1LayMcText, f.t2BackMcText, f.t2LayMcText));
        assertEquals("4.13 4.33 1.30 1.32", cells(f.t1BackMtText, f.t1LayMtText, f.t2BackMtText, f.t2LayMtText));
        // within a day of the start: hh:mm:ss left, ticking
        assertEquals(View.VISIBLE, f.timerText.getVisibility());
        String left = f.timerText.getText().toString();
        // Seconds are dropped from the start, so 180 minutes less the elapsed time leaves 02:58 or
        // 02:59; the pattern accepts any 02:5x.
        assertTrue(left, left.matches("02:5\\d:\\d\\d"));
        Device.run(2000);
        // Two seconds later the text differs, so the countdown ticks rather than being set once.
        assertNotEquals(left, f.timerText.getText().toString());
        // a rebind replaces the countdown: one tick a second
        f.bindMatch(match);
        f.bindMatch(match);
        Device.idle();
        // A one-element array, because the anonymous watcher can change a captured local only
        // through its contents.
        int[] ticks = {0};
        f.timerText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { ticks[0]++; }
            public void afterTextChanged(Editable s) { }
        });
        Device.run(1000);
        // Counted over one second after both rebinds: two countdowns left running would give two
        // ticks.
        assertEquals(1, ticks[0]);
        assertEquals(View.GONE, f.progressBar.getVisibility());

        // only the finished session of fancyInfo/f1 is listed; its card folds the list
        assertEquals(1, f.fancyListView.getAdapter().getCount());
        assertTrue(Device.texts(f.fancyListView).containsAll(java.util.Arrays.asList("6 Over NZ", "45", "47")));
        ((AppBarLayout) screen.findViewById(R.id.app_bar)).setExpanded(false, false);
        Device.run(500);
        Device.shot(screen, "upcoming-details-tab0-sessions");
        // Each click flips the list between GONE and VISIBLE; two clicks restore it.
        f.fancyCard.performClick();
        assertEquals(View.GONE, f.fancyListView.getVisibility());
        f.fancyCard.performClick();
        assertEquals(View.VISIBLE, f.fancyListView.getVisibility());
    }

    @Test
    public void oddsRulesForLayOneZeroPricesAndTheFavourite() throws Exception {
        UpcomingCricketFragment f = open(180);
        // favTm, t1Back, t1Lay, t2Back, t2Lay -> team 1 back, lay, team 2 back, lay
        String[][] cases = {
                {"New Zealand", "45", "1", "0", "0", "- 1.01 1000 -"},
                {"New Zealand", "45", "0", "0", "0", "1.45 1.00 - -"},
                {"New Zealand", "0", "47", "0", "0", "1.00 1.47 3.13 -"},
                {"Pakistan", "0", "0", "60", "62", "2.61 2.67 1.60 1.62"},
                {"Both", "0", "0", "60", "1", "1000 - - 1.01"},
                {"Nobody", "45", "47", "60", "62", "0.0 0.0 0.0 0.0"},
        };
        // Row 4 traced: Pakistan backs 60 and lays 62, shown as 1.60 1.62; team 1 gets 1 + 100/62
        // = 2.61 as back and 1 + 100/60 = 2.67 as lay. The first test's 1.45 and 1.47 give team 2
        // 3.13 and 3.22 the same way. Each row rebinds the same fragment, so every cell must be
        // rewritten rather than left from the row before.
        for (String[] c : cases) {
            match.favTm = c[0];
            match.t1Back = c[1];
            match.t1Lay = c[2];
            match.t2Back = c[3];
            match.t2Lay = c[4];
            f.bindMatch(match);
            // The message names favTm and team 1's lay, telling a failing row apart.
            assertEquals(c[0] + " " + c[2], c[5], mainOdds(f));
        }
    }

    @Test
    public void rainCardsFollowRainCompletedAndTied() throws Exception {
        UpcomingCricketFragment f = open(180);
        // Set once before the loop, these choices decide the price cells checked after it.
        match.mcYesNo = "Both";
        match.mtYesNo = "";
        // is_rain, isCompleted, isTied -> completed card, tied card
        boolean[][] cases = {
                {true, true, true, true, true},
                {true, true, false, true, false},
                {true, false, true, false, true},
                {false, true, true, false, false},
        };
        // Rain gates both cards: without it neither shows, whatever isCompleted and isTied hold;
        // with it each card follows its own flag.
        for (boolean[] c : cases) {
            match.is_rain = c[0];
            match.setCompleted(c[1]);
            match.setTied(c[2]);
            f.bindMatch(match);
            assertEquals(c[3] ? View.VISIBLE : View.GONE, f.completeCard.getVisibility());
            assertEquals(c[4] ? View.VISIBLE : View.GONE, f.tiedCard.getVisibility());
        }
        // "Both" shows the stored MC strings as they are; an empty choice shows 0.0
        assertEquals("20 22 0 0", cells(f.t1BackMcText, f.t1LayMcText, f.t2BackMcText, f.t2LayMcText));
        assertEquals("0.0 0.0 0.0 0.0", cells(f.t1BackMtText, f.t1LayMtText, f.t2BackMtText, f.t2LayMtText));
    }

    @Test
    public void noCountdownMoreThanADayAheadAndInPlayAfterTheStart() throws Exception {
        // 30 * 60 minutes is 30 hours ahead, past the one-day window; the timer is INVISIBLE,
        // keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, open(30 * 60).timerText.getVisibility());
        // A start an hour ago counts as begun.
        UpcomingCricketFragment f = open(-60);
        assertEquals(View.VISIBLE, f.timerText.getVisibility());
        assertEquals("In Play", f.timerText.getText().toString());
        // Clearing the label first shows that bindMatch itself writes "In Play" instead of the
        // text lingering from the first bind.
        f.timerText.setText("");
        f.bindMatch(match);
        assertEquals("In Play", f.timerText.getText().toString());
    }

    @Test
    public void sessionAndOddHintTabsFallBackFromAdsAndToggleTheTeam() throws Exception {
        open(180);
        // neither ad network fills: every tab hides its ad card
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, tab(i).getView().findViewById(R.id.cardview).getVisibility());
            assertEquals(View.GONE, tab(i).getView().findViewById(R.id.native_ad_container).getVisibility());
        }
        UpcomingOddsHintFragment hints = (UpcomingOddsHintFragment) tab(2);
        int started = screen.getColor(R.color.started);
        int grey = screen.getColor(R.color.GreyText);
        int trans = screen.getColor(R.color.trans);
        // Expected colors per step, in the order asserted below: team 1 text, team 2 text, team 2
        // indicator, team 1 indicator. Step 0 is before any tap, step 1 after tapping team 2, step
        // 2 after tapping team 1 again.
        int[][] shown = {{started, grey, started, trans}, {grey, started, trans, started}, {started, grey, started, trans}};
        View[] taps = {null, hints.team2View, hints.team1View};
        for (int i = 0; i < 3; i++) {
            if (taps[i] != null) {
                taps[i].performClick();
                // selectedTeam is "1" after the team 2 tap and back to "0" after the team 1 tap.
                assertEquals(i == 1 ? "1" : "0", hints.selectedTeam);
            }
            assertEquals(shown[i][0], hints.team1View.getCurrentTextColor());
            assertEquals(shown[i][1], hints.team2View.getCurrentTextColor());
            assertEquals(shown[i][2], ((ColorDrawable) hints.team2Indicator.getBackground()).getColor());
            assertEquals(shown[i][3], ((ColorDrawable) hints.team1Indicator.getBackground()).getColor());
            // The record view stays visible whichever team is selected.
            assertEquals(View.VISIBLE, hints.recordView.getVisibility());
        }
    }
}
