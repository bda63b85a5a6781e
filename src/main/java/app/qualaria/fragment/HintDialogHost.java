/*
 * Shows one live match, chosen by the key of the match passed in the arguments, and keeps it
 * current from three database queries: the live matches, the private ads and the session list.
 * onCreateView binds every view and then attaches the listeners. The child-added callback renders
 * through updateLiveData and hides the progress overlay, the child-changed callback renders
 * through updateMatchData, and the removed callback finishes the activity. Both render methods
 * rebuild odds, super over rows, ad slot and rain cards, and either may restart loadPrivateAds.
 * Connectivity callbacks, registered on resume, swap the live and error layouts.
 */
package app.qualaria.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.cricket.ui.AdPagerAdapter;
import app.cricket.ui.BallListAdapter2;
import app.cricket.ui.FancyListAdapter;
import app.cricket.ui.SpeechListAdapter;
import app.ui.scroll.NativeAdStyles;
import app.ui.scroll.NotificationPrefs;
import app.ui.view.ViewUtils;
import a.a.b.b.g.AppUtils;

import c.e.b.d.h.a.aq;
import c.e.b.d.h.a.dt;
import c.e.b.d.h.a.e50;
import c.e.b.d.h.a.et;
import c.e.b.d.h.a.l80;
import c.e.b.d.h.a.qo;
import c.e.b.d.h.a.rq;
import c.e.b.d.h.a.sp;
import c.e.b.d.h.a.yo;
import c.e.b.d.h.a.yp;

import com.MelneTra.R;
import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.ModelCricket.privateAds;
import com.MelneTra.utils.ListViewUtil;
import com.MelneTra.utils.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Fragment for one live match. It shows the main odds, the rain-affected completed and tied odds
 * cards, the super over balls, the list of settled sessions and an ad slot. It swaps the live
 * layout for an error layout when connectivity is lost. All view fields are bound in onCreateView,
 * so the update methods must not run before it.
 */
public class HintDialogHost extends Fragment implements ConnectivityListener {
    /**
     * Set to the host activity in onCreateView. It is the context for adapters, colours,
     * preferences and the ad loader, and the removed callback casts it back to Activity.
     */
    public Context context;
    /**
     * txtPoint and txtPoint1 are team 1's back and lay cells, point and point1 are team 2's. The
     * names ending in Cm and Tm are the same four cells on the completed and tied cards.
     */
    public TextView txtPoint, txtPoint1, point, point1, team1Text, team2Text, t1BackCm, t2BackCm, superName, curMessage,
            t1LayCm, t2LayCm, t1BackTm, t2BackTm, t1LayTm, t2LayTm, giftText, superName1, oddsTitle, infoText;
    public LinearLayout completeCard, tiedCard, topCard, row1, rainLayout, superOverLayout, cardLayout, matchSettings, fancyLayout;
    public BallListAdapter2 ballAdapter;
    public RelativeLayout relBanner, networkErrorLayout, liveMatchLayout, sliderLayout, textLayout;
    public TemplateView templateView;
    /**
     * Replaced on every pass of the ads listener; the pager holds the most recent one.
     */
    public AdPagerAdapter adPagerAdapter;
    public ViewPager autoPager;
    /**
     * Taken in onResume and used only to register and unregister this fragment.
     */
    public ConnectivityMonitor connectivityMonitor;
    /**
     * Built in onCreateView. liveQuery covers every live match and the callbacks filter by key,
     * while fancyQuery is already narrowed to one child by the fancyInfo argument.
     */
    public Query liveQuery, adsQuery,fancyQuery;
    /** The listeners on those queries, removed when the fragment is destroyed. */
    public ChildEventListener liveListener;
    public ValueEventListener adsListener, fancyListener;
    /**
     * Horizontal lists for the two teams' super over balls; each super over render gives both a
     * new layout manager and a new adapter.
     */
    public RecyclerView superBalls1, superBalls2;
    /**
     * Holds only the most recent sheet; a sheet opened earlier is no longer reachable through this
     * field.
     */
    public BottomSheetDialog settingsDialog;
    /**
     * Stopped by the sheet's theme close button (CancelOnClickListener); nothing is scheduled on it.
     */
    public Timer timer = new Timer(true);
    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     */
    public static boolean showPrivateAds = true;
    /**
     * Starts as the match passed in the arguments and is replaced by each live callback that maps
     * its child, so it holds the match data last received.
     */
    public qualaria liveMatch;
    public ListViewUtil fancyList;
    /**
     * Set by the live callbacks from each update: true only while the current score message is
     * exactly "Ball Start".
     */
    public boolean ballStarted;
    /**
     * Rebuilt from scratch by each session callback; only its settled entries reach the adapter.
     */
    public ArrayList<HashMap<String,Object>> fancyInfoList = new ArrayList<>();
    /**
     * Null until the first session callback gets past its loop; the live callbacks skip their
     * refresh while it is null.
     */
    public FancyListAdapter fancyAdapter;
    public NestedScrollView nestedScroll;
    public LinearLayout fancyCard;
    /**
     * Child name under the session node, read from the arguments before fancyQuery is built.
     */
    public String fancyInfo="";
    public RelativeLayout progressLayout;

    public int counter = 0;
    /**
     * Builds and shows the match notification bottom sheet. It needs fragment.context and
     * fragment.liveMatch, which are set in onCreateView, so call it only after the view exists.
     * Every call creates a new dialog and overwrites settingsDialog.
     */
    public static void showSettingsDialog(HintDialogHost fragment) {
        // The list order is the row order in the speech picker: Hindi first, English second.
        ArrayList<String> languageList = new ArrayList<>();
        languageList.add("हिन्दी (Hindi)");
        languageList.add("English");
        TextView ivclose;

        fragment.settingsDialog = new BottomSheetDialog(fragment.context);
        // Inflated with no parent; setContentView then places it inside the sheet.
        View bottomSheetLayout = fragment.getLayoutInflater().inflate(R.layout.match_settings_bottom_dialoge, null);

        fragment.settingsDialog.setContentView(bottomSheetLayout);
        // show() comes before the lookups and listeners below, but all of them run in this same
        // main-thread call, so the sheet cannot receive a tap before setup ends.
        fragment.settingsDialog.show();
        ivclose = (TextView) bottomSheetLayout.findViewById(R.id.ivcloseTheme);
        TextView txtTeamName = (TextView) bottomSheetLayout.findViewById(R.id.txtTeamName);
        // setChecked below runs before any listener is attached to the switch, so it only mirrors
        // the stored master key and triggers nothing.
        Switch switch_LiveMatch = (Switch) bottomSheetLayout.findViewById(R.id.switch_LiveMatch);

        LinearLayout lrSpeech = (LinearLayout) bottomSheetLayout.findViewById(R.id.lrSpeech);
        LinearLayout lrSettings = (LinearLayout) bottomSheetLayout.findViewById(R.id.lrSettings);
        LinearLayout speechCard = (LinearLayout) bottomSheetLayout.findViewById(R.id.SpeechSetting);
        RecyclerView recyclerView = (RecyclerView) bottomSheetLayout.findViewById(R.id.speechRecycler);
        TextView ivSettingsClose = (TextView) bottomSheetLayout.findViewById(R.id.ivSettingClose);
        ImageView img_SoundOn = (ImageView) bottomSheetLayout.findViewById(R.id.soundOn1);
        ImageView img_SoundOff = (ImageView) bottomSheetLayout.findViewById(R.id.soundOff1);
        TextView tabBall = (TextView) bottomSheetLayout.findViewById(R.id.tvBall);
        TextView tabSix = (TextView) bottomSheetLayout.findViewById(R.id.tvSix);
        TextView tabFour = (TextView) bottomSheetLayout.findViewById(R.id.tvFour);
        TextView tabWicket = (TextView) bottomSheetLayout.findViewById(R.id.tvWicket);
        TextView tabOne = (TextView) bottomSheetLayout.findViewById(R.id.tvOne);
        TextView ivclosedialoge = (TextView) bottomSheetLayout.findViewById(R.id.ivclosedialoge);
        LinearLayout liveNotiSetting = (LinearLayout) bottomSheetLayout.findViewById(R.id.notiSetting);
        LinearLayout lrmatchSettings = (LinearLayout) bottomSheetLayout.findViewById(R.id.lrmatchSettings);

        LinearLayout LivenotiSetting = (LinearLayout) bottomSheetLayout.findViewById(R.id.LivenotiSetting);


        // The eight plain icons and the eight light icons form pairs, one pair per event key, in
        // the same order as the preference checks below.
        ImageView imgToss = (ImageView) bottomSheetLayout.findViewById(R.id.imgToss);
        ImageView img2Innings = (ImageView) bottomSheetLayout.findViewById(R.id.img2ndInning);
        ImageView imgInningsBreak = (ImageView) bottomSheetLayout.findViewById(R.id.imgInningBreack);
        ImageView imgMatchStart = (ImageView) bottomSheetLayout.findViewById(R.id.imgMatchStarts);
        ImageView imgMilestones = (ImageView) bottomSheetLayout.findViewById(R.id.imgMilstones);
        ImageView imgScoreUpdate = (ImageView) bottomSheetLayout.findViewById(R.id.imgScoreUpdate);
        ImageView imgWicket = (ImageView) bottomSheetLayout.findViewById(R.id.imgWicket);
        ImageView imgMatchResult = (ImageView) bottomSheetLayout.findViewById(R.id.imgMatchResult);

        ImageView imgLightToss = (ImageView) bottomSheetLayout.findViewById(R.id.imgLightToss);
        ImageView imgLightMatchStart = (ImageView) bottomSheetLayout.findViewById(R.id.imgLightMatchStart);
        ImageView imgLightInningsBreak = (ImageView) bottomSheetLayout.findViewById(R.id.imgLightInningBreak);
        ImageView imgLight2Innings = (ImageView) bottomSheetLayout.findViewById(R.id.imgLight2Inning);
        ImageView imgLightMilestones = (ImageView) bottomSheetLayout.findViewById(R.id.imgLightMilstones);
        ImageView imgLightScoreUpdate = (ImageView) bottomSheetLayout.findViewById(R.id.imgLightUpdateScore);
        ImageView imgLightWicket = (ImageView) bottomSheetLayout.findViewById(R.id.imgLightWicket);
        ImageView imgLightMatchResult = (ImageView) bottomSheetLayout.findViewById(R.id.imgLightMatchResult);


        // liveMatch is read each time the sheet opens. If a short name is null, string
        // concatenation writes the text "null" into the title.
        txtTeamName.setText(fragment.liveMatch.getT1_short() +" Vs "+ fragment.liveMatch.getT2_short()+ " Notifications");

        // All preferences live in the private "Cricket247" file. The master "switch" key gates
        // everything: while it is false, every event shows its plain icon and every light icon is
        // hidden, whatever the per-event keys say.
        if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("switch", false)){
            switch_LiveMatch.setChecked(true);

            // With the master switch on, each event shows its light icon when its key is true and
            // its plain icon otherwise. Only the chosen icon is set here; the other keeps the
            // visibility the layout gives it. The keys are Toss, MatchStart, InningsBreak,
            // InningsStart (second innings icon), Milestones, ScoreSession (score update icon),
            // Wickets and MatchResults.
            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("Toss", false)){
                imgLightToss.setVisibility(View.VISIBLE);
            }else {
                imgToss.setVisibility(View.VISIBLE);
            }

            // Every check asks for the preferences by name again; the platform keeps one instance
            // per file name, so all these lookups read the same stored values.
            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("MatchStart", false)){
                imgLightMatchStart.setVisibility(View.VISIBLE);
            }else {
                imgMatchStart.setVisibility(View.VISIBLE);
            }

            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("InningsBreak", false)){
                imgLightInningsBreak.setVisibility(View.VISIBLE);
            }else {
                imgInningsBreak.setVisibility(View.VISIBLE);
            }

            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("InningsStart", false)){
                imgLight2Innings.setVisibility(View.VISIBLE);
            }else {
                img2Innings.setVisibility(View.VISIBLE);
            }

            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("Milestones", false)){
                imgLightMilestones.setVisibility(View.VISIBLE);
            }else {
                imgMilestones.setVisibility(View.VISIBLE);
            }

            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("ScoreSession", false)){
                imgLightScoreUpdate.setVisibility(View.VISIBLE);
            }else {
                imgScoreUpdate.setVisibility(View.VISIBLE);
            }

            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("Wickets", false)){
                imgLightWicket.setVisibility(View.VISIBLE);
            }else {
                imgWicket.setVisibility(View.VISIBLE);
            }

            if (fragment.context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("MatchResults", false)){
                imgLightMatchResult.setVisibility(View.VISIBLE);
            }else {
                imgMatchResult.setVisibility(View.VISIBLE);
            }

        }else {
            // INVISIBLE rather than GONE keeps each light icon's space in the layout, so showing
            // one later does not shift its row.
            switch_LiveMatch.setChecked(false);
            imgToss.setVisibility(View.VISIBLE);
            imgMatchStart.setVisibility(View.VISIBLE);
            imgInningsBreak.setVisibility(View.VISIBLE);
            img2Innings.setVisibility(View.VISIBLE);
            imgMilestones.setVisibility(View.VISIBLE);
            imgScoreUpdate.setVisibility(View.VISIBLE);
            imgWicket.setVisibility(View.VISIBLE);
            imgMatchResult.setVisibility(View.VISIBLE);

            imgLightToss.setVisibility(View.INVISIBLE);
            imgLightMatchStart.setVisibility(View.INVISIBLE);
            imgLightInningsBreak.setVisibility(View.INVISIBLE);
            imgLight2Innings.setVisibility(View.INVISIBLE);
            imgLightMilestones.setVisibility(View.INVISIBLE);
            imgLightScoreUpdate.setVisibility(View.INVISIBLE);
            imgLightWicket.setVisibility(View.INVISIBLE);
            imgLightMatchResult.setVisibility(View.INVISIBLE);
        }


        // A grid with a single column lays the two language entries out as a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(fragment.context, 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells the list that adapter changes never change its own dimensions, so it
        // can skip a full relayout when rows change.
        recyclerView.setHasFixedSize(true);
        // A new adapter per opening, holding only the two language labels from the list above.
        recyclerView.setAdapter(new SpeechListAdapter(fragment.context, languageList));

        // The three close controls each get their own listener, and each receives only the
        // fragment, whose fields include settingsDialog and timer.
        ivclose.setOnClickListener(new CancelOnClickListener(fragment));

        ivSettingsClose.setOnClickListener(new CancelOnClickOne(fragment));

        ivclosedialoge.setOnClickListener(new CancelOnClickTwo(fragment));

        speechCard.setOnClickListener(new ShowFirstPanelListener(fragment,lrSpeech,lrSettings));

        // Both sound listeners receive the same two icons, with the on icon always first.
        img_SoundOn.setOnClickListener(new HideFirstImageListener(fragment,img_SoundOn,img_SoundOff));
        img_SoundOff.setOnClickListener(new ShowFirstImageListener(fragment,img_SoundOn,img_SoundOff));

        // Each tab selector receives the tapped tab first, then the other four in the order Ball,
        // Six, Four, Wicket, One. Keep this argument order if tabs are added or renamed.
        tabBall.setOnClickListener(new TabOneSelector(fragment,tabBall,tabSix,tabFour,tabWicket,tabOne));
        tabSix.setOnClickListener(new TabTwoSelector(fragment,tabSix,tabBall,tabFour,tabWicket,tabOne));
        tabFour.setOnClickListener(new TabThreeSelector(fragment,tabFour,tabBall,tabSix,tabWicket,tabOne));
        tabWicket.setOnClickListener(new TabFourSelector(fragment,tabWicket,tabBall,tabSix,tabFour,tabOne));
        tabOne.setOnClickListener(new TabFiveSelector(fragment,tabOne,tabBall,tabSix,tabFour,tabWicket));

        // This panel listener receives only the notification panel, not the speech panels.
        LivenotiSetting.setOnClickListener(new ShowPanelListener(fragment,lrmatchSettings));

        // The master switch listener receives all eight light icons and all eight plain icons, so
        // it can change every event at once.
        switch_LiveMatch.setOnClickListener(new MasterToggleListener(fragment,switch_LiveMatch,imgLightToss,
                imgLightMatchStart,imgLightInningsBreak,imgLight2Innings,imgLightMilestones,imgLightScoreUpdate,
                imgLightWicket,imgLightMatchResult,imgToss,img2Innings,imgInningsBreak,imgMatchStart,imgMilestones,
                imgScoreUpdate,imgWicket,imgMatchResult));

        // Each plain icon's listener gets its own light and plain pair plus the master switch.
        // Each light icon's listener also receives the plain icons of the other seven events. Keep
        // these lists in step when an event is added or removed.
        imgToss.setOnClickListener(new TossOnListener(fragment, imgLightToss, imgToss, switch_LiveMatch));
        imgLightToss.setOnClickListener(new AllOffListener(fragment, imgLightToss, imgToss, imgInningsBreak,
                img2Innings, imgMatchStart, imgMilestones, imgScoreUpdate, imgWicket, imgMatchResult, switch_LiveMatch));
        // Match start, innings break, second innings, milestones, score update, wicket and result
        // repeat the toss pairing, each with listener classes of its own.
        imgMatchStart.setOnClickListener(new MatchStartOnListener(fragment, imgLightMatchStart, imgMatchStart, switch_LiveMatch));
        imgLightMatchStart.setOnClickListener(new AllOffAltListener(fragment, imgLightMatchStart, imgMatchStart, imgToss,
                img2Innings, imgInningsBreak, imgMilestones, imgScoreUpdate, imgWicket, imgMatchResult, switch_LiveMatch));
        imgInningsBreak.setOnClickListener(new InningsBreakOnListener(fragment, imgLightInningsBreak, imgInningsBreak, switch_LiveMatch));
        imgLightInningsBreak.setOnClickListener(new InningsBreakOffListener(fragment, imgLightInningsBreak, imgInningsBreak, imgToss,
                img2Innings, imgMatchStart, imgMilestones, imgScoreUpdate, imgWicket, imgMatchResult, switch_LiveMatch));
        img2Innings.setOnClickListener(new InningsStartOnListener(fragment, imgLight2Innings, img2Innings, switch_LiveMatch));
        imgLight2Innings.setOnClickListener(new InningsStartOffListener(fragment, imgLight2Innings, img2Innings, imgInningsBreak,
                imgToss, imgMatchStart, imgMilestones, imgScoreUpdate, imgWicket, imgMatchResult, switch_LiveMatch));
        imgMilestones.setOnClickListener(new MilestonesOnListener(fragment, imgLightMilestones, imgMilestones, switch_LiveMatch));
        imgLightMilestones.setOnClickListener(new MilestonesOffListener(fragment, imgLightMilestones, imgMilestones, imgInningsBreak,
                imgToss, imgMatchStart, img2Innings, imgScoreUpdate, imgWicket, imgMatchResult, switch_LiveMatch));
        // Score update, wicket and result use the Enable and Disable listener classes, but receive
        // arguments in the same shape as the other events.
        imgScoreUpdate.setOnClickListener(new EnableOnClickListener(fragment, imgLightScoreUpdate, imgScoreUpdate, switch_LiveMatch));
        imgLightScoreUpdate.setOnClickListener(new DisableOnClickListener(fragment, imgLightScoreUpdate, imgScoreUpdate, imgInningsBreak,
                imgToss, imgMatchStart, img2Innings, imgMilestones, imgWicket, imgMatchResult, switch_LiveMatch));
        imgWicket.setOnClickListener(new EnableAltOnClickListener(fragment, imgLightWicket, imgWicket, switch_LiveMatch));
        imgLightWicket.setOnClickListener(new DisableAltOnClickListener(fragment, imgLightWicket, imgWicket, imgInningsBreak,
                imgToss, imgMatchStart, img2Innings, imgMilestones, imgScoreUpdate, imgMatchResult, switch_LiveMatch));
        imgMatchResult.setOnClickListener(new EnableHelpOnClickListener(fragment, imgLightMatchResult, imgMatchResult, switch_LiveMatch));
        imgLightMatchResult.setOnClickListener(new DisableHelpOnClickListener(fragment, imgLightMatchResult, imgMatchResult, imgInningsBreak,
                imgToss, imgMatchStart, img2Innings, imgScoreUpdate, imgWicket, imgMilestones, switch_LiveMatch));
    }

    /**
     * Renders a full match object delivered by the child-changed callback. Sections run in this
     * order: team names, main odds, match-odds flash, super over, ad slot, rain cards, then the
     * completed or tied highlight. Each try block covers only its own section, so a bad value in
     * one still lets the others update. The fragment must be attached, since getContext(),
     * getString() and getResources() are used.
     */
    @SuppressLint("MissingPermission")
    public void updateMatchData(qualaria qualaria) {
        // An empty name is passed to toShortName, which turns "" into "" because the single empty
        // word is cut to length zero; any other name is shown in full.
        if (qualaria.getT1().isEmpty()) {
            team1Text.setText(AppUtils.toShortName(qualaria.getT1()));
        } else {
            team1Text.setText(qualaria.getT1());
        }
        if (qualaria.getT2().isEmpty()) {
            team2Text.setText(AppUtils.toShortName(qualaria.getT2()));
        } else {
            team2Text.setText(qualaria.getT2());
        }
        try {
            // decimal odds: value / 100 + 1
            float d = 1.00f;
            // Example: a raw "45" gives 45 / 100 + 1 = 1.45, shown as "1.45", and a raw "1" gives
            // 1.01. A null or non-numeric value in any of the four fields throws here, and the
            // catch leaves all four main cells unchanged.
            float t1 = Float.parseFloat(qualaria.getT1Back()) / 100;
            float d2 = t1 + d;
            float t1L = Float.parseFloat(qualaria.getT1Lay()) / 100;
            float d3 = t1L + d;
            float t2 = Float.parseFloat(qualaria.getT2Back()) / 100;
            // d is reused for team 2's back odds, so d2 must be computed from the starting 1.00
            // before this line. Moving it below would add team 2's odds into team 1's back price.
            d = t2 + d;
            float t2L = Float.parseFloat(qualaria.getT2Lay()) / 100;
            // d already holds team 2's back price, so team 2's lay is offset from the literal 1.00
            // rather than from d. Example: a raw lay of "30" gives 0.3 + 1 = 1.30.
            float d4 = t2L + 1.00f;
            // These four values come from ViewUtils.inverseMapRange and fill only the
            // non-favourite team's cells; they are not the /100 + 1 decimal odds.
            float t1BackBook = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1Back()), 100, 1, 1.00f);
            // All four raw strings have already passed Float.parseFloat above, so these second
            // parses never meet a value the first ones rejected.
            float t1LayBook = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1Lay()), 100, 1, 1.00f);
            float t2LayBook = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2Lay()), 100, 1, 1.00f);
            float t2BackBook = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2Back()), 100, 1, 1.00f);

            // String.format without a locale uses the device default, so the decimal separator
            // follows the device's locale settings.
            String t1BackStr = String.format("%.2f", d2);
            String t1LayStr = String.format("%.2f", d3);
            String t1LayBookStr = String.format("%.2f", t1LayBook);
            String t1BackBookStr = String.format("%.2f", t1BackBook);
            String t2LayStr = String.format("%.2f", d4);
            String t2BackStr = String.format("%.2f", d);
            String t2LayBookStr = String.format("%.2f", t2LayBook);
            String t2BackBookStr = String.format("%.2f", t2BackBook);

            // String.matches treats the favourite value as a regular expression that must cover
            // the whole team name. A favourite containing characters such as "." or "(" may match
            // a different name or throw, and a throw lands in the catch, which skips the main odds
            // update.
            if (qualaria.getT1().matches(qualaria.getFavTm())) {
                // Lay of exactly "1": only the favourite's lay (1.01) is shown, the other team's
                // back cell is fixed at "1000", and the remaining two cells show "-".
                if (qualaria.getT1Lay().equals("1")) {
                    txtPoint1.setText(t1LayStr);
                    point.setText("1000");
                    // In the lay "1" case t1BackStr is computed but not shown; team 1's back cell
                    // becomes a dash.
                    txtPoint.setText("-");
                    point1.setText("-");
                } else if (qualaria.getT1Lay().equals("0") || qualaria.getT1Lay().equals("0.0")) {
                    // The zero tests compare text exactly, so only "0" and "0.0" take this branch
                    // and "0.00" falls through. With lay "0", team 1's lay reads 0 / 100 + 1 =
                    // "1.00" next to its back price, and team 2's cells show dashes.
                    txtPoint.setText(t1BackStr);
                    point1.setText("-");
                    txtPoint1.setText(t1LayStr);
                    point.setText("-");
                } else if (qualaria.getT1Back().equals("0") || qualaria.getT1Back().equals("0.0")) {
                    // Back zero: team 1's back reads "1.00", team 2's back takes the converted
                    // value of team 1's lay, and team 2's lay is a dash.
                    txtPoint1.setText(t1LayStr);
                    point.setText(t1LayBookStr);
                    txtPoint.setText(t1BackStr);
                    point1.setText("-");
                } else {
                    // General case, crossed over: team 2's back cell shows the converted value of
                    // team 1's lay, and team 2's lay cell that of team 1's back. With a raw back
                    // of "80", team 1's back reads 0.8 + 1 = "1.80".
                    txtPoint.setText(t1BackStr);
                    txtPoint1.setText(t1LayStr);
                    point.setText(t1LayBookStr);
                    point1.setText(t1BackBookStr);
                }
            } else if (qualaria.getT2().matches(qualaria.getFavTm())) {
                // Team 2 as favourite mirrors the team 1 branch: team 2's own prices go to point
                // and point1, and the converted values go to team 1's cells.
                if (qualaria.getT2Lay().equals("1")) {
                    // Lay exactly "1": team 2's lay reads "1.01", team 1's back is fixed at "1000"
                    // and the other two cells show dashes.
                    point1.setText(t2LayStr);
                    txtPoint.setText("1000");
                    txtPoint1.setText("-");
                    point.setText("-");
                } else if (qualaria.getT2Lay().equals("0") || qualaria.getT2Lay().equals("0.0")) {
                    // Team 2 lay zero: team 2 shows both of its prices and team 1 shows two
                    // dashes.
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText("-");
                    txtPoint.setText("-");
                } else if (qualaria.getT2Back().equals("0") || qualaria.getT2Back().equals("0.0")) {
                    // Team 2 back zero: team 2's back reads "1.00", team 1's back takes team 2's
                    // converted lay, and team 1's lay is a dash.
                    point1.setText(t2LayStr);
                    point.setText(t2BackStr);
                    txtPoint.setText(t2LayBookStr);
                    txtPoint1.setText("-");
                } else {
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText(t2BackBookStr);
                    txtPoint.setText(t2LayBookStr);
                }
            } else if (qualaria.getFavTm().equals("Both")) {
                // "Both" is tested only after the two regex tests, so a team actually named "Both"
                // is caught above. Here team 2's values drive all four cells exactly as in the
                // team 2 branch, and team 1's parsed prices are not shown.
                if (qualaria.getT2Lay().equals("1")) {
                    point1.setText(t2LayStr);
                    txtPoint.setText("1000");
                    txtPoint1.setText("-");
                    point.setText("-");
                } else if (qualaria.getT2Lay().equals("0") || qualaria.getT2Lay().equals("0.0")) {
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText("-");
                    txtPoint.setText("-");
                } else if (qualaria.getT2Back().equals("0") || qualaria.getT2Back().equals("0.0")) {
                    point1.setText(t2LayStr);
                    point.setText(t2BackStr);
                    txtPoint.setText(t2LayBookStr);
                    txtPoint1.setText("-");
                } else {
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText(t2BackBookStr);
                    txtPoint.setText(t2LayBookStr);
                }

            } else {
                // No favourite matched, so all four cells show "0.0". An empty favourite lands
                // here unless a team name is also empty, since "".matches("") is true.
                point.setText("0.0");
                point1.setText("0.0");
                txtPoint.setText("0.0");
                txtPoint1.setText("0.0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Flashes the main back cells from lightyellow1 to wkt and the lay cells to sky over 800
        // ms. A new pair of animators is started on every update where isMatchOdds is true.
        if (qualaria.getMatchOdds()) {
            // This log line is written on every update with isMatchOdds set, not only the first.
            Log.d("--Test--", "IFIFI_getMatchOdds _____1st__time");
            // Colours are read from resources on each call. Both animators are local, so nothing
            // keeps, stops or reuses them on the next update.
            int colorFrom = context.getResources().getColor(R.color.lightyellow1);
            int colorTo = context.getResources().getColor(R.color.wkt);
            // ArgbEvaluator blends the two colours channel by channel; each frame's colour goes to
            // both back cells, which rest on wkt once the animation ends.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(800);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    txtPoint.setBackgroundColor((int) animator.getAnimatedValue());
                    point.setBackgroundColor((int) animator.getAnimatedValue());

                }
            });

            colorAnimation.start();


            int colorFrom1 = context.getResources().getColor(R.color.lightyellow1);
            int colorTo1 = context.getResources().getColor(R.color.sky);

            // The lay pair runs alongside over the same 800 ms and ends on sky.
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom1, colorTo1);
            colorAnimation1.setDuration(800);
            colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    txtPoint1.setBackgroundColor((int) animator.getAnimatedValue());
                    point1.setBackgroundColor((int) animator.getAnimatedValue());

                }
            });

            colorAnimation1.start();

        }


        // The super over block shows only when onBt matches one of the two team names as a
        // whole-string regular expression. Otherwise the title falls back to "MATCH ODDS" and the
        // block is hidden even though isSuperOver is true.
        if (qualaria.isSuperOver()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getResources().getFont(R.font.montserrat_bold);
            }

            // The title is set before the onBt test and overwritten with "MATCH ODDS" when neither
            // team matches.
            oddsTitle.setText("MATCH SUPEROVER ODDS");

            // The block is made visible before the onBt test and may be hidden again in the
            // fallback; only the state at the end of this call is drawn.
            superOverLayout.setVisibility(View.VISIBLE);
            // Both batting branches fill the same views in the same way; only the onBt test
            // differs. Empty names are replaced by the placeholders "Team1" and "Team2".
            if (qualaria.getOnBt().matches(qualaria.getT1())) {
                // Example: with onBt and the team 1 name both empty, "".matches("") is true, so
                // this branch runs and shows the placeholders "Team1" and "Team2".
                if (qualaria.getT1().isEmpty()) {
                    superName.setText("Team1");
                } else {
                    superName.setText(qualaria.getT1());
                }

                // Team 2's placeholder depends only on its own name being empty; the regex test
                // above does not look at team 2.
                if (qualaria.getT2().isEmpty()) {
                    superName1.setText("Team2");
                } else {
                    superName1.setText(qualaria.getT2());
                }

                ViewUtils.setTextColorRes(context, R.color.colorAccent, superName);
                ViewUtils.setTextColorRes(context, R.color.colorAccent, superName1);

                // Both ball lists are shown together, since each render fills both.
                superBalls1.setVisibility(View.VISIBLE);
                superBalls2.setVisibility(View.VISIBLE);

                // The ball list is split on commas with surrounding spaces dropped, so "1, 4 ,W"
                // becomes ["1", "4", "W"]. An empty string gives one empty entry, not an empty
                // list. Arrays.asList returns a fixed-size list. After both adapters are built,
                // ballAdapter holds the team 2 one.
                List<String> t1Balls = Arrays.asList(qualaria.getT1So().split("\\s*,\\s*"));
                ballAdapter = new BallListAdapter2(context, t1Balls);
                // getContext() is null once the fragment is detached, so this line needs an
                // attached fragment.
                superBalls1.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                superBalls1.setAdapter(ballAdapter);

                List<String> t2Balls;
                // split drops trailing empty entries: "4,6," gives ["4", "6"], while ",4" keeps an
                // empty first ball.
                t2Balls = Arrays.asList(qualaria.getT2So().split("\\s*,\\s*"));
                // The second adapter replaces the first in ballAdapter; superBalls1 keeps its own
                // reference through setAdapter.
                ballAdapter = new BallListAdapter2(context, t2Balls);
                superBalls2.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                superBalls2.setAdapter(ballAdapter);
            } else {
                // Second branch: onBt matches the team 2 name. The views are filled exactly as
                // above; only the order of the two visibility calls differs.
                if (qualaria.getOnBt().matches(qualaria.getT2())) {
                    if (qualaria.getT1().isEmpty()) {
                        superName.setText("Team1");
                    } else {
                        superName.setText(qualaria.getT1());
                    }

                    if (qualaria.getT2().isEmpty()) {
                        superName1.setText("Team2");
                    } else {
                        superName1.setText(qualaria.getT2());
                    }

                    ViewUtils.setTextColorRes(context, R.color.colorAccent, superName);
                    ViewUtils.setTextColorRes(context, R.color.colorAccent, superName1);
                    superBalls2.setVisibility(View.VISIBLE);
                    superBalls1.setVisibility(View.VISIBLE);

                    List<String> t1Balls = Arrays.asList(qualaria.getT1So().split("\\s*,\\s*"));
                    ballAdapter = new BallListAdapter2(context, t1Balls);
                    superBalls1.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    superBalls1.setAdapter(ballAdapter);

                    List<String> t2Balls = Arrays.asList(qualaria.getT2So().split("\\s*,\\s*"));
                    ballAdapter = new BallListAdapter2(context, t2Balls);
                    superBalls2.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    superBalls2.setAdapter(ballAdapter);
                } else {

                    oddsTitle.setText("MATCH ODDS");
                    superOverLayout.setVisibility(View.GONE);
                }
            }
        } else {

            oddsTitle.setText("MATCH ODDS");
            // Without a super over the title is reset on every render, undoing a super over title
            // from an earlier update.
            superOverLayout.setVisibility(View.GONE);
        }

        // This is an exact, case-sensitive comparison with "true"; any other value shows the
        // private ad slider instead. A new native ad request is sent on every update call.
        if (qualaria.getGoogleAdBk().equals("true")) {
            // The slider is hidden first, so only the native template can fill the ad area once an
            // ad arrives.
            sliderLayout.setVisibility(View.GONE);
            // getString needs an attached fragment; the ad unit id comes from resources.
            String nativeId = getString(R.string.native_id);
            // checkNotNull throws NullPointerException with this text when context is null, which
            // ends the render here.
            AppUtils.checkNotNull(context, "context cannot be null");
            // builds the native ad loader for the template view
            yp adsClient = aq.f.b;
            e50 mediationFactory = new e50();
            // The loaded and failure listeners below are attached to this builder before it is
            // turned into an AdLoader.
            rq loaderBuilder = new sp(adsClient, context, nativeId, mediationFactory).d(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd ad) {
                    // The template view becomes visible only after an ad is delivered; the failure
                    // callback below hides it again.
                    templateView.setVisibility(View.VISIBLE);
                    // A new style object per delivered ad; the template view gets the styles
                    // before the ad itself.
                    NativeAdStyles styles = new NativeAdStyles();
                    templateView.setStyles(styles);
                    templateView.setNativeAd(ad);
                }
            };
            try {
                // A RemoteException here is passed to f_2.M3 and setup goes on without the loaded
                // callback attached.
                loaderBuilder.N3(new l80(adLoadedListener));
            } catch (RemoteException e2) {
                c.e.b.d.e.p.f_2.M3("Failed to add google native ad listener", e2);
            }
            AdListener adListenerBase = new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    // On failure the template is hidden; the slider was hidden above, so the ad
                    // area stays empty.
                    templateView.setVisibility(View.GONE);
                }
            };
            try {
                // Same pattern for the failure listener: the exception is passed on and the build
                // continues.
                loaderBuilder.T3(new qo(adListenerBase));
            } catch (RemoteException e3) {
                c.e.b.d.e.p.f_2.M3("Failed to set AdListener.", e3);
            }
            AdLoader adLoader;
            try {
                // If building throws, the catch makes a second AdLoader from a new et wrapped in a
                // dt, so loadAd below always has a loader to call.
                adLoader = new AdLoader(context, loaderBuilder.a(), yo.a);
            } catch (RemoteException e4) {
                c.e.b.d.e.p.f_2.y3("Failed to build AdLoader.", e4);
                et emptyAdsClient = new et();
                adLoader = new AdLoader(context, new dt(emptyAdsClient), yo.a);
            }
            // A fresh AdRequest is built per call, and nothing in this class cancels the request
            // sent by an earlier update.
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {

            sliderLayout.setVisibility(View.VISIBLE);
            // The template is hidden when private ads are chosen, so it is cleared before
            // loadPrivateAds fills the slider.
            templateView.setVisibility(View.GONE);
            // loadPrivateAds runs a fresh query on every match update, not once per screen.
            loadPrivateAds();

        }

        // All eight completed (MC) and tied (MT) values are parsed before any branch. One
        // non-numeric value in either set therefore skips both cards, and their text and
        // visibility stay as they were, even when only one card applies.
        try {
            // Example: a completed back of "150" becomes 1.5 + 1 = 2.50 and shows as "2.50"; the
            // tied values follow the same rule.
            float t1b = Float.parseFloat(qualaria.getT1BackMC()) / 100;
            float t1b1 = t1b + 1.00f;
            float t1L = Float.parseFloat(qualaria.getT1LayMC()) / 100;
            float t1L1 = t1L + 1.00f;
            float t2b = Float.parseFloat(qualaria.getT2BackMC()) / 100;
            float t2b1 = t2b + 1.00f;
            float t2L = Float.parseFloat(qualaria.getT2LayMC()) / 100;
            float t2L1 = t2L + 1.00f;
            float t1bBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1BackMC()), 100, 1, 1.00f);
            float t1LBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1LayMC()), 100, 1, 1.00f);
            float t2LBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2LayMC()), 100, 1, 1.00f);
            float t2bBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2BackMC()), 100, 1, 1.00f);

            String t1BackStr = String.format("%.2f", t1b1);
            String t1LayStr = String.format("%.2f", t1L1);
            String t1LayStrBk = String.format("%.2f", t1LBk);
            String t1BackStrBk = String.format("%.2f", t1bBk);
            String t2LayStr = String.format("%.2f", t2L1);
            String t2BackStr = String.format("%.2f", t2b1);
            String t2LayStrBk = String.format("%.2f", t2LBk);
            String t2BackStrBk = String.format("%.2f", t2bBk);

            float t1bT = Float.parseFloat(qualaria.getT1BackMT()) / 100;
            float t1b1T = t1bT + 1.00f;
            float t1LT = Float.parseFloat(qualaria.getT1LayMT()) / 100;
            float t1L1T = t1LT + 1.00f;
            float t2bT = Float.parseFloat(qualaria.getT2BackMT()) / 100;
            float t2b1T = t2bT + 1.00f;
            float t2LT = Float.parseFloat(qualaria.getT2LayMT()) / 100;
            float t2L1T = t2LT + 1.00f;
            float t1bBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1BackMT()), 100, 1, 1.00f);
            float t1LBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1LayMT()), 100, 1, 1.00f);
            float t2LBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2LayMT()), 100, 1, 1.00f);
            float t2bBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2BackMT()), 100, 1, 1.00f);

            String t1BackStrT = String.format("%.2f", t1b1T);
            String t1LayStrT = String.format("%.2f", t1L1T);
            String t1LayStrBkT = String.format("%.2f", t1LBkT);
            String t1BackStrBkT = String.format("%.2f", t1bBkT);
            String t2LayStrT = String.format("%.2f", t2L1T);
            String t2BackStrT = String.format("%.2f", t2b1T);
            String t2LayStrBkT = String.format("%.2f", t2LBkT);
            String t2BackStrBkT = String.format("%.2f", t2bBkT);

            // The cards appear only while is_rain is true. Without rain both cards are hidden and
            // their texts are left untouched. When all three flags are set, the two inner checks
            // always hold, so both cards are filled.
            if (qualaria.isIs_rain() && qualaria.isCompleted() && qualaria.isTied()) {

                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.VISIBLE);
                if (qualaria.isIs_rain() && qualaria.isCompleted()) {
                    // "Yes" makes team 1 the leading side and "No" makes team 2 the leading side.
                    // Both use the same four rules as the main odds: lay "1", lay zero, back zero,
                    // then the general case.
                    if (qualaria.getMcYesNo().equals("Yes")) {
                        if (qualaria.getT1LayMC().equals("1")) {
                            // Example: a completed lay of "1" shows "1.01" in team 1's lay cell,
                            // "1000" in team 2's back and dashes in the other two.
                            t1LayCm.setText(t1LayStr);
                            t2BackCm.setText("1000");
                            t1BackCm.setText("-");
                            t2LayCm.setText("-");
                        } else if (qualaria.getT1LayMC().equals("0") || qualaria.getT1LayMC().equals("0.0")) {
                            // Lay zero: team 1 shows its back and a lay of "1.00"; team 2's cells
                            // are dashes.
                            t1BackCm.setText(t1BackStr);
                            t1LayCm.setText(t1LayStr);
                            t2LayCm.setText("-");
                            t2BackCm.setText("-");
                        } else if (qualaria.getT1BackMC().equals("0") || qualaria.getT1BackMC().equals("0.0")) {
                            // Back zero: team 1's back reads "1.00" and team 2's back takes the
                            // converted lay, with a dash for team 2's lay.
                            t1BackCm.setText(t1BackStr);
                            t1LayCm.setText(t1LayStr);
                            t2BackCm.setText(t1LayStrBk);
                            t2LayCm.setText("-");
                        } else {
                            // General case: team 2's cells take the converted values of team 1's
                            // lay and back, crossed over as on the main card.
                            t1BackCm.setText(t1BackStr);
                            t1LayCm.setText(t1LayStr);
                            t2BackCm.setText(t1LayStrBk);
                            t2LayCm.setText(t1BackStrBk);
                        }
                    } else if (qualaria.getMcYesNo().equals("No")) {
                        // "No" mirrors the "Yes" rules with the two teams swapped.
                        if (qualaria.getT2LayMC().equals("1")) {
                            t2LayCm.setText(t2LayStr);
                            t1BackCm.setText("1000");
                            t2BackCm.setText("-");
                            t1LayCm.setText("-");
                        } else if (qualaria.getT2LayMC().equals("0") || qualaria.getT2LayMC().equals("0.0")) {
                            t2BackCm.setText(t2BackStr);
                            t2LayCm.setText(t2LayStr);
                            t1LayCm.setText("-");
                            t1BackCm.setText("-");
                        } else if (qualaria.getT2BackMC().equals("0") || qualaria.getT2BackMC().equals("0.0")) {
                            t2BackCm.setText(t2BackStr);
                            t2LayCm.setText(t2LayStr);
                            t1BackCm.setText(t2LayStrBk);
                            t1LayCm.setText("-");
                        } else {
                            t2BackCm.setText(t2BackStr);
                            t2LayCm.setText(t2LayStr);
                            t1BackCm.setText(t2LayStrBk);
                            t1LayCm.setText(t2BackStrBk);
                        }
                    } else if (qualaria.getMcYesNo().equals("Both")) {
                        // With "Both" the raw strings are shown without conversion: a raw "45"
                        // appears as "45", not "1.45".
                        t2BackCm.setText(qualaria.getT2BackMC());
                        t2LayCm.setText(qualaria.getT2LayMC());
                        t1BackCm.setText(qualaria.getT1BackMC());
                        t1LayCm.setText(qualaria.getT1LayMC());
                    } else if (qualaria.getMcYesNo().equals("")) {
                        // An empty value and any unknown value both fill every completed cell with
                        // "0.0"; the two branches write the same text.
                        t2BackCm.setText("0.0");
                        t2LayCm.setText("0.0");
                        t1BackCm.setText("0.0");
                        t1LayCm.setText("0.0");
                    } else {
                        t2BackCm.setText("0.0");
                        t2LayCm.setText("0.0");
                        t1BackCm.setText("0.0");
                        t1LayCm.setText("0.0");
                    }

                }
                if (qualaria.isIs_rain() && qualaria.isTied()) {
                    // The tied card follows the same rules as the completed card, driven by
                    // mtYesNo and the MT values.
                    if (qualaria.getMtYesNo().equals("Yes")) {
                        if (qualaria.getT1LayMT().equals("1")) {
                            // Example: a tied lay of "1" gives "1.01" in team 1's lay cell and
                            // "1000" in team 2's back.
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText("1000");
                            t1BackTm.setText("-");
                            t2LayTm.setText("-");
                        } else if (qualaria.getT1LayMT().equals("0") || qualaria.getT1LayMT().equals("0.0")) {
                            t1BackTm.setText(t1BackStrT);
                            t2LayTm.setText("-");
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText("-");
                        } else if (qualaria.getT1BackMT().equals("0") || qualaria.getT1BackMT().equals("0.0")) {
                            t1BackTm.setText(t1BackStrT);
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText(t1LayStrBkT);
                            t2LayTm.setText("-");
                        } else {
                            t1BackTm.setText(t1BackStrT);
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText(t1LayStrBkT);
                            t2LayTm.setText(t1BackStrBkT);
                        }
                    } else if (qualaria.getMtYesNo().equals("No")) {
                        if (qualaria.getT2LayMT().equals("1")) {
                            t2LayTm.setText(t2LayStrT);
                            t1BackTm.setText("1000");
                            t2BackTm.setText("-");
                            t1LayTm.setText("-");
                        } else if (qualaria.getT2LayMT().equals("0") || qualaria.getT2LayMT().equals("0.0")) {
                            t2BackTm.setText(t2BackStrT);
                            t2LayTm.setText(t2LayStrT);
                            t1LayTm.setText("-");
                            t1BackTm.setText("-");
                        } else if (qualaria.getT2BackMT().equals("0") || qualaria.getT2BackMT().equals("0.0")) {
                            t2BackTm.setText(t2BackStrT);
                            t2LayTm.setText(t2LayStrT);
                            t1BackTm.setText(t2LayStrBkT);
                            t1LayTm.setText("-");
                        } else {
                            t2BackTm.setText(t2BackStrT);
                            t2LayTm.setText(t2LayStrT);
                            t1BackTm.setText(t2LayStrBkT);
                            t1LayTm.setText(t2BackStrBkT);
                        }
                    } else if (qualaria.getMtYesNo().equals("Both")) {
                        // Raw MT strings, unconverted, as with "Both" on the completed card.
                        t2BackTm.setText(qualaria.getT2BackMT());
                        t2LayTm.setText(qualaria.getT2LayMT());
                        t1BackTm.setText(qualaria.getT1BackMT());
                        t1LayTm.setText(qualaria.getT1LayMT());
                    } else if (qualaria.getMtYesNo().equals("")) {
                        t2BackTm.setText("0.0");
                        t2LayTm.setText("0.0");
                        t1BackTm.setText("0.0");
                        t1LayTm.setText("0.0");
                    } else {
                        t2BackTm.setText("0.0");
                        t2LayTm.setText("0.0");
                        t1BackTm.setText("0.0");
                        t1LayTm.setText("0.0");
                    }
                }
            } else if (qualaria.isIs_rain() && qualaria.isCompleted()) {
                // Only the completed card is shown; the tied card is hidden and its cell texts
                // stay as they were.
                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.GONE);
                if (qualaria.getMcYesNo().equals("Yes")) {
                    if (qualaria.getT1LayMC().equals("1")) {
                        t1LayCm.setText(t1LayStr);
                        t2BackCm.setText("1000");
                        t1BackCm.setText("-");
                        t2LayCm.setText("-");
                    } else if (qualaria.getT1LayMC().equals("0") || qualaria.getT1LayMC().equals("0.0")) {
                        t1BackCm.setText(t1BackStr);
                        t1LayCm.setText(t1LayStr);
                        t2LayCm.setText("-");
                        t2BackCm.setText("-");
                    } else if (qualaria.getT1BackMC().equals("0") || qualaria.getT1BackMC().equals("0.0")) {
                        t1BackCm.setText(t1BackStr);
                        t1LayCm.setText(t1LayStr);
                        t2BackCm.setText(t1LayStrBk);
                        t2LayCm.setText("-");
                    } else {
                        t1BackCm.setText(t1BackStr);
                        t1LayCm.setText(t1LayStr);
                        t2BackCm.setText(t1LayStrBk);
                        t2LayCm.setText(t1BackStrBk);
                    }
                } else if (qualaria.getMcYesNo().equals("No")) {
                    if (qualaria.getT2LayMC().equals("1")) {
                        t2LayCm.setText(t2LayStr);
                        t1BackCm.setText("1000");
                        t2BackCm.setText("-");
                        t1LayCm.setText("-");
                    } else if (qualaria.getT2LayMC().equals("0") || qualaria.getT2LayMC().equals("0.0")) {
                        t2BackCm.setText(t2BackStr);
                        t2LayCm.setText(t2LayStr);
                        t1LayCm.setText("-");
                        t1BackCm.setText("-");
                    } else if (qualaria.getT2BackMC().equals("0") || qualaria.getT2BackMC().equals("0.0")) {
                        t2BackCm.setText(t2BackStr);
                        t2LayCm.setText(t2LayStr);
                        t1BackCm.setText(t2LayStrBk);
                        t1LayCm.setText("-");
                    } else {
                        t2BackCm.setText(t2BackStr);
                        t2LayCm.setText(t2LayStr);
                        t1BackCm.setText(t2LayStrBk);
                        t1LayCm.setText(t2BackStrBk);
                    }
                } else if (qualaria.getMcYesNo().equals("Both")) {
                    t2BackCm.setText(qualaria.getT2BackMC());
                    t2LayCm.setText(qualaria.getT2LayMC());
                    t1BackCm.setText(qualaria.getT1BackMC());
                    t1LayCm.setText(qualaria.getT1LayMC());
                } else if (qualaria.getMcYesNo().equals("")) {
                    t2BackCm.setText("0.0");
                    t2LayCm.setText("0.0");
                    t1BackCm.setText("0.0");
                    t1LayCm.setText("0.0");
                } else {
                    t2BackCm.setText("0.0");
                    t2LayCm.setText("0.0");
                    t1BackCm.setText("0.0");
                    t1LayCm.setText("0.0");
                }
            } else if (qualaria.isIs_rain() && qualaria.isTied()) {
                // Only the tied card is shown; the completed card is hidden with its texts kept.
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.VISIBLE);
                if (qualaria.getMtYesNo().equals("Yes")) {
                    // This tied-only branch writes "--" for the blank cells, while the combined
                    // branch above writes "-".
                    if (qualaria.getT1LayMT().equals("1")) {
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText("1000");
                        t1BackTm.setText("--");
                        t2LayTm.setText("--");
                    } else if (qualaria.getT1LayMT().equals("0") || qualaria.getT1LayMT().equals("0.0")) {
                        // The remaining tied-only cases write single dashes again, like the
                        // combined branch.
                        t1BackTm.setText(t1BackStrT);
                        t2LayTm.setText("-");
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText("-");
                    } else if (qualaria.getT1BackMT().equals("0") || qualaria.getT1BackMT().equals("0.0")) {
                        t1BackTm.setText(t1BackStrT);
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText(t1LayStrBkT);
                        t2LayTm.setText("-");
                    } else {
                        t1BackTm.setText(t1BackStrT);
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText(t1LayStrBkT);
                        t2LayTm.setText(t1BackStrBkT);
                    }
                } else if (qualaria.getMtYesNo().equals("No")) {
                    if (qualaria.getT2LayMT().equals("1")) {
                        t2LayTm.setText(t2LayStrT);
                        t1BackTm.setText("1000");
                        t2BackTm.setText("-");
                        t1LayTm.setText("-");
                    } else if (qualaria.getT2LayMT().equals("0") || qualaria.getT2LayMT().equals("0.0")) {
                        t2BackTm.setText(t2BackStrT);
                        t2LayTm.setText(t2LayStrT);
                        t1LayTm.setText("-");
                        t1BackTm.setText("-");
                    } else if (qualaria.getT2BackMT().equals("0") || qualaria.getT2BackMT().equals("0.0")) {
                        t2BackTm.setText(t2BackStrT);
                        t2LayTm.setText(t2LayStrT);
                        t1BackTm.setText(t2LayStrBkT);
                        t1LayTm.setText("-");
                    } else {
                        t2BackTm.setText(t2BackStrT);
                        t2LayTm.setText(t2LayStrT);
                        t1BackTm.setText(t2LayStrBkT);
                        t1LayTm.setText(t2BackStrBkT);
                    }
                } else if (qualaria.getMtYesNo().equals("Both")) {
                    t2BackTm.setText(qualaria.getT2BackMT());
                    t2LayTm.setText(qualaria.getT2LayMT());
                    t1BackTm.setText(qualaria.getT1BackMT());
                    t1LayTm.setText(qualaria.getT1LayMT());
                } else if (qualaria.getMtYesNo().equals("")) {
                    t2BackTm.setText("0.0");
                    t2LayTm.setText("0.0");
                    t1BackTm.setText("0.0");
                    t1LayTm.setText("0.0");
                } else {
                    t2BackTm.setText("0.0");
                    t2LayTm.setText("0.0");
                    t1BackTm.setText("0.0");
                    t1LayTm.setText("0.0");
                }
            } else {
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Final highlight. A completed match animates only the completed card's cells and pins the
        // main and tied cells to solid colours on every frame; a tied match does the reverse.
        // isMatchComplete wins when both flags are true. The colour resources are looked up again
        // on every frame.
        if (qualaria.getMatchComplete()) {
            int colorFrom = context.getResources().getColor(R.color.lightyellow1);
            int colorTo = context.getResources().getColor(R.color.wkt);
            // This animator runs 800 ms, and each frame writes six backgrounds: the two completed
            // back cells animated and the four others fixed.
            ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation2.setDuration(800);
            colorAnimation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    t1BackCm.setBackgroundColor((int) animator.getAnimatedValue());
                    t2BackCm.setBackgroundColor((int) animator.getAnimatedValue());
                    txtPoint.setBackgroundColor(context.getResources().getColor(R.color.wkt));
                    point.setBackgroundColor(context.getResources().getColor(R.color.wkt));
                    t2BackTm.setBackgroundColor(context.getResources().getColor(R.color.wkt));
                    t1BackTm.setBackgroundColor(context.getResources().getColor(R.color.wkt));
                }
            });
            colorAnimation2.start();

            // From here the fragment's own getResources() is used; it throws IllegalStateException
            // once the fragment is detached, unlike context.getResources() above.
            int colorFrom3 = getResources().getColor(R.color.lightyellow1);
            int colorTo3 = getResources().getColor(R.color.sky);
            ValueAnimator colorAnimation3 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom3, colorTo3);
            colorAnimation3.setDuration(800);
            colorAnimation3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    t1LayCm.setBackgroundColor((int) animator.getAnimatedValue());
                    t2LayCm.setBackgroundColor((int) animator.getAnimatedValue());
                    // The lay side mirrors the back side: completed lay cells fade to sky while
                    // the main and tied lay cells are held on sky.
                    txtPoint1.setBackgroundColor(getResources().getColor(R.color.sky));
                    point1.setBackgroundColor(getResources().getColor(R.color.sky));
                    t2LayTm.setBackgroundColor(getResources().getColor(R.color.sky));
                    t1LayTm.setBackgroundColor(getResources().getColor(R.color.sky));
                }
            });
            colorAnimation3.start();
        } else if (qualaria.getMatchTied()) {
            // Reached only when isMatchComplete is false. The tied card's back cells animate, and
            // the completed card's back cells are held solid along with the main ones.
            int colorFrom = getResources().getColor(R.color.lightyellow1);
            int colorTo = getResources().getColor(R.color.wkt);
            ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation2.setDuration(800);
            colorAnimation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    t2BackTm.setBackgroundColor((int) animator.getAnimatedValue());
                    t1BackTm.setBackgroundColor((int) animator.getAnimatedValue());
                    txtPoint.setBackgroundColor(getResources().getColor(R.color.wkt));
                    point.setBackgroundColor(getResources().getColor(R.color.wkt));
                    t1BackCm.setBackgroundColor(getResources().getColor(R.color.wkt));
                    t2BackCm.setBackgroundColor(getResources().getColor(R.color.wkt));
                }
            });
            colorAnimation2.start();

            int colorFrom3 = getResources().getColor(R.color.lightyellow1);
            int colorTo3 = getResources().getColor(R.color.sky);
            ValueAnimator colorAnimation3 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom3, colorTo3);
            colorAnimation3.setDuration(800);
            colorAnimation3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    t2LayTm.setBackgroundColor((int) animator.getAnimatedValue());
                    t1LayTm.setBackgroundColor((int) animator.getAnimatedValue());
                    txtPoint1.setBackgroundColor(getResources().getColor(R.color.sky));
                    point1.setBackgroundColor(getResources().getColor(R.color.sky));

                    t1LayCm.setBackgroundColor(getResources().getColor(R.color.sky));
                    t2LayCm.setBackgroundColor(getResources().getColor(R.color.sky));
                }
            });
            colorAnimation3.start();
        }
    }

    /**
     * Renders a match delivered by the child-added callback. It has the same sections as
     * updateMatchData plus weather and the running message, with team names set after the odds.
     * Unlike updateMatchData, it always flashes all twelve odds cells at the end. Its native ad
     * loader gets no failure listener, so a failed load leaves templateView as it was.
     */
    public void updateLiveData(qualaria qualaria){

        // The same conversion as updateMatchData, with a separate variable per price: a raw "120"
        // becomes 1.2 + 1 = 2.20. Each raw value is parsed twice, once for the decimal price and
        // once for inverseMapRange.
        try {
            float t1b = Float.parseFloat(qualaria.getT1Back()) / 100;
            float t1b1 = t1b + 1.00f;
            float t1L = Float.parseFloat(qualaria.getT1Lay()) / 100;
            float t1L1 = t1L + 1.00f;
            float t2b = Float.parseFloat(qualaria.getT2Back()) / 100;
            float t2b1 = t2b + 1.00f;
            float t2L = Float.parseFloat(qualaria.getT2Lay()) / 100;
            float t2L1 = t2L + 1.00f;
            // These values fill only the non-favourite team's cells, exactly as in
            // updateMatchData.
            float t1bBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1Back()), 100, 1, 1.00f);
            float t1LBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1Lay()), 100, 1, 1.00f);
            float t2LBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2Lay()), 100, 1, 1.00f);
            float t2bBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2Back()), 100, 1, 1.00f);

            // The format uses the device locale: where the decimal separator is a comma, 2.20
            // shows as "2,20".
            String t1BackStr = String.format("%.2f", t1b1);
            String t1LayStr = String.format("%.2f", t1L1);
            String t1LayBk = String.format("%.2f", t1LBk);
            String t1BackBk = String.format("%.2f", t1bBk);
            String t2LayStr = String.format("%.2f", t2L1);
            String t2BackStr = String.format("%.2f", t2b1);
            String t2LayBk = String.format("%.2f", t2LBk);
            String t2BackBk = String.format("%.2f", t2bBk);

            // Favourite routing is the same chain as in updateMatchData: team 1 by regex, then
            // team 2, then "Both", else "0.0" in every cell.
            if (qualaria.getT1().matches(qualaria.getFavTm())) {
                if (qualaria.getT1Lay().equals("1")) {
                    txtPoint1.setText(t1LayStr);
                    point.setText("1000");
                    txtPoint.setText("-");
                    point1.setText("-");
                } else if (qualaria.getT1Lay().equals("0") || qualaria.getT1Lay().equals("0.0")) {
                    // Team 1 lay zero: team 1 shows both its prices, the lay as "1.00", and team 2
                    // shows dashes.
                    txtPoint.setText(t1BackStr);
                    point1.setText("-");
                    txtPoint1.setText(t1LayStr);
                    point.setText("-");
                } else if (qualaria.getT1Back().equals("0") || qualaria.getT1Back().equals("0.0")) {
                    // Team 1 back zero: team 1's back shows "1.00" and only team 2's back gets a
                    // converted value.
                    txtPoint1.setText(t1LayStr);
                    point.setText(t1LayBk);
                    txtPoint.setText(t1BackStr);
                    point1.setText("-");
                } else {
                    // General case: both converted values cross over to team 2's cells.
                    txtPoint.setText(t1BackStr);
                    txtPoint1.setText(t1LayStr);
                    point.setText(t1LayBk);
                    point1.setText(t1BackBk);
                }
            } else if (qualaria.getT2().matches(qualaria.getFavTm())) {
                // Team 2 lay "1": team 2's lay shows "1.01", team 1's back "1000", and the other
                // two cells dashes.
                if (qualaria.getT2Lay().equals("1")) {
                    point1.setText(t2LayStr);
                    txtPoint.setText("1000");
                    txtPoint1.setText("-");
                    point.setText("-");
                } else if (qualaria.getT2Lay().equals("0") || qualaria.getT2Lay().equals("0.0")) {
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText("-");
                    txtPoint.setText("-");
                } else if (qualaria.getT2Back().equals("0") || qualaria.getT2Back().equals("0.0")) {
                    // Team 2 back zero: team 1's back takes team 2's converted lay and team 1's
                    // lay is a dash.
                    point1.setText(t2LayStr);
                    point.setText(t2BackStr);
                    txtPoint.setText(t2LayBk);
                    txtPoint1.setText("-");
                } else {
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText(t2BackBk);
                    txtPoint.setText(t2LayBk);
                }
            } else if (qualaria.getFavTm().equals("Both")) {
                // As in updateMatchData, "Both" uses team 2's values for all four cells.
                if (qualaria.getT2Lay().equals("1")) {
                    point1.setText(t2LayStr);
                    txtPoint.setText("1000");
                    txtPoint1.setText("-");
                    point.setText("-");
                } else if (qualaria.getT2Lay().equals("0") || qualaria.getT2Lay().equals("0.0")) {
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText("-");
                    txtPoint.setText("-");
                } else if (qualaria.getT2Back().equals("0") || qualaria.getT2Back().equals("0.0")) {
                    point1.setText(t2LayStr);
                    point.setText(t2BackStr);
                    txtPoint.setText(t2LayBk);
                    txtPoint1.setText("-");
                } else {
                    point.setText(t2BackStr);
                    point1.setText(t2LayStr);
                    txtPoint1.setText(t2BackBk);
                    txtPoint.setText(t2LayBk);
                }

            } else {
                // No favourite matched: every main cell shows "0.0".
                point.setText("0.0");
                point1.setText("0.0");
                txtPoint.setText("0.0");
                txtPoint1.setText("0.0");
            }
        } catch (Exception e) {
            // A failed parse leaves the four main cells as the last render set them, and the
            // method goes on to names and flags.
            e.printStackTrace();
        }

        // Names come after the odds here; the two steps touch different views, so the order has no
        // effect on what is shown.
        if (qualaria.getT1().isEmpty()) {
            team1Text.setText(AppUtils.toShortName(qualaria.getT1()));
        } else {
            team1Text.setText(qualaria.getT1());
        }
        if (qualaria.getT2().isEmpty()) {
            team2Text.setText(AppUtils.toShortName(qualaria.getT2()));
        } else {
            team2Text.setText(qualaria.getT2());
        }

        // When isMatchOdds is true, this pair and the closing pair at the end of the method both
        // animate the main cells over the same 800 ms between the same two colours.
        if (qualaria.getMatchOdds()) {
            Log.d("--Test--", "IFIFI_getMatchOdds _____1st__time");
            // Colours are fetched through context here and through getResources() in the closing
            // animators.
            int colorFrom = context.getResources().getColor(R.color.lightyellow1);
            int colorTo = context.getResources().getColor(R.color.wkt);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(800);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    txtPoint.setBackgroundColor((int) animator.getAnimatedValue());
                    point.setBackgroundColor((int) animator.getAnimatedValue());

                }
            });

            colorAnimation.start();


            int colorFrom1 = context.getResources().getColor(R.color.lightyellow1);
            int colorTo1 = context.getResources().getColor(R.color.sky);

            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom1, colorTo1);
            colorAnimation1.setDuration(800);
            colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    txtPoint1.setBackgroundColor((int) animator.getAnimatedValue());
                    point1.setBackgroundColor((int) animator.getAnimatedValue());

                }
            });

            colorAnimation1.start();

        }

        // Only these two exact spellings show the rain strip. Any other value, including "Rainy",
        // hides it.
        if (qualaria.getWethr().equals("Rain") || qualaria.getWethr().equals("Raainy")) {
            rainLayout.setVisibility(View.VISIBLE);
        } else {
            rainLayout.setVisibility(View.GONE);
        }


        // A non-empty ing hides the running message and shows giftText instead. cardLayout ends
        // hidden in both branches.
        if (!qualaria.getIng().isEmpty() && !qualaria.getIng().equals("") && qualaria.getIng() != null) {
            cardLayout.setVisibility(View.GONE);
            curMessage.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            giftText.setVisibility(View.VISIBLE);

            qualaria.getCurScMsg();
        }
        else {
            cardLayout.setVisibility(View.GONE);
            // With an empty ing the running message is shown and set up again as a marquee on
            // every render.
            curMessage.setVisibility(View.VISIBLE);
            // Marquee scrolling needs single-line text and a selected view; without
            // setSelected(true) the message does not scroll.
            curMessage.setText(qualaria.getCurScMsg());
            curMessage.setSingleLine(true);
            curMessage.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            curMessage.setSelected(true);
        }

        if (qualaria.isSuperOver()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getResources().getFont(R.font.montserrat_bold);

            }

            // Same super over handling as updateMatchData, except that the font and the name
            // colour come from the fragment's own getResources().
            oddsTitle.setText("MATCH SUPEROVER ODDS");

            superOverLayout.setVisibility(View.VISIBLE);
            if (qualaria.getOnBt().matches(qualaria.getT1())) {
                if (qualaria.getT1().isEmpty()) {
                    // Empty names get the "Team1" and "Team2" placeholders, as in updateMatchData.
                    superName.setText("Team1");
                } else {
                    superName.setText(qualaria.getT1());
                }

                if (qualaria.getT2().isEmpty()) {
                    superName1.setText("Team2");
                } else {
                    superName1.setText(qualaria.getT2());
                }

                // This sets the same accent colour that updateMatchData applies through
                // ViewUtils.setTextColorRes.
                superName.setTextColor(getResources().getColor(R.color.colorAccent));
                superName1.setTextColor(getResources().getColor(R.color.colorAccent));
                superBalls1.setVisibility(View.VISIBLE);
                superBalls2.setVisibility(View.VISIBLE);

                List<String> t1Balls = Arrays.asList(qualaria.getT1So().split("\\s*,\\s*"));
                ballAdapter = new BallListAdapter2(context, t1Balls);
                superBalls1.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                superBalls1.setAdapter(ballAdapter);

                List<String> t2Balls;
                // Example: "0 , 2,6" becomes ["0", "2", "6"], one entry per ball in the horizontal
                // list.
                t2Balls = Arrays.asList(qualaria.getT2So().split("\\s*,\\s*"));
                ballAdapter = new BallListAdapter2(context, t2Balls);
                superBalls2.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                superBalls2.setAdapter(ballAdapter);
            } else {
                // Team 2 batting fills the same views in the same way; if neither name matches
                // onBt, the block is hidden and the title reset.
                if (qualaria.getOnBt().matches(qualaria.getT2())) {
                    if (qualaria.getT1().isEmpty()) {
                        superName.setText("Team1");
                    } else {
                        superName.setText(qualaria.getT1());
                    }

                    if (qualaria.getT2().isEmpty()) {
                        superName1.setText("Team2");
                    } else {
                        superName1.setText(qualaria.getT2());
                    }

                    superName.setTextColor(getResources().getColor(R.color.colorAccent));
                    superName1.setTextColor(getResources().getColor(R.color.colorAccent));
                    superBalls2.setVisibility(View.VISIBLE);
                    superBalls1.setVisibility(View.VISIBLE);

                    List<String> t1Balls = Arrays.asList(qualaria.getT1So().split("\\s*,\\s*"));
                    ballAdapter = new BallListAdapter2(context, t1Balls);
                    superBalls1.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    superBalls1.setAdapter(ballAdapter);

                    List<String> t2Balls = Arrays.asList(qualaria.getT2So().split("\\s*,\\s*"));
                    ballAdapter = new BallListAdapter2(context, t2Balls);
                    superBalls2.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    superBalls2.setAdapter(ballAdapter);
                } else {

                    oddsTitle.setText("MATCH ODDS");
                    superOverLayout.setVisibility(View.GONE);
                }
            }
        } else {

            oddsTitle.setText("MATCH ODDS");
            superOverLayout.setVisibility(View.GONE);
        }

        // Same ad slot choice as updateMatchData: exactly "true" requests a native ad, any other
        // value shows the private slider.
        if (qualaria.getGoogleAdBk().equals("true")) {
            sliderLayout.setVisibility(View.GONE);
            String nativeId = getString(R.string.native_id);
            // If context is null this throws before any ad work starts.
            AppUtils.checkNotNull(context, "context cannot be null");
            // builds the native ad loader for the template view
            yp adsClient = aq.f.b;
            e50 mediationFactory = new e50();
            rq loaderBuilder = new sp(adsClient, context, nativeId, mediationFactory).d(context, false);
            NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd ad) {
                    templateView.setVisibility(View.VISIBLE);
                    NativeAdStyles styles = new NativeAdStyles();
                    templateView.setStyles(styles);
                    templateView.setNativeAd(ad);
                }
            };
            // Only the loaded listener is attached to the builder before the build here.
            try {
                loaderBuilder.N3(new l80(adLoadedListener));
            } catch (RemoteException e2) {
                c.e.b.d.e.p.f_2.M3("Failed to add google native ad listener", e2);
            }
            AdLoader adLoader;
            try {
                // A build failure falls back to a loader made from a new et wrapped in a dt, as in
                // updateMatchData.
                adLoader = new AdLoader(context, loaderBuilder.a(), yo.a);
            } catch (RemoteException e4) {
                c.e.b.d.e.p.f_2.y3("Failed to build AdLoader.", e4);
                et emptyAdsClient = new et();
                adLoader = new AdLoader(context, new dt(emptyAdsClient), yo.a);
            }
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {

            // The slider is shown at once; loadPrivateAds hides it again when no ad qualifies.
            sliderLayout.setVisibility(View.VISIBLE);
            templateView.setVisibility(View.GONE);
            // Each child-added render also replaces the private ads listener.
            loadPrivateAds();

        }

        try {
            // Example: a completed back of "150" becomes 1.5 + 1 = 2.50.
            float t1b = Float.parseFloat(qualaria.getT1BackMC()) / 100;
            float t1b1 = t1b + 1.00f;
            float t1L = Float.parseFloat(qualaria.getT1LayMC()) / 100;
            float t1L1 = t1L + 1.00f;
            float t2b = Float.parseFloat(qualaria.getT2BackMC()) / 100;
            float t2b1 = t2b + 1.00f;
            float t2L = Float.parseFloat(qualaria.getT2LayMC()) / 100;
            float t2L1 = t2L + 1.00f;
            float t1bBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1BackMC()), 100, 1, 1.00f);
            float t1LBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1LayMC()), 100, 1, 1.00f);
            float t2LBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2LayMC()), 100, 1, 1.00f);
            float t2bBk = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2BackMC()), 100, 1, 1.00f);

            String t1BackStr = String.format("%.2f", t1b1);
            String t1LayStr = String.format("%.2f", t1L1);
            String t1LayStrBk = String.format("%.2f", t1LBk);
            String t1BackStrBk = String.format("%.2f", t1bBk);
            String t2LayStr = String.format("%.2f", t2L1);
            String t2BackStr = String.format("%.2f", t2b1);
            String t2LayStrBk = String.format("%.2f", t2LBk);
            String t2BackStrBk = String.format("%.2f", t2bBk);

            // Example: a tied back of "abc" throws here, so even a valid completed card is not
            // redrawn by this call.
            float t1bT = Float.parseFloat(qualaria.getT1BackMT()) / 100;
            float t1b1T = t1bT + 1.00f;
            float t1LT = Float.parseFloat(qualaria.getT1LayMT()) / 100;
            float t1L1T = t1LT + 1.00f;
            float t2bT = Float.parseFloat(qualaria.getT2BackMT()) / 100;
            float t2b1T = t2bT + 1.00f;
            float t2LT = Float.parseFloat(qualaria.getT2LayMT()) / 100;
            float t2L1T = t2LT + 1.00f;
            float t1bBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1BackMT()), 100, 1, 1.00f);
            float t1LBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT1LayMT()), 100, 1, 1.00f);
            float t2LBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2LayMT()), 100, 1, 1.00f);
            float t2bBkT = ViewUtils.inverseMapRange(Float.parseFloat(qualaria.getT2BackMT()), 100, 1, 1.00f);

            String t1BackStrT = String.format("%.2f", t1b1T);
            String t1LayStrT = String.format("%.2f", t1L1T);
            String t1LayStrBkT = String.format("%.2f", t1LBkT);
            String t1BackStrBkT = String.format("%.2f", t1bBkT);
            String t2LayStrT = String.format("%.2f", t2L1T);
            String t2BackStrT = String.format("%.2f", t2b1T);
            String t2LayStrBkT = String.format("%.2f", t2LBkT);
            String t2BackStrBkT = String.format("%.2f", t2bBkT);

            // With all three flags set both cards are shown, and the inner checks choose the texts
            // as in updateMatchData.
            if (qualaria.isIs_rain() && qualaria.isCompleted() && qualaria.isTied()) {

                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.VISIBLE);
                if (qualaria.isIs_rain() && qualaria.isCompleted()) {
                    // mcYesNo "Yes" builds the card around team 1's prices and "No" around team
                    // 2's.
                    if (qualaria.getMcYesNo().equals("Yes")) {
                        if (qualaria.getT1LayMC().equals("1")) {
                            t1LayCm.setText(t1LayStr);
                            t2BackCm.setText("1000");
                            t1BackCm.setText("-");
                            t2LayCm.setText("-");
                        } else if (qualaria.getT1LayMC().equals("0") || qualaria.getT1LayMC().equals("0.0")) {
                            t1BackCm.setText(t1BackStr);
                            t1LayCm.setText(t1LayStr);
                            t2LayCm.setText("-");
                            t2BackCm.setText("-");
                        } else if (qualaria.getT1BackMC().equals("0") || qualaria.getT1BackMC().equals("0.0")) {
                            t1BackCm.setText(t1BackStr);
                            t1LayCm.setText(t1LayStr);
                            t2BackCm.setText(t1LayStrBk);
                            t2LayCm.setText("-");
                        } else {
                            t1BackCm.setText(t1BackStr);
                            t1LayCm.setText(t1LayStr);
                            t2BackCm.setText(t1LayStrBk);
                            t2LayCm.setText(t1BackStrBk);
                        }
                    } else if (qualaria.getMcYesNo().equals("No")) {
                        if (qualaria.getT2LayMC().equals("1")) {
                            // Completed team 2 lay "1": team 2's lay shows "1.01" and team 1's
                            // back "1000".
                            t2LayCm.setText(t2LayStr);
                            t1BackCm.setText("1000");
                            t2BackCm.setText("-");
                            t1LayCm.setText("-");
                        } else if (qualaria.getT2LayMC().equals("0") || qualaria.getT2LayMC().equals("0.0")) {
                            t2BackCm.setText(t2BackStr);
                            t2LayCm.setText(t2LayStr);
                            t1LayCm.setText("-");
                            t1BackCm.setText("-");
                        } else if (qualaria.getT2BackMC().equals("0") || qualaria.getT2BackMC().equals("0.0")) {
                            t2BackCm.setText(t2BackStr);
                            t2LayCm.setText(t2LayStr);
                            t1BackCm.setText(t2LayStrBk);
                            t1LayCm.setText("-");
                        } else {
                            t2BackCm.setText(t2BackStr);
                            t2LayCm.setText(t2LayStr);
                            t1BackCm.setText(t2LayStrBk);
                            t1LayCm.setText(t2BackStrBk);
                        }
                    } else if (qualaria.getMcYesNo().equals("Both")) {
                        // Raw completed strings, shown without the /100 + 1 conversion.
                        t2BackCm.setText(qualaria.getT2BackMC());
                        t2LayCm.setText(qualaria.getT2LayMC());
                        t1BackCm.setText(qualaria.getT1BackMC());
                        t1LayCm.setText(qualaria.getT1LayMC());
                    } else if (qualaria.getMcYesNo().equals("")) {
                        // Empty and unknown mcYesNo values both fill the completed card with
                        // "0.0".
                        t2BackCm.setText("0.0");
                        t2LayCm.setText("0.0");
                        t1BackCm.setText("0.0");
                        t1LayCm.setText("0.0");
                    } else {
                        t2BackCm.setText("0.0");
                        t2LayCm.setText("0.0");
                        t1BackCm.setText("0.0");
                        t1LayCm.setText("0.0");
                    }

                }
                if (qualaria.isIs_rain() && qualaria.isTied()) {
                    // Tied values follow mtYesNo with the same lay "1", lay zero, back zero and
                    // general rules.
                    if (qualaria.getMtYesNo().equals("Yes")) {
                        if (qualaria.getT1LayMT().equals("1")) {
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText("1000");
                            t1BackTm.setText("-");
                            t2LayTm.setText("-");
                        } else if (qualaria.getT1LayMT().equals("0") || qualaria.getT1LayMT().equals("0.0")) {
                            t1BackTm.setText(t1BackStrT);
                            t2LayTm.setText("-");
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText("-");
                        } else if (qualaria.getT1BackMT().equals("0") || qualaria.getT1BackMT().equals("0.0")) {
                            t1BackTm.setText(t1BackStrT);
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText(t1LayStrBkT);
                            t2LayTm.setText("-");
                        } else {
                            t1BackTm.setText(t1BackStrT);
                            t1LayTm.setText(t1LayStrT);
                            t2BackTm.setText(t1LayStrBkT);
                            t2LayTm.setText(t1BackStrBkT);
                        }
                    } else if (qualaria.getMtYesNo().equals("No")) {
                        if (qualaria.getT2LayMT().equals("1")) {
                            t2LayTm.setText(t2LayStrT);
                            t1BackTm.setText("1000");
                            t2BackTm.setText("-");
                            t1LayTm.setText("-");
                        } else if (qualaria.getT2LayMT().equals("0") || qualaria.getT2LayMT().equals("0.0")) {
                            t2BackTm.setText(t2BackStrT);
                            t2LayTm.setText(t2LayStrT);
                            t1LayTm.setText("-");
                            t1BackTm.setText("-");
                        } else if (qualaria.getT2BackMT().equals("0") || qualaria.getT2BackMT().equals("0.0")) {
                            t2BackTm.setText(t2BackStrT);
                            t2LayTm.setText(t2LayStrT);
                            t1BackTm.setText(t2LayStrBkT);
                            t1LayTm.setText("-");
                        } else {
                            t2BackTm.setText(t2BackStrT);
                            t2LayTm.setText(t2LayStrT);
                            t1BackTm.setText(t2LayStrBkT);
                            t1LayTm.setText(t2BackStrBkT);
                        }
                    } else if (qualaria.getMtYesNo().equals("Both")) {
                        // Tied "Both": the four raw MT strings are shown as they are.
                        t2BackTm.setText(qualaria.getT2BackMT());
                        t2LayTm.setText(qualaria.getT2LayMT());
                        t1BackTm.setText(qualaria.getT1BackMT());
                        t1LayTm.setText(qualaria.getT1LayMT());
                    } else if (qualaria.getMtYesNo().equals("")) {
                        t2BackTm.setText("0.0");
                        t2LayTm.setText("0.0");
                        t1BackTm.setText("0.0");
                        t1LayTm.setText("0.0");
                    } else {
                        t2BackTm.setText("0.0");
                        t2LayTm.setText("0.0");
                        t1BackTm.setText("0.0");
                        t1LayTm.setText("0.0");
                    }
                }
            } else if (qualaria.isIs_rain() && qualaria.isCompleted()) {
                // Completed only: the tied card is hidden and its texts kept.
                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.GONE);
                if (qualaria.getMcYesNo().equals("Yes")) {
                    if (qualaria.getT1LayMC().equals("1")) {
                        t1LayCm.setText(t1LayStr);
                        t2BackCm.setText("1000");
                        t1BackCm.setText("-");
                        t2LayCm.setText("-");
                    } else if (qualaria.getT1LayMC().equals("0") || qualaria.getT1LayMC().equals("0.0")) {
                        t1BackCm.setText(t1BackStr);
                        t1LayCm.setText(t1LayStr);
                        t2LayCm.setText("-");
                        t2BackCm.setText("-");
                    } else if (qualaria.getT1BackMC().equals("0") || qualaria.getT1BackMC().equals("0.0")) {
                        t1BackCm.setText(t1BackStr);
                        t1LayCm.setText(t1LayStr);
                        t2BackCm.setText(t1LayStrBk);
                        t2LayCm.setText("-");
                    } else {
                        t1BackCm.setText(t1BackStr);
                        t1LayCm.setText(t1LayStr);
                        t2BackCm.setText(t1LayStrBk);
                        t2LayCm.setText(t1BackStrBk);
                    }
                } else if (qualaria.getMcYesNo().equals("No")) {
                    if (qualaria.getT2LayMC().equals("1")) {
                        t2LayCm.setText(t2LayStr);
                        t1BackCm.setText("1000");
                        t2BackCm.setText("-");
                        t1LayCm.setText("-");
                    } else if (qualaria.getT2LayMC().equals("0") || qualaria.getT2LayMC().equals("0.0")) {
                        t2BackCm.setText(t2BackStr);
                        t2LayCm.setText(t2LayStr);
                        t1LayCm.setText("-");
                        t1BackCm.setText("-");
                    } else if (qualaria.getT2BackMC().equals("0") || qualaria.getT2BackMC().equals("0.0")) {
                        t2BackCm.setText(t2BackStr);
                        t2LayCm.setText(t2LayStr);
                        t1BackCm.setText(t2LayStrBk);
                        t1LayCm.setText("-");
                    } else {
                        t2BackCm.setText(t2BackStr);
                        t2LayCm.setText(t2LayStr);
                        t1BackCm.setText(t2LayStrBk);
                        t1LayCm.setText(t2BackStrBk);
                    }
                } else if (qualaria.getMcYesNo().equals("Both")) {
                    t2BackCm.setText(qualaria.getT2BackMC());
                    t2LayCm.setText(qualaria.getT2LayMC());
                    t1BackCm.setText(qualaria.getT1BackMC());
                    t1LayCm.setText(qualaria.getT1LayMC());
                } else if (qualaria.getMcYesNo().equals("")) {
                    t2BackCm.setText("0.0");
                    t2LayCm.setText("0.0");
                    t1BackCm.setText("0.0");
                    t1LayCm.setText("0.0");
                } else {
                    t2BackCm.setText("0.0");
                    t2LayCm.setText("0.0");
                    t1BackCm.setText("0.0");
                    t1LayCm.setText("0.0");
                }
            } else if (qualaria.isIs_rain() && qualaria.isTied()) {
                // Tied only: the completed card is hidden and its texts kept.
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.VISIBLE);
                if (qualaria.getMtYesNo().equals("Yes")) {
                    if (qualaria.getT1LayMT().equals("1")) {
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText("1000");
                        // As in updateMatchData, this lay "1" case writes double dashes.
                        t1BackTm.setText("--");
                        t2LayTm.setText("--");
                    } else if (qualaria.getT1LayMT().equals("0") || qualaria.getT1LayMT().equals("0.0")) {
                        // The other tied-only cases write single dashes.
                        t1BackTm.setText(t1BackStrT);
                        t2LayTm.setText("-");
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText("-");
                    } else if (qualaria.getT1BackMT().equals("0") || qualaria.getT1BackMT().equals("0.0")) {
                        t1BackTm.setText(t1BackStrT);
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText(t1LayStrBkT);
                        t2LayTm.setText("-");
                    } else {
                        t1BackTm.setText(t1BackStrT);
                        t1LayTm.setText(t1LayStrT);
                        t2BackTm.setText(t1LayStrBkT);
                        t2LayTm.setText(t1BackStrBkT);
                    }
                } else if (qualaria.getMtYesNo().equals("No")) {
                    if (qualaria.getT2LayMT().equals("1")) {
                        t2LayTm.setText(t2LayStrT);
                        t1BackTm.setText("1000");
                        t2BackTm.setText("-");
                        t1LayTm.setText("-");
                    } else if (qualaria.getT2LayMT().equals("0") || qualaria.getT2LayMT().equals("0.0")) {
                        t2BackTm.setText(t2BackStrT);
                        t2LayTm.setText(t2LayStrT);
                        t1LayTm.setText("-");
                        t1BackTm.setText("-");
                    } else if (qualaria.getT2BackMT().equals("0") || qualaria.getT2BackMT().equals("0.0")) {
                        t2BackTm.setText(t2BackStrT);
                        t2LayTm.setText(t2LayStrT);
                        t1BackTm.setText(t2LayStrBkT);
                        t1LayTm.setText("-");
                    } else {
                        t2BackTm.setText(t2BackStrT);
                        t2LayTm.setText(t2LayStrT);
                        t1BackTm.setText(t2LayStrBkT);
                        t1LayTm.setText(t2BackStrBkT);
                    }
                } else if (qualaria.getMtYesNo().equals("Both")) {
                    t2BackTm.setText(qualaria.getT2BackMT());
                    t2LayTm.setText(qualaria.getT2LayMT());
                    t1BackTm.setText(qualaria.getT1BackMT());
                    t1LayTm.setText(qualaria.getT1LayMT());
                } else if (qualaria.getMtYesNo().equals("")) {
                    t2BackTm.setText("0.0");
                    t2LayTm.setText("0.0");
                    t1BackTm.setText("0.0");
                    t1LayTm.setText("0.0");
                } else {
                    t2BackTm.setText("0.0");
                    t2LayTm.setText("0.0");
                    t1BackTm.setText("0.0");
                    t1LayTm.setText("0.0");
                }
            } else {
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs on every change event regardless of flags. All six back cells fade to wkt and
        // all six lay cells to sky over 800 ms, including cells on hidden cards.
        int colorFrom = getResources().getColor(R.color.lightyellow1);
        int colorTo = getResources().getColor(R.color.wkt);
        // ArgbEvaluator interpolates from lightyellow1 to wkt; all six back cells share each
        // frame's value, so they change in step.
        ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation2.setDuration(800);
        colorAnimation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                txtPoint.setBackgroundColor((int) animator.getAnimatedValue());
                point.setBackgroundColor((int) animator.getAnimatedValue());
                t1BackCm.setBackgroundColor((int) animator.getAnimatedValue());
                t2BackCm.setBackgroundColor((int) animator.getAnimatedValue());
                t2BackTm.setBackgroundColor((int) animator.getAnimatedValue());
                t1BackTm.setBackgroundColor((int) animator.getAnimatedValue());


            }
        });
        colorAnimation2.start();

        int colorFrom2 = getResources().getColor(R.color.lightyellow1);
        int colorTo2 = getResources().getColor(R.color.sky);
        // The lay animator starts right after the back one, so both run over the same 800 ms and
        // end with back cells on wkt and lay cells on sky.
        ValueAnimator colorAnimation3 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom2, colorTo2);
        colorAnimation3.setDuration(800);
        colorAnimation3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                txtPoint1.setBackgroundColor((int) animator.getAnimatedValue());
                point1.setBackgroundColor((int) animator.getAnimatedValue());
                t1LayCm.setBackgroundColor((int) animator.getAnimatedValue());
                t2LayCm.setBackgroundColor((int) animator.getAnimatedValue());
                t2LayTm.setBackgroundColor((int) animator.getAnimatedValue());
                t1LayTm.setBackgroundColor((int) animator.getAnimatedValue());


            }
        });
        colorAnimation3.start();

    }

    /**
     * Binds the views, opens the three data queries and attaches their listeners.
     * requireActivity() throws if the fragment is not attached. The arguments must carry a
     * serialized "live" match and a "fancyInfo" string, and the string is used as the child name
     * for the session list query.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // attachToRoot is false: the fragment manager adds the returned view to the container
        // itself.
        View root = inflater.inflate(R.layout.fragment_live_line, container, false);

        // context is the activity itself, not its application context, and this class never resets
        // it.
        context = requireActivity();
        // liveMatch's key decides which child events below are rendered. If it is null, every live
        // callback fails inside its catch.
        liveMatch = (qualaria) getArguments().getSerializable("live");
        // fancyInfo must be read before fancyQuery is built below, since it names the child.
        fancyInfo= getArguments().getString("fancyInfo");
        // Database references are lazy: nothing is read until a listener is attached further down.
        liveQuery = FirebaseDatabase.getInstance().getReference("matchdata").child("live");
        adsQuery = FirebaseDatabase.getInstance().getReference("ads").child("privateAds_cricket247");
        fancyQuery = FirebaseDatabase.getInstance().getReference("fancyInfo").child(fancyInfo);
        // Every view below is bound before the listeners are attached, because the render methods
        // read these fields directly.
        progressLayout = (RelativeLayout) root.findViewById(R.id.progress_bar);
        // The render methods write to the completed and tied cards and their eight cells without
        // null checks, so each of these ids must exist in fragment_live_line.
        completeCard = (LinearLayout) root.findViewById(R.id.completecard);
        tiedCard = (LinearLayout) root.findViewById(R.id.tiedcard);
        templateView = (TemplateView) root.findViewById(R.id.my_template);
        topCard = (LinearLayout) root.findViewById(R.id.card2);
        row1 = (LinearLayout) root.findViewById(R.id.ln1);
        t1BackCm = (TextView) root.findViewById(R.id.t1backcm);
        t1BackTm = (TextView) root.findViewById(R.id.t1backtm);
        t2BackCm = (TextView) root.findViewById(R.id.t2backcm);
        t2BackTm = (TextView) root.findViewById(R.id.t2backtm);
        t1LayCm = (TextView) root.findViewById(R.id.t1laycm);
        t1LayTm = (TextView) root.findViewById(R.id.t1laytm);
        t2LayCm = (TextView) root.findViewById(R.id.t2laycm);
        t2LayTm = (TextView) root.findViewById(R.id.t2laytm);
        txtPoint = (TextView) root.findViewById(R.id.txtpoint);
        txtPoint1 = (TextView) root.findViewById(R.id.txtpoint1);
        point = (TextView) root.findViewById(R.id.point);
        point1 = (TextView) root.findViewById(R.id.point1);
        relBanner = (RelativeLayout) root.findViewById(R.id.relbanner);
        // The ids do not follow the field names: team1Text is bound to R.id.team2 and team2Text to
        // R.id.txtteam3. Keep this pairing if either is renamed.
        team1Text = (TextView) root.findViewById(R.id.team2);
        team2Text = (TextView) root.findViewById(R.id.txtteam3);
        curMessage = (TextView) root.findViewById(R.id.curmessage);
        autoPager = (ViewPager) root.findViewById(R.id.viewpagerauto);
        sliderLayout = (RelativeLayout) root.findViewById(R.id.relslider);
        rainLayout = (LinearLayout) root.findViewById(R.id.lnrain);
        superOverLayout = (LinearLayout) root.findViewById(R.id.superover);
        superName1 = (TextView) root.findViewById(R.id.supername1);
        superName = (TextView) root.findViewById(R.id.supername);
        cardLayout = (LinearLayout) root.findViewById(R.id.cardview);
        matchSettings = (LinearLayout) root.findViewById(R.id.matchSetting);
        superBalls1 = (RecyclerView) root.findViewById(R.id.superoverball);
        superBalls2 = (RecyclerView) root.findViewById(R.id.superoverball1);
        oddsTitle = (TextView) root.findViewById(R.id.txtodds);
        infoText = (TextView) root.findViewById(R.id.txtinfo);
        giftText = (TextView) root.findViewById(R.id.giftext);
        textLayout = (RelativeLayout) root.findViewById(R.id.reltext);
        // These two layouts are the ones the connectivity callback swaps.
        networkErrorLayout = (RelativeLayout) root.findViewById(R.id.relnetworkerror);
        liveMatchLayout = (RelativeLayout) root.findViewById(R.id.rellivematch);
        fancyList = (ListViewUtil) root.findViewById(R.id.lstfancy);
        fancyCard = (LinearLayout) root.findViewById(R.id.cardfancy);
        nestedScroll = (NestedScrollView) root.findViewById(R.id.scroll);
        fancyLayout = (LinearLayout) root.findViewById(R.id.lnfancy);

        // These calls run before the first layout pass, so topCard.getTop() is still 0 and both
        // scroll calls leave the view at the top. Making fancyList unfocusable keeps it from
        // taking the initial focus.
        nestedScroll.fullScroll(View.FOCUS_UP);
        nestedScroll.setFocusableInTouchMode(true);
        fancyList.setFocusable(false);

        topCard.setFocusable(true);
        nestedScroll.scrollTo(0, topCard.getTop());

        // The progress overlay is hidden only in the child-added callback, never in the
        // child-changed one. It stays up until the first child of the live node arrives.
        progressLayout.setVisibility(View.VISIBLE);
        // A value listener receives the node's current data once after attaching and again after
        // every change below it.
        fancyQuery.addValueEventListener(fancyListener = new ValueEventListener() {
            // Errors are ignored; the session section keeps its last state.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }

            // The session data may arrive as a list or as a map of entries, and both shapes become
            // fancyInfoList. Map entries come in HashMap key order, which is unspecified, so row
            // order is not stable. Any other shape leaves the list empty, and the section ends up
            // hidden.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // The list is reset so entries removed from the database disappear on the next
                    // callback.
                    fancyInfoList = new ArrayList<>();
                    if (snapshot.getValue() instanceof ArrayList) {

                        // The database hands an array-shaped node over as a list and fills missing
                        // indexes with null, which is why each entry is checked for null below.
                        fancyInfoList = (ArrayList<HashMap<String, Object>>) snapshot.getValue();
                    } else if (snapshot.getValue() instanceof HashMap) {

                        // Keyed children arrive as a map of maps; only the inner maps are kept.
                        HashMap<String, HashMap<String, Object>> map = (HashMap<String, HashMap<String, Object>>) snapshot.getValue();
                        for (String key : map.keySet()) {
                            fancyInfoList.add(map.get(key));
                        }
                    }
                    if (fancyInfoList != null) {

                        if (fancyInfoList != null) {
                            // The section is shown before the settled count is known; the count
                            // check below may hide it again.
                            fancyLayout.setVisibility(View.VISIBLE);
                            fancyCard.setVisibility(View.VISIBLE);
                            fancyList.setVisibility(View.VISIBLE);
                            // A new list per callback, so the adapter never sees entries from an
                            // earlier snapshot.
                            ArrayList<HashMap<String,Object>>settledSessions=new ArrayList<>();
                            for (int i = 0; i < fancyInfoList.size(); i++) {
                                HashMap<String, Object> info = fancyInfoList.get(i);
                                // Only entries whose isSessionOver is exactly true are listed; a
                                // missing key or false drops the entry. A key present with a null
                                // or non-Boolean value throws. The catch then leaves the section
                                // visible from the step above, with the adapter not refreshed.
                                if (info != null && info.containsKey("isSessionOver") && ((Boolean) info.get("isSessionOver"))) {
                                    settledSessions.add(info);
                                }
                            }

                            // The whole session section is hidden when no session has ended.
                            if (settledSessions.size()==0){
                                fancyLayout.setVisibility(View.GONE);
                                fancyCard.setVisibility(View.GONE);
                                fancyList.setVisibility(View.GONE);
                            }else {
                                // Each data change makes the list visible again, so a section the
                                // user collapsed opens on the next update.
                                fancyList.setVisibility(View.VISIBLE);
                                fancyCard.setVisibility(View.VISIBLE);
                                fancyLayout.setVisibility(View.VISIBLE);
                            }
                                // The click listener is replaced on every data callback. A tap
                                // toggles only the list. The card keeps card_shadow in both
                                // states, while the outer layout switches between card_fancy_shape
                                // (collapsed) and scorecard1_shape (expanded).
                                fancyCard.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A tap toggles only the list; the card and the outer
                                            // layout stay visible and only change backgrounds.
                                            if (fancyList.getVisibility() == View.VISIBLE) {
                                                fancyList.setVisibility(View.GONE);
                                                fancyCard.setBackground(context.getResources().getDrawable(R.drawable.card_shadow));

                                                fancyLayout.setBackground(context.getResources().getDrawable(R.drawable.card_fancy_shape));

                                            } else {
                                                fancyList.setVisibility(View.VISIBLE);
                                                // The scroll is posted so it runs after this click
                                                // handler returns. Handler() with no arguments binds
                                                // to the current thread's looper, which is the main
                                                // thread here.
                                                new Handler().post(new ScrollToTopRunnable(HintDialogHost.this));
                                                fancyCard.setBackground(context.getResources().getDrawable(R.drawable.card_shadow));
                                                fancyLayout.setBackground(context.getResources().getDrawable(R.drawable.scorecard1_shape));
                                            }

                                        }
                                    });
                                // The adapter is built even for an empty list, so fancyAdapter is
                                // non-null after the first pass that gets here and the live
                                // callbacks can refresh it.
                                fancyAdapter = new FancyListAdapter(context, settledSessions);
                                fancyList.setAdapter(fancyAdapter);
                            }

                        else {
                            fancyLayout.setVisibility(View.GONE);
                            fancyCard.setVisibility(View.GONE);
                            fancyList.setVisibility(View.GONE);
                        }
                    }
                    else {
                        fancyLayout.setVisibility(View.GONE);
                        fancyCard.setVisibility(View.GONE);
                        fancyList.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

        // A child listener fires onChildAdded once for every existing child right after attaching,
        // then once per new child; the handlers filter by key.
        liveQuery.addChildEventListener(liveListener = new ChildEventListener() {
            // Reordering of children is ignored.
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String s) {

            }

            // Child-changed handler. Only the child whose key equals liveMatch's key is rendered;
            // others are ignored. The flags are copied from named children after mapping, and only
            // isSuperOver falls back to false when its value is null. liveMatch is replaced before
            // rendering, so a later settings dialog shows the new names.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String s) {
                try {
                    if (liveMatch.getKey().equals(snapshot.getKey())) {
                        // Maps the snapshot onto the model by field names; null comes back when
                        // the child has no value.
                        qualaria qualariaF = snapshot.getValue(qualaria.class);
                        if (qualariaF != null) {
                            if (snapshot.getValue().toString() != null) {
                                // The snapshot key is written into the model, so the next
                                // comparison against liveMatch.getKey() keeps matching.
                                qualariaF.setKey(snapshot.getKey());
                            }
                            // Each flag is read straight from its named child after mapping; a
                            // missing child yields a null Boolean.
                            qualariaF.setCompleted((Boolean) snapshot.child("isCompleted").getValue());
                            if (snapshot.child("isSuperOver").getValue() != null) {
                                qualariaF.setSuperOver((Boolean) snapshot.child("isSuperOver").getValue());
                            } else {
                                qualariaF.setSuperOver(false);
                            }
                            qualariaF.setTied((Boolean) snapshot.child("isTied").getValue());
                            qualariaF.setMatchOdds((Boolean) snapshot.child("isMatchOdds").getValue());
                            qualariaF.setMatchComplete((Boolean) snapshot.child("isMatchComplete").getValue());
                            qualariaF.setMatchTied((Boolean) snapshot.child("isMatchTied").getValue());

                            liveMatch = qualariaF;

                            updateMatchData(qualariaF);

                            // Skipped until the session listener has built its adapter.
                            if (fancyAdapter != null) {
                                // This is an exact comparison with "Ball Start". The adapter is
                                // refreshed in both cases, so rows are rebound after every update
                                // whether the flag changed or not.
                                if (qualariaF.getCurScMsg().equals("Ball Start")) {
                                    ballStarted = true;
                                    fancyAdapter.notifyDataSetChanged();
                                } else {
                                    ballStarted = false;
                                    fancyAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            // Child-added handler. Like the changed handler, but it copies only isCompleted,
            // isSuperOver and isTied. isMatchOdds, isMatchComplete and isMatchTied keep whatever
            // the mapping produced. It hides the progress overlay even when the added child is a
            // different match.
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String s) {
                try {
                    if (liveMatch.getKey().equals(snapshot.getKey())) {
                        qualaria qualariaF = snapshot.getValue(qualaria.class);
                        if (qualariaF != null) {
                            if (snapshot.getValue().toString() != null) {
                                qualariaF.setKey(snapshot.getKey());
                            }
                            qualariaF.setCompleted((Boolean) snapshot.child("isCompleted").getValue());
                            if (snapshot.child("isSuperOver").getValue() != null) {
                                qualariaF.setSuperOver((Boolean) snapshot.child("isSuperOver").getValue());
                            } else {
                                qualariaF.setSuperOver(false);
                            }
                            qualariaF.setTied((Boolean) snapshot.child("isTied").getValue());
                            liveMatch = qualariaF;
                            // The child-added path renders with updateLiveData, which also sets
                            // the weather strip and the running message.
                            updateLiveData(qualariaF);
                            if (fancyAdapter != null) {
                                if (qualariaF.getCurScMsg().equals("Ball Start")) {
                                    ballStarted = true;
                                    fancyAdapter.notifyDataSetChanged();
                                } else {
                                    ballStarted = false;
                                    fancyAdapter.notifyDataSetChanged();
                                }
                            }
                            // For the watched match the overlay is hidden only after the render
                            // and the adapter refresh; an exception before this line leaves it
                            // showing.
                            progressLayout.setVisibility(View.GONE);
                        }
                        else{
                            // A child that maps to null leaves the progress overlay showing.
                            return;
                        }
                    } else {
                        progressLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Child-removed handler. When the watched match is removed, the host activity finishes
            // with the slide animation. The Activity cast relies on context coming from
            // requireActivity().
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                try {
                    if (liveMatch.getKey().equals(snapshot.getKey())) {
                        // The match is mapped only to test for null; a removed child with no
                        // mappable value does not close the screen.
                        qualaria qualariaF = snapshot.getValue(qualaria.class);

                        // When mapping succeeds, the slide transition is requested and the
                        // activity finishes, taking this fragment with it.
                        if (qualariaF != null) {
                            if (snapshot.getValue().toString() != null) {
                                qualariaF.setKey(snapshot.getKey());
                            }

                            ((Activity) context).overridePendingTransition(R.anim.slide_enter, R.anim.slide_out);
                            ((Activity) context).finish();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                    }
            // A cancelled query is ignored; the screen keeps its last render.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // The settings sheet reads liveMatch and context, both already set earlier in this method.
        matchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingsDialog(HintDialogHost.this);
            }
        });


        return root;
    }

    /**
     * Removes the listener added in onResume, and the database listeners. Registration happens on
     * every resume, but removal happens only here.
     */
    @Override
    public void onDestroy() {
        if (connectivityMonitor != null) {
            // connectivityMonitor is null when onResume never ran, which the check above covers.
            connectivityMonitor.unregisterListener(this);
        }
        if (liveListener != null) {
            // liveListener and fancyListener are both assigned in onCreateView, so checking one
            // covers the pair.
            liveQuery.removeEventListener(liveListener);
            fancyQuery.removeEventListener(fancyListener);
        }
        // adsListener exists only after loadPrivateAds has run.
        if (adsListener != null) adsQuery.removeEventListener(adsListener);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The reported flag is ignored; the layouts follow a fresh AppUtils.isNetworkAvailable check
     * instead.
     */
    @SuppressLint("NewApi")
    @Override
    public void onInternetConnectivityChanged(boolean isInternetAvailable) {
        // Example: the monitor reports true but the active network is not yet connected; the error
        // layout is shown anyway.
        boolean connStatus = AppUtils.isNetworkAvailable(context);
        if (connStatus) {
            // Dismisses the shared static loading dialog from AppUtils, whichever screen opened
            // it.
            AppUtils.hideLoading();
            networkErrorLayout.setVisibility(View.GONE);
            liveMatchLayout.setVisibility(View.VISIBLE);
        } else {
            networkErrorLayout.setVisibility(View.VISIBLE);
            liveMatchLayout.setVisibility(View.GONE);

        }
    }


    @Override
    public void onResume() {
        // getInstance is called on each resume, and the field keeps the latest result for
        // onDestroy.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        super.onResume();
    }

    /**
     * Fills the ad slider from the private ads query. An ad qualifies when it is active, its type
     * is "Native", its category is "App" and its expiry date is after today. Any exception,
     * including a missing or unparsable expiry date, aborts the whole pass and leaves the slider
     * visible from the first step.
     */
    public void loadPrivateAds() {
        // Removing the previous listener first keeps only one ads listener attached, even though
        // every render calls this method.
        if (adsListener != null) adsQuery.removeEventListener(adsListener);
        // The new listener fires at once with the node's current data, so each render also redraws
        // the slider.
        adsQuery.addValueEventListener(adsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // A missing ads node hides the slider.
                    if (snapshot.getValue() != null) {
                        sliderLayout.setVisibility(View.VISIBLE);
                        ArrayList<privateAds> adsMedia = new ArrayList<>();
                        // Today is formatted and parsed back, so it becomes midnight of the
                        // current day, the same form as the day-only expiry dates. An ad expiring
                        // today is already excluded, since midnight is not after midnight.
                        Date date = Calendar.getInstance().getTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String nowDate = simpleDateFormat.format(date);
                        Date currentDate = simpleDateFormat.parse(nowDate);

                        Iterable<DataSnapshot> dataSnapshots = snapshot.getChildren();
                        for (DataSnapshot adsChangeSnapshot : dataSnapshots) {

                            // Each child is mapped to privateAds; children that map to null are
                            // skipped.
                            privateAds privateAds = adsChangeSnapshot.getValue(privateAds.class);
                            if (privateAds != null) {
                                if (privateAds.isActv()) {
                                    // Constant-first equals keeps a null type or category from
                                    // throwing; such ads are simply skipped.
                                    if ("Native".equals(privateAds.getAdTp()) && "App".equals(privateAds.getAdCt())) {
                                        // The expiry text is read with the same yyyy-MM-dd
                                        // formatter that produced today's midnight.
                                        Date expiryDate = simpleDateFormat.parse(privateAds.getExDt());
                                        if (expiryDate != null && expiryDate.after(currentDate)) {
                                            sliderLayout.setVisibility(View.VISIBLE);
                                            adsMedia.add(privateAds);
                                            // showPrivateAds is written once per qualifying ad,
                                            // with the same value each time, and stays unchanged
                                            // when no ad qualifies. Being static, the value is
                                            // seen by every instance.
                                            if (NotificationPrefs.isNotificationsOn(context)) {
                                                showPrivateAds = true;
                                            } else {
                                                showPrivateAds = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // If no ad qualifies, the slider is hidden.
                        if (adsMedia.size() > 0) {

                            // Example: with three ads, max is 2 and nextInt(3) yields 0, 1 or 2,
                            // so the check below always passes.
                            int min = 0;
                            int max = adsMedia.size() - 1;
                            int random = new Random().nextInt((max - min) + 1) + min;
                            if (random < adsMedia.size()) {
                                // Every entry already passed the isActv filter, so each pass sets
                                // a fresh adapter over the full list, and only the last one stays
                                // attached.
                                for (int i = 0; i < adsMedia.size(); i++) {

                                    if (adsMedia.get(i).isActv()) {

                                        // The adapter receives the whole qualifying list, not the
                                        // entry at the random index.
                                        adPagerAdapter = new AdPagerAdapter(context, adsMedia);
                                        autoPager.setAdapter(adPagerAdapter);

                                        new Handler();
                                        autoPager.setClipToPadding(false);
                                        autoPager.setPadding(0, 0, 0, 0);

                                    } else {
                                        sliderLayout.setVisibility(View.GONE);
                                    }

                                }
                            }
                        } else {
                            sliderLayout.setVisibility(View.GONE);
                        }

                    } else {
                        sliderLayout.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            // Cancellation is ignored; the slider keeps whatever the last pass set.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

}
