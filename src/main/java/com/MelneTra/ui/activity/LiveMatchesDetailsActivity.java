/*
 * Shows one live cricket match from the Firebase Realtime Database and adds speech, tabs and ads
 * around it. onCreate reads the intent extras into fields and database references and binds the
 * views. dbConnect then listens on an app-restriction node: an entry whose status is true hides
 * the score screen behind messageText, and one whose status is false shows it and attaches
 * listeners to the match's curScMsg value and to the whole live node. curScMsg is spoken through
 * TextToSpeech, and the live-node entry for liveKey is drawn by showAddedMatch and
 * showChangedMatch, which pass the strip to showBallMessage or showAdSlider. The sound buttons,
 * lifecycle callbacks and tab listener all rewrite one stored sound preference and the static
 * speechAllowed flag. Each database listener is kept in a field so it can be replaced when
 * reattached and removed in onDestroy.
 */
package com.MelneTra.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.cricket.ui.AdPagerAdapter;
import app.cricket.ui.BallListAdapter;
import app.cricket.ui.FragmentTabAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.scroll.NotificationPrefs;
import app.qualaria.fragment.HintDialogHost;
import app.qualaria.fragment.RecentOddsFragment;
import app.qualaria.fragment.SessionFragment;

import a.a.b.b.g.AppUtils;

import com.MelneTra.R;
import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.ModelCricket.privateAds;
import com.MelneTra.ui.fragment.sub.Live.LiveScoreCardFragment;
import com.MelneTra.utils.AutoScrollViewPager;
import com.MelneTra.utils.MyApplication;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The activity implements three callbacks itself. It is the click handler for the back, info and
 * sound buttons and the bottom-sheet cancel icon, the TextToSpeech init listener for the first
 * engine built in dbConnect, and the ConnectivityListener registered in each onResume. The
 * annotation tells lint the whole class needs API 21 or later.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LiveMatchesDetailsActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener, ConnectivityListener {

    /**
     * findView fills these view fields after setContentView. closeAdButton and adImage are the
     * exception: they come from the latest full-screen ad dialog and are overwritten each time
     * showFullScreenAd builds one.
     */
    public RelativeLayout closeAdButton, liveLayout, scrollLayout, bannerLayout, targetLayout, soundLayout, networkErrorLayout;
    public ImageView adImage, backButton, infoButton, soundOnButton, soundOffButton, cancelButton;
    public LinearLayout rainLayout, rightLayout, cardLayout, contentLayout, scoreCardLayout;
    public RecyclerView lastBallsList;
    public AutoScrollViewPager bannerPager;
    /**
     * Holds the dialog of the most recent full-screen ad. showFullScreenAd builds a new one for
     * each ad it shows and dismisses this one on a pass where no ad qualifies.
     */
    public Dialog adDialog;
    /**
     * The score texts are written by showAddedMatch and showChangedMatch. giftText belongs to the
     * message strip that showBallMessage and showAdSlider swap with the banner.
     */
    public TextView secondOverText, secondRunText, teamText, runNeededText,
            targetText, currentRunRateText, requiredRunRateText, battingRateText, totalRunText,
            dateText, timeText, matchText, matchDateText, infoText, info1Text, info2Text, firstTeamNameText, secondTeamNameText, runText,
            wicketText, secondWicketText, overText, statusText, giftText, currentMessageText,
            bowlerNameText, bowlerWicketText, bowlerRunsText, bowlerOversText,
            batsman1NameText, batsman1RunsText, batsman1BallsText,
            batsman2NameText, batsman2RunsText, batsman2BallsText, lastWicketText;
    /**
     * A new sheet is built on every tap of the info icon; the cancel icon only hides the current
     * one.
     */
    public BottomSheetDialog bottomSheet;

    public AppBarLayout appBar;
    public RoundedImageView firstCountryFlag, secondCountryFlag;
    public RelativeLayout progressBar, gifLayout;
    public FrameLayout gifFrame;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CoordinatorLayout screenLayout;
    public RelativeLayout contestLayout, textLayout;
    public TextView messageText;
    /**
     * Key of this match inside matchdata/live, read from the "key" extra. The child listener
     * compares each snapshot key with it to pick this match out of all live matches.
     */
    public String liveKey;
    /**
     * getData builds all four references. curScMsgRef points below the match node named by the
     * intent model's own key, not by liveKey.
     */
    public DatabaseReference liveMatchRef, adsRef, curScMsgRef, appRestrictionRef;
    /**
     * Each listener is stored so the code that attaches it can first remove the earlier one, and
     * so onDestroy can detach it.
     */
    public ValueEventListener restrictionListener, curScMsgListener, fullscreenAdListener, sliderListener;
    public ChildEventListener liveMatchListener;
    /**
     * Starts as the model passed in the intent and is replaced by onChildChanged. The bottom
     * sheet, the tab arguments and the slider's fallback text all read this field rather than a
     * fresh snapshot.
     */
    public qualaria liveMatch;
    public AdPagerAdapter bannerAdapter;
    /**
     * Engine used by speakOut. dbConnect assigns it; onPause, the restriction listener and
     * onDestroy stop it.
     */
    public TextToSpeech tts;
    /**
     * The last timer built by showBallMessage for a timed message. Each new timed message replaces
     * the reference.
     */
    public CountDownTimer messageTimer;

    /**
     * Interstitial requested only after the com.facebook.ads interstitial reports an error in
     * onCreate. It is shown as soon as it loads and set to null when loading fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd fullScreenAd;
    /**
     * The com.facebook.ads interstitial, created only when the counter test in onCreate passes.
     */
    public InterstitialAd interstitialAd;
    public ConnectivityMonitor connectivityChecker;
    public TextView seriesText, venueText, tossText, weatherText, firstTeamText, secondTeamText, playingXi1Text, playingXi2Text;
    /**
     * Static, so one value is shared by every instance of this activity and by any class that
     * reads it. Every handler here that sets it to true does so only inside a branch where the
     * sound preference is on.
     */
    public static boolean speechAllowed = true;
    /**
     * These four strings come from the intent and are passed on unchanged to the tab fragments by
     * the with...Args helpers, each under the same key it was read with.
     */
    public String oddsHistId = "";
    public String fullScorecardData = "";
    public String fancyInfoData = "";
    public String sessionKeyValue = "";
    /**
     * Restriction entries from the latest snapshot. The list is rebuilt from scratch on each
     * change, whether the node arrives as a list or as a keyed map.
     */
    public ArrayList<HashMap<String, Object>> matchStatusList = new ArrayList<>();

    /**
     * The setup calls run in a fixed order. getData fills the fields that the tab arguments and
     * curScMsgRef depend on. findView binds the views before allClickEvent and dbConnect touch
     * them. dbConnect then builds the tabs and the speech engine.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);
        setContentView(R.layout.activity_live_matches_detail1s);
        getData();
        findView();
        allClickEvent();
        dbConnect();
        // The interstitial runs only when the counter shared through MainActivity is exactly 3, so
        // a value of 2 or 4 skips it. The counter goes back to 0 at the end of this block as soon
        // as loading starts, whether or not an ad later loads.
        if (MainActivity.interstitialCounter == 3) {
            // The placement ID comes from the fullscreenfb string resource. The listener below
            // decides what happens when loading ends.
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fullscreenfb));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // When the first network fails, a Google Mobile Ads interstitial is requested
                    // instead. It uses the fullscreen unit ID and the ad request shared through
                    // MyApplication.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(LiveMatchesDetailsActivity.this, getResources().getString(R.string.fullscreen), MyApplication.adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Clearing the field makes showInterstitial do nothing for this failed
                            // load.
                            fullScreenAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            LiveMatchesDetailsActivity.this.fullScreenAd = ad;
                            // The loaded ad is stored and shown at once rather than kept for a
                            // later moment.
                            LiveMatchesDetailsActivity.this.showInterstitial(LiveMatchesDetailsActivity.this.fullScreenAd);
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown as soon as it loads, which can be well after onCreate has
                    // returned.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            // The listener has to go into the load config before loadAd starts the asynchronous
            // load, because that is where the callbacks above are attached.
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            interstitialAd.loadAd(loadAdConfig);
            MainActivity.interstitialCounter = 0;
        }
        // A marquee TextView scrolls only while it is selected. statusText is selected here, and
        // again each time the listeners give it new text.
        statusText.setSelected(true);
    }

    /**
     * The null check covers the value onAdFailedToLoad leaves in fullScreenAd.
     */
    private void showInterstitial(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        if (ad != null)
            ad.show(this);
    }

    /**
     * Attaches the restriction listener first, then builds the tabs, the sound icon, the speech
     * engine and the tab listener. Firebase delivers the restriction callback later on the main
     * thread, so tts, viewPager and the views exist by the time it runs.
     */
    private void dbConnect() {
        appRestrictionRef.addValueEventListener(restrictionListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A new empty list means a snapshot with no value leaves no entries, so the loop
                // below changes nothing on screen.
                matchStatusList = new ArrayList<>();

                // Firebase returns an ArrayList for a node whose keys look like array indices and
                // a HashMap otherwise. Both shapes are turned into the same list of entry maps.
                if (dataSnapshot.getValue() instanceof ArrayList) {
                    matchStatusList = (ArrayList<HashMap<String, Object>>) dataSnapshot.getValue();
                } else if (dataSnapshot.getValue() instanceof HashMap) {
                    // Map values are added in HashMap key order, which need not match the order of
                    // the keys in the database.
                    HashMap<String, HashMap> conditionsMap = (HashMap<String, HashMap>) dataSnapshot.getValue();
                    for (String key : conditionsMap.keySet()) {
                        matchStatusList.add(conditionsMap.get(key));
                    }
                }
                if (matchStatusList != null) {
                    for (int i = 0; i < matchStatusList.size(); i++) {
                        HashMap<String, Object> entry = matchStatusList.get(i);
                        // A list-shaped snapshot holds null at any missing index, for example keys
                        // 0 and 2 with no 1, so null entries are skipped.
                        if (entry != null) {
                            // Each entry needs a Boolean status. It is unboxed in the test below,
                            // so a missing value throws inside this callback.
                            Boolean status = (Boolean) entry.get("status");
                            // Entries are applied one after another and each rewrites the same
                            // views, so the last entry decides the outcome. With statuses true
                            // then false, the screen ends up visible and the match listeners
                            // attached.
                            if (status) {
                                // A true status hides the score, content and side layouts and
                                // shows messageText in their place.
                                screenLayout.setVisibility(View.INVISIBLE);
                                contentLayout.setVisibility(View.INVISIBLE);
                                rightLayout.setVisibility(View.INVISIBLE);
                                messageText.setVisibility(View.VISIBLE);
                                if (NotificationPrefs.isSoundOn(LiveMatchesDetailsActivity.this)) {
                                    // Speech is stopped and speechAllowed cleared in both
                                    // branches. Only the icon differs, following the stored
                                    // preference.
                                    tts.stop();
                                    speechAllowed = false;
                                    soundOnButton.setVisibility(View.VISIBLE);
                                    soundOffButton.setVisibility(View.GONE);
                                } else {
                                    tts.stop();
                                    speechAllowed = false;
                                    soundOnButton.setVisibility(View.GONE);
                                    soundOffButton.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A false status brings the score screen back and makes
                                // speechAllowed follow the stored preference.
                                screenLayout.setVisibility(View.VISIBLE);
                                contentLayout.setVisibility(View.VISIBLE);
                                rightLayout.setVisibility(View.VISIBLE);
                                messageText.setVisibility(View.GONE);
                                if (NotificationPrefs.isSoundOn(LiveMatchesDetailsActivity.this)) {
                                    speechAllowed = true;
                                    soundOnButton.setVisibility(View.VISIBLE);
                                    soundOffButton.setVisibility(View.GONE);
                                } else {
                                    speechAllowed = false;
                                    soundOnButton.setVisibility(View.GONE);
                                    soundOffButton.setVisibility(View.VISIBLE);
                                }

                                // Speaks each new curScMsg value for this match. It speaks only
                                // while the sound preference is on and the Live Line tab (position
                                // 0) is selected. Otherwise it clears speechAllowed and stays
                                // silent. It replaces the listener an earlier entry attached.
                                if (curScMsgListener != null) {
                                    curScMsgRef.removeEventListener(curScMsgListener);
                                }
                                // addValueEventListener delivers the current value once when
                                // attached and then every change. The current message can
                                // therefore be spoken as soon as the listener is set.
                                curScMsgRef.addValueEventListener(curScMsgListener = new ValueEventListener() {
                                    @Override
                                    public void onCancelled(@NonNull DatabaseError databaseError) {
                                    }

                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                        // A missing curScMsg arrives as null and is ignored, so
                                        // nothing is spoken and speechAllowed is left as it was.
                                        if(dataSnapshot.getValue()!=null)
                                        {
                                            String curScMsg = dataSnapshot.getValue().toString();
                                            // The preference is read again for every message, so a
                                            // tap on a sound icon takes effect from the next
                                            // message.
                                            if (NotificationPrefs.isSoundOn(LiveMatchesDetailsActivity.this)) {
                                                speechAllowed = true;
                                                // Position 0 is the Live Line tab, as set up in
                                                // setupViewPager. On any other tab the message stays
                                                // silent.
                                                if (viewPager.getCurrentItem() == 0) {
                                                    // Each message in this list is spoken word for word.
                                                    if (curScMsg.equals("Stumped Out") || curScMsg.equals("Run Out") || curScMsg.equals("catch") || curScMsg.equals("Ball Start Ball") || curScMsg.equals("Wicket") || curScMsg.equals("Wicket + 0 Run") || curScMsg.equals("Wicket + 1 Run") || curScMsg.equals("Wicket + 2 Runs") || curScMsg.equals("Wicket + 3 Runs") || curScMsg.equals("Wicket + 4 Runs") || curScMsg.equals("Wicket + 5 Runs") || curScMsg.equals("Wicket + 6 Runs") || curScMsg.equals("4 Runs") || curScMsg.equals("6 Runs") || curScMsg.equals("5 Runs") || curScMsg.equals("Super Over") || curScMsg.equals("Third Umpire") || curScMsg.equals("No Ball") || curScMsg.equals("No Ball + 0 Run") || curScMsg.equals("No Ball + 1 Run") || curScMsg.equals("No Ball + 2 Runs") || curScMsg.equals("No Ball + 3 Runs") || curScMsg.equals("No Ball + 4 Runs") || curScMsg.equals("No Ball + 5 Runs") || curScMsg.equals("No Ball + 6 Runs") || curScMsg.equals("Confirming") || curScMsg.equals("Bowler Stop") || curScMsg.equals("3 Runs") || curScMsg.equals("2 Runs") || curScMsg.equals("1 Run") || curScMsg.equals("Wide Ball") || curScMsg.equals("Wide Ball + 0 Run") || curScMsg.equals("Wide Ball + 1 Run") || curScMsg.equals("Wide Ball + 2 Runs") || curScMsg.equals("Wide Ball + 3 Runs") || curScMsg.equals("Wide Ball + 4 Runs") || curScMsg.equals("Wide Ball + 5 Runs") || curScMsg.equals("Wide Ball + 6 Runs") || curScMsg.equals("Over Complete") || curScMsg.equals("Innings Break")) {
                                                        speakOut(curScMsg);
                                                    } else if (curScMsg.equals("Dot Ball")) {
                                                        // "Dot Ball" is spoken as "0 Run" so the voice
                                                        // matches the text showBallMessage puts on
                                                        // screen for the same message.
                                                        speakOut("0 Run");
                                                    } else if (curScMsg.equals("Maara") || curScMsg.equals("Ball Hawame") || curScMsg.equals("Rain Starts") || curScMsg.equals("No Ball Checking") || curScMsg.equals("Dead Ball") || curScMsg.equals("Free Hit") || curScMsg.equals("Catch Dropped") || curScMsg.equals("Decision Pending") || curScMsg.equals("Not Out Not Out") || curScMsg.equals("Review") || curScMsg.equals("No Review Taken") || curScMsg.equals("Thinking about review") || curScMsg.equals("Appeal") || curScMsg.equals("Catch Checking") || curScMsg.equals("Review Lost") || curScMsg.equals("Timeout") || curScMsg.equals("Player Injured") || curScMsg.equals("Fast Bowler") || curScMsg.equals("Spinner Bowler") || curScMsg.equals("4 Runs 6 Runs Checking") || curScMsg.equals("4 Runs Checking") || curScMsg.equals("One Bounce") || curScMsg.equals("Bowler Change") || curScMsg.equals("Same Bowler") || curScMsg.equals(curScMsg)) {
                                                        // The condition ends with curScMsg compared with
                                                        // itself, which is always true. So every message not
                                                        // caught by the earlier tests lands here and is
                                                        // spoken unchanged.
                                                        speakOut(curScMsg);
                                                    }
                                                } else {
                                                    speechAllowed = false;
                                                }
                                            } else {
                                                speechAllowed = false;
                                            }
                                        }

                                    }
                                });

                                // The listener is attached to the whole "live" node, not one
                                // match. Firebase calls onChildAdded once for every existing child
                                // when a listener attaches, so the first full render of this match
                                // arrives here. Every other child is ignored by the key check.
                                // It too replaces the listener an earlier entry attached.
                                if (liveMatchListener != null) {
                                    liveMatchRef.removeEventListener(liveMatchListener);
                                }
                                liveMatchRef.addChildEventListener(liveMatchListener = new ChildEventListener() {
                                    @Override
                                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String prevChildKey) {
                                        try {
                                            // This filter runs for every child of the live node.
                                            // Events for other matches are dropped here.
                                            if (liveKey.equals(dataSnapshot.getKey())) {
                                                // getValue maps the child's fields onto a new
                                                // qualaria instance by property name.
                                                qualaria liveMatch = dataSnapshot.getValue(qualaria.class);
                                                // The scoreboard is drawn before the header below.
                                                // If the model is null, or any field it reads with
                                                // isEmpty or equals is null, the call throws into
                                                // the catch and the header is not updated.
                                                showAddedMatch(liveMatch);
                                                // An empty ing hides the status line. Otherwise the
                                                // line reads "Toss - " followed by the value.
                                                if (liveMatch.getIng().isEmpty()) {
                                                    statusText.setVisibility(View.GONE);
                                                } else {
                                                    statusText.setVisibility(View.VISIBLE);
                                                    statusText.setText("Toss - " + liveMatch.getIng());
                                                    statusText.setSingleLine(true);
                                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                                    statusText.setSelected(true);
                                                }
                                                // The header prefers the short names, for example
                                                // "IND Vs AUS". When t1_short is empty, both full
                                                // names go through AppUtils.toTeamCode instead. Only
                                                // t1_short is tested, so an empty t2_short next to a
                                                // set t1_short gives "IND Vs ".
                                                if (liveMatch.getT1_short().isEmpty()) {
                                                    teamText.setText(AppUtils.toTeamCode(liveMatch.getT1()) + " Vs " + AppUtils.toTeamCode(liveMatch.getT2()));
                                                } else {
                                                    teamText.setText(liveMatch.getT1_short() + " Vs " + liveMatch.getT2_short());
                                                }

                                                // A full-screen private ad is requested only on the
                                                // Live Line tab, only when the match's pAdBk is "1",
                                                // and only when the FullADs flag in the MyFullADs
                                                // preferences is on. The flag counts as on when it
                                                // was never stored.
                                                if (viewPager.getCurrentItem() == 0) {
                                                    if ((liveMatch.getpAdBk().equals("1")) && (getSharedPreferences("MyFullADs", MODE_PRIVATE).getBoolean("FullADs", true))) {
                                                        showFullScreenAd();
                                                    }
                                                }

                                            }
                                        } catch (Exception e) {
                                            // Any failure while mapping or drawing is only logged.
                                            // Whatever was drawn before the failure stays on
                                            // screen.
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String prevChildKey) {
                                        try {
                                            if (liveKey.equals(dataSnapshot.getKey())) {
                                                qualaria liveMatch = dataSnapshot.getValue(qualaria.class);
                                                // Only onChildChanged stores the fresh model in the
                                                // field. Until the first change, the bottom sheet
                                                // and showAdSlider's fallback text use the model
                                                // that came in the intent.
                                                LiveMatchesDetailsActivity.this.liveMatch = liveMatch;
                                                showChangedMatch(LiveMatchesDetailsActivity.this.liveMatch);
                                                // The click listener is replaced on each change and
                                                // captures this snapshot, so a tap uses the
                                                // contest_url from the latest change. Setting a
                                                // listener also makes the layout clickable again
                                                // after an earlier setClickable(false).
                                                contestLayout.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // A null contest_url hides both sound icons and
                                                        // turns off clicks on the contest layout until the
                                                        // next change sets a new listener.
                                                        if (liveMatch.getContest_url() == null) {
                                                            soundOnButton.setVisibility(View.GONE);
                                                            soundOffButton.setVisibility(View.GONE);
                                                            contestLayout.setClickable(false);
                                                        } else {
                                                            contestLayout.setClickable(true);
                                                            soundOnButton.setVisibility(View.GONE);
                                                            soundOffButton.setVisibility(View.GONE);

                                                            if (liveMatch.getContest_url().startsWith("https://") || liveMatch.getContest_url().startsWith("http://")) {
                                                                Uri uri = Uri.parse(liveMatch.getContest_url());
                                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                                startActivity(intent);
                                                                soundOnButton.setVisibility(View.GONE);
                                                                soundOffButton.setVisibility(View.GONE);
                                                            } else {
                                                                Toast.makeText(LiveMatchesDetailsActivity.this, "Please add Valid URL Format.", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }
                                                });


                                                // The header is refreshed the same way as in
                                                // onChildAdded, so it follows changes to the toss
                                                // text and the team names.
                                                if (liveMatch.getIng().isEmpty()) {
                                                    statusText.setVisibility(View.GONE);
                                                } else {
                                                    statusText.setVisibility(View.VISIBLE);
                                                    statusText.setText("Toss - " + liveMatch.getIng());
                                                    statusText.setSingleLine(true);
                                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                                    statusText.setSelected(true);
                                                }
                                                if (liveMatch.getT1_short().isEmpty()) {
                                                    teamText.setText(AppUtils.toTeamCode(liveMatch.getT1()) + " Vs " + AppUtils.toTeamCode(liveMatch.getT2()));
                                                } else {
                                                    teamText.setText(liveMatch.getT1_short() + " Vs " + liveMatch.getT2_short());
                                                }


                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String prevChildKey) {
                                    }

                                    // Removing this match from the live node does not clear the
                                    // scoreboard. Only the status line and the header are redrawn
                                    // from the removed value.
                                    @Override
                                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                                        try {
                                            if (liveKey.equals(dataSnapshot.getKey())) {
                                                qualaria removedMatch = dataSnapshot.getValue(qualaria.class);
                                                if (removedMatch.getIng().isEmpty()) {
                                                    statusText.setVisibility(View.GONE);
                                                } else {
                                                    statusText.setVisibility(View.VISIBLE);
                                                    statusText.setText("Toss - " + removedMatch.getIng());
                                                    statusText.setSingleLine(true);
                                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                                    statusText.setSelected(true);
                                                }
                                                if (removedMatch.getT1_short().isEmpty()) {
                                                    teamText.setText(AppUtils.toTeamCode(removedMatch.getT1()) + " Vs " + AppUtils.toTeamCode(removedMatch.getT2()));
                                                } else {
                                                    teamText.setText(removedMatch.getT1_short() + " Vs " + removedMatch.getT2_short());
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError databaseError) {

                                    }
                                });

                                // This runs right after the listeners are attached, before any
                                // snapshot arrives, so the header first shows the model from the
                                // intent.
                                if (liveMatch.getIng().isEmpty()) {
                                    statusText.setVisibility(View.GONE);
                                } else {
                                    statusText.setVisibility(View.VISIBLE);
                                    statusText.setText("Toss - " + liveMatch.getIng());
                                    statusText.setSingleLine(true);
                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    statusText.setSelected(true);
                                }
                                if (liveMatch.getT1_short().isEmpty()) {
                                    teamText.setText(AppUtils.toTeamCode(liveMatch.getT1()) + " Vs " + AppUtils.toTeamCode(liveMatch.getT2()));
                                } else {
                                    teamText.setText(liveMatch.getT1_short() + " Vs " + liveMatch.getT2_short());
                                }

                            }

                        }
                    }
                }

            }
        });
        // The tabs are built once here, outside the restriction callback, so the fragments keep
        // the intent values for the life of the activity.
        setUpUI();
        // The on-icon starts visible. The restriction, tab and lifecycle handlers then bring the
        // icons in line with the stored preference.
        soundOnButton.setVisibility(View.VISIBLE);

        // The first engine, created with this activity as its init listener, is shut down at once.
        // The engine kept in tts is the one created next with the application context.
        tts = new TextToSpeech(this, this);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), status -> {
            // Any status other than ERROR sets the device's default locale and normal speed on the
            // engine.
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.getDefault());
                tts.setSpeechRate(1.0F);

            }

        });

        // Selecting any tab re-syncs the sound icons and speechAllowed with the stored preference
        // and makes the sound layout visible.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (NotificationPrefs.isSoundOn(LiveMatchesDetailsActivity.this)) {
                    soundOnButton.setVisibility(View.VISIBLE);
                    soundLayout.setVisibility(View.VISIBLE);
                    soundOffButton.setVisibility(View.GONE);
                    speechAllowed = true;
                } else {
                    soundOnButton.setVisibility(View.GONE);
                    soundLayout.setVisibility(View.VISIBLE);
                    soundOffButton.setVisibility(View.VISIBLE);
                    speechAllowed = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Reads the intent extras and builds the database references. The "live" extra must hold a
     * qualaria, because the curScMsg path is built from its key. The string extras are null
     * when absent, replacing the "" field defaults.
     */
    private void getData() {
        liveMatch = (qualaria) getIntent().getSerializableExtra("live");
        oddsHistId = getIntent().getStringExtra("oddsHistid");
        liveKey = getIntent().getStringExtra("key");
        fullScorecardData = getIntent().getStringExtra("fullScorecard");
        fancyInfoData = getIntent().getStringExtra("fancyInfo");
        sessionKeyValue = getIntent().getStringExtra("sessionKey");
        FirebaseDatabase.getInstance().getReference("tipsdata").child("tips");
        // liveMatchRef covers the whole live node. The child listener in dbConnect narrows it down
        // to liveKey.
        liveMatchRef = FirebaseDatabase.getInstance().getReference("matchdata").child("live");
        // Both ad methods read this one node and pick ads by type and category.
        adsRef = FirebaseDatabase.getInstance().getReference("ads").child("privateAds_cricket247");
        // This path uses the model's own key, while the child listener uses the "key" extra.
        // Speech and scoreboard therefore follow the same match only when the two keys agree.
        curScMsgRef = FirebaseDatabase.getInstance().getReference("matchdata").child("live").child(liveMatch.getKey()).child("curScMsg");
        // The restriction listener in dbConnect reads the children of this node as entries with a
        // status value.
        appRestrictionRef = FirebaseDatabase.getInstance().getReference("apprestriction").child("YOUR_FIREBASE_APP_ID");
    }

    /**
     * Called from every onResume. The listener is unregistered only in onDestroy, not in onPause.
     */
    private void initInternetConnectivityCheckListener() {
        connectivityChecker = ConnectivityMonitor.getInstance();
        // add this activity as a listener to receive internet status
        connectivityChecker.registerListener(this);
    }

    /**
     * Every lookup targets activity_live_matches_detail1s, so this must run after setContentView
     * and before any code that touches these fields.
     */
    private void findView() {
        backButton = findViewById(R.id.ivBack);
        overText = findViewById(R.id.over);
        runText = findViewById(R.id.run);
        secondRunText = findViewById(R.id.run1);
        dateText = findViewById(R.id.date);
        timeText = findViewById(R.id.time);
        lastBallsList = findViewById(R.id.reclastballs);
        secondOverText = findViewById(R.id.over1);
        appBar = findViewById(R.id.app_bar);
        firstTeamNameText = findViewById(R.id.team);
        secondTeamNameText = findViewById(R.id.team1);
        wicketText = findViewById(R.id.wkt);
        secondWicketText = findViewById(R.id.wkt1);
        teamText = findViewById(R.id.txtteam);
        targetText = findViewById(R.id.target1);
        runNeededText = findViewById(R.id.run_needed);
        currentRunRateText = findViewById(R.id.txtcrr);
        requiredRunRateText = findViewById(R.id.txtrrr);
        targetLayout = findViewById(R.id.reltarget);
        soundLayout = findViewById(R.id.relsound);
        networkErrorLayout = findViewById(R.id.relnetworkerror);
        liveLayout = findViewById(R.id.rellive);
        totalRunText = findViewById(R.id.txtrn);
        battingRateText = findViewById(R.id.txtbr);
        scoreCardLayout = findViewById(R.id.card2);
        rightLayout = findViewById(R.id.lnright);
        statusText = findViewById(R.id.tvStatus);
        infoButton = findViewById(R.id.ivInfo);
        soundOnButton = findViewById(R.id.ivSoundOn);
        soundOffButton = findViewById(R.id.ivSoundOff);
        firstCountryFlag = findViewById(R.id.iv1stCountry);
        secondCountryFlag = findViewById(R.id.iv2ndCountry);
        progressBar = findViewById(R.id.progress_bar);
        tabLayout = findViewById(R.id.tabLayoutSub);
        viewPager = findViewById(R.id.viewPagerSub);
        screenLayout = findViewById(R.id.screencolor);
        messageText = findViewById(R.id.lblmessage);
        contentLayout = findViewById(R.id.ln1);
        contestLayout = findViewById(R.id.lncom);
        bowlerNameText = findViewById(R.id.txtbowlername);
        bowlerWicketText = findViewById(R.id.txtbowlewkt);
        bowlerRunsText = findViewById(R.id.txtbowlerscore);
        bowlerOversText = findViewById(R.id.txtbowlerover);
        batsman1NameText = findViewById(R.id.txtplayer);
        batsman1RunsText = findViewById(R.id.txtplayerrun);
        batsman1BallsText = findViewById(R.id.txtplayerball);
        batsman2NameText = findViewById(R.id.txtplayer1);
        batsman2RunsText = findViewById(R.id.txtplayerrun1);
        batsman2BallsText = findViewById(R.id.txtplayerball1);
        lastWicketText = findViewById(R.id.txtlastwicket);
        rainLayout = findViewById(R.id.lnrain);
        cardLayout = findViewById(R.id.cardview);
        giftText = findViewById(R.id.giftext);
        currentMessageText = findViewById(R.id.curmessage);
        infoText = findViewById(R.id.txtinfo);
        info1Text = findViewById(R.id.txtinfo1);
        info2Text = findViewById(R.id.txtinfo2);
        gifFrame = findViewById(R.id.gif);
        bannerPager = findViewById(R.id.viewpager);
        textLayout = findViewById(R.id.reltext);
        bannerLayout = findViewById(R.id.relbanner);
        gifLayout = findViewById(R.id.lngif);
        scrollLayout = findViewById(R.id.lnscroll);

    }

    /**
     * Binds the bottom-sheet views from the freshly inflated layout. The fields are overwritten on
     * every open, so they point at the sheet shown last.
     */
    private void findViewBottomSheetEnd(@NonNull View view) {
        cancelButton = view.findViewById(R.id.ivCancelLive);
        seriesText = view.findViewById(R.id.tvSeriesLive);
        matchText = view.findViewById(R.id.tvMatchLive);
        venueText = view.findViewById(R.id.tvVenueLive);
        matchDateText = view.findViewById(R.id.tvDateLive);

        tossText = view.findViewById(R.id.tvTossLive);
        weatherText = view.findViewById(R.id.tvWeatherLive);
        firstTeamText = view.findViewById(R.id.tvFirstTeamLive);
        secondTeamText = view.findViewById(R.id.tvSecondTeamLive);
        playingXi1Text = view.findViewById(R.id.playxi1);
        playingXi2Text = view.findViewById(R.id.playxi2);
    }

    private void allBottomSheetClickEvent() {
        cancelButton.setOnClickListener(this);
    }

    /**
     * Builds a new sheet on each call. The sheet is shown first, then its views are bound, the
     * cancel icon is wired and the data is filled in.
     */
    private void openBottomSheet() {
        bottomSheet = new BottomSheetDialog(this);
        // The view is inflated without a parent, and setContentView attaches it to the sheet.
        View viewBottomSheet = this.getLayoutInflater().inflate(R.layout.live_bottom_sheet, null);
        bottomSheet.setContentView(viewBottomSheet);
        bottomSheet.show();
        findViewBottomSheetEnd(viewBottomSheet);
        allBottomSheetClickEvent();
        setDataBottomSheet();
    }

    /**
     * Fills the sheet from the liveMatch field, which still holds the intent model until the first
     * onChildChanged. Each empty value shows "-".
     */
    private void setDataBottomSheet() {
        if (liveMatch.getgNm().isEmpty()) {
            venueText.setText("-");
        } else {
            venueText.setText(liveMatch.getgNm());
        }
        if (liveMatch.getmNo().isEmpty()) {
            matchText.setText("-");
        } else {
            matchText.setText(liveMatch.getmNo());
        }
        if (liveMatch.getWethr().isEmpty()) {
            weatherText.setText("-");
        } else {
            weatherText.setText(liveMatch.getWethr());
        }
        if (liveMatch.getIng().isEmpty()) {
            tossText.setText("-");
        } else {
            tossText.setText(liveMatch.getIng());
        }
        // The series name goes in without an empty check, so an empty value shows as blank rather
        // than "-".
        seriesText.setText(liveMatch.getsNm());
        // The date shows "-" only when both date and time are empty. If just one is set, both
        // still go to the formatters, for example a set date with an empty time.
        if (liveMatch.getmDt().isEmpty() && liveMatch.getmTm().isEmpty()) {
            matchDateText.setText("-");
        } else {
            matchDateText.setText(AppUtils.formatFullDate(liveMatch.getmDt()) + ", " + AppUtils.formatTime(liveMatch.getmTm()));
        }
        if (liveMatch.getT1XI().isEmpty()) {
            firstTeamText.setText("-");
        } else {
            firstTeamText.setText(liveMatch.getT1XI());
        }
        if (liveMatch.getT2XI().isEmpty()) {
            secondTeamText.setText("-");
        } else {
            secondTeamText.setText(liveMatch.getT2XI());
        }
        // The Playing XI labels fall back to AppUtils.toShortName of the full names when the short
        // name is empty. The header uses toTeamCode for the same case.
        if (liveMatch.getT1_short().isEmpty()) {
            playingXi1Text.setText(AppUtils.toShortName(liveMatch.getT1()) + " Playing XI ");
        } else {
            playingXi1Text.setText(liveMatch.getT1_short() + " Playing XI ");
        }
        if (liveMatch.getT2_short().isEmpty()) {
            playingXi2Text.setText(AppUtils.toShortName(liveMatch.getT2()) + " Playing XI ");
        } else {
            playingXi2Text.setText(liveMatch.getT2_short() + " Playing XI ");
        }
    }

    /**
     * The activity handles all four buttons in onClick, switching on the view ID.
     */
    private void allClickEvent() {
        backButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        soundOnButton.setOnClickListener(this);
        soundOffButton.setOnClickListener(this);
    }

    /**
     * setupWithViewPager rebuilds the tabs from the adapter, so tabLayoutSet has to run after it,
     * or the labels it sets would be replaced.
     */
    private void setUpUI() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayoutSet();
    }

    /**
     * getTabAt returns null for a position that does not exist. These four calls depend on
     * setupViewPager adding exactly four fragments in this order.
     */
    private void tabLayoutSet() {
        tabLayout.getTabAt(0).setText(R.string.live_line);
        tabLayout.getTabAt(1).setText(R.string.score_card);
        tabLayout.getTabAt(2).setText(R.string.session_info);
        tabLayout.getTabAt(3).setText(R.string.odd_hints);


    }

    /**
     * The order of the adds fixes the tab positions: 0 Live Line, 1 Score Card, 2 Session Info, 3
     * Odd Hints. Position 0 is what the speech and full-screen ad checks test.
     */
    private void setupViewPager(@NonNull ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        Fragment liveLine = new HintDialogHost();
        liveLine = withLiveLineArgs(liveLine);
        adapter.fragments.add(liveLine);
        Fragment scoreCard = new LiveScoreCardFragment(0);
        scoreCard = withScoreCardArgs(scoreCard);
        adapter.fragments.add(scoreCard);
        Fragment session = new SessionFragment();
        session = withSessionArgs(session);
        adapter.fragments.add(session);
        Fragment odds = new RecentOddsFragment();
        odds = withOddsArgs(odds);
        adapter.fragments.add(odds);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The offscreen limit equals the page count, 4, so every page stays created while the user
        // moves between tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivCancelLive:
                // hide keeps the dialog instance, but the next info tap builds a new sheet anyway.
                bottomSheet.hide();
                break;
            case R.id.ivInfo:
                // The info sheet opens only when AppUtils reports a network connection. Otherwise
                // a toast is shown.
                if (AppUtils.isNetworkAvailable(this)) {
                    AppUtils.hideLoading();
                    openBottomSheet();
                } else {
                    AppUtils.showToast(this, "No internet connection available.");
                }
                break;
            case R.id.ivSoundOn:
                soundOn();
                break;
            case R.id.ivSoundOff:
                soundOff();
                break;
            default:
                break;
        }
    }

    /**
     * Speaks one message. QUEUE_FLUSH drops anything queued or still being spoken, so a new ball
     * message cuts off the previous one.
     */
    public void speakOut(String text) {
        // The progress listener is set again on each call. Its three callbacks post empty
        // runnables to the UI thread.
        tts.setOnUtteranceProgressListener(
                new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //Do Nothing
                            }
                        });
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //Do Nothing
                            }
                        });
                    }

                    @Override
                    public void onError(String utteranceId) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //Do Nothing
                            }
                        });
                    }
                });

        Bundle params = new Bundle();
        // The same utterance ID is passed in the bundle and as the last argument of speak.
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, "");
        // The rate is set after speak, so it applies to the utterances that follow.
        tts.setSpeechRate(1.0f);
    }

    /**
     * The two icons show the current state. Tapping the on-icon stores false and shows the
     * off-icon, and soundOff does the reverse.
     */
    private void soundOn() {
        NotificationPrefs.setSoundOn(LiveMatchesDetailsActivity.this, false);
        soundOffButton.setVisibility(View.VISIBLE);
        soundOnButton.setVisibility(View.GONE);
    }

    private void soundOff() {
        NotificationPrefs.setSoundOn(LiveMatchesDetailsActivity.this, true);
        soundOnButton.setVisibility(View.VISIBLE);
        soundOffButton.setVisibility(View.GONE);
    }

    /**
     * The preference is rewritten from whichever icon is visible, so it ends up matching the icon:
     * a visible off-icon stores false, otherwise true is stored.
     */
    @Override
    public void onBackPressed() {
        if (soundOffButton.getVisibility() == View.VISIBLE) {
            NotificationPrefs.setSoundOn(LiveMatchesDetailsActivity.this, false);
            soundLayout.setVisibility(View.VISIBLE);
            soundOnButton.setVisibility(View.GONE);
            soundOffButton.setVisibility(View.VISIBLE);
        } else {
            NotificationPrefs.setSoundOn(LiveMatchesDetailsActivity.this, true);
            // This reads back the value stored just above.
            if (NotificationPrefs.isSoundOn(LiveMatchesDetailsActivity.this)) {
                tts.isSpeaking();
                soundLayout.setVisibility(View.VISIBLE);
                soundOnButton.setVisibility(View.VISIBLE);
                soundOffButton.setVisibility(View.GONE);
            } else {
                soundLayout.setVisibility(View.VISIBLE);
                soundOnButton.setVisibility(View.GONE);
                soundOffButton.setVisibility(View.VISIBLE);
            }
        }
        // finish and the slide animation are set before the superclass handles the back press.
        finish();
        overridePendingTransition(R.anim.slide_from_left,
                R.anim.slide_to_right);
        super.onBackPressed();
    }

    /**
     * Each builder puts the model under "live" together with one extra string. The model is the
     * one from the intent, because setupViewPager runs once in onCreate.
     */
    private Fragment withLiveLineArgs(Fragment fragment) {
        Bundle args = new Bundle();
        args.putSerializable("live", liveMatch);
        args.putString("fancyInfo", fancyInfoData);
        fragment.setArguments(args);
        return fragment;
    }

    private Fragment withScoreCardArgs(Fragment fragment) {
        Bundle args = new Bundle();
        args.putString("fullScorecard", fullScorecardData);
        args.putSerializable("live", liveMatch);
        fragment.setArguments(args);
        return fragment;
    }

    private Fragment withSessionArgs(Fragment fragment) {
        Bundle args = new Bundle();
        args.putSerializable("live", liveMatch);
        args.putString("sessionKey", sessionKeyValue);
        fragment.setArguments(args);
        return fragment;
    }

    private Fragment withOddsArgs(Fragment fragment) {
        Bundle args = new Bundle();
        args.putSerializable("live", liveMatch);
        args.putString("oddsHistid", oddsHistId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called for the engine created with this as its listener in dbConnect. On success it sets the
     * default locale.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.getDefault());
        }
    }

    /**
     * Releases the speech engine and drops the connectivity and database listeners. tts can still
     * be null only if the activity is destroyed before dbConnect runs.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (connectivityChecker != null) {
            connectivityChecker.unregisterListener(this);
        }
        // dbConnect assigns restrictionListener during onCreate, so it is removed here without a
        // null check.
        appRestrictionRef.removeEventListener(restrictionListener);
        if (curScMsgListener != null) {
            curScMsgRef.removeEventListener(curScMsgListener);
        }
        if (liveMatchListener != null) {
            liveMatchRef.removeEventListener(liveMatchListener);
        }
        // Both ad listeners sit on adsRef, so each is removed through its own field.
        if (fullscreenAdListener != null) {
            adsRef.removeEventListener(fullscreenAdListener);
        }
        if (sliderListener != null) {
            adsRef.removeEventListener(sliderListener);
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("NewApi")
    public void onInternetConnectivityChanged(boolean isConnected) {
        // Back online: hides the error layout and shows liveLayout, rightLayout and contentLayout.
        // The last two are shown even if the restriction listener had hidden them.
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.hideLoading();
            networkErrorLayout.setVisibility(View.GONE);
            liveLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(LinearLayout.VISIBLE);
        } else {
            // Offline: liveLayout is removed from the layout, while rightLayout and contentLayout
            // become INVISIBLE and keep their space.
            networkErrorLayout.setVisibility(View.VISIBLE);
            liveLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(LinearLayout.INVISIBLE);
            AppUtils.showProgress(progressBar, false);
        }
    }

    /**
     * If sound is on, the preference is turned off while paused, but the on-icon stays visible.
     * onResume then reads that icon and stores true again. For example, sound on before the pause
     * gives false while paused and true after the resume. Speech is stopped in both branches.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (NotificationPrefs.isSoundOn(this)) {
            NotificationPrefs.setSoundOn(this, false);
            tts.stop();
            soundOnButton.setVisibility(View.VISIBLE);
            soundOffButton.setVisibility(View.GONE);
        } else {
            tts.stop();
            soundOnButton.setVisibility(View.GONE);
            soundOffButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A connectivity listener is registered on every resume.
        initInternetConnectivityCheckListener();
        // The preference is rebuilt from the icon that onPause left on screen, so a pause and
        // resume pair keeps the user's setting.
        if (soundOffButton.getVisibility() == View.VISIBLE) {
            NotificationPrefs.setSoundOn(this, false);
            soundLayout.setVisibility(View.VISIBLE);
            soundOnButton.setVisibility(View.GONE);
            soundOffButton.setVisibility(View.VISIBLE);
        } else {
            NotificationPrefs.setSoundOn(this, true);
            if (NotificationPrefs.isSoundOn(this)) {
                tts.isSpeaking();
                soundLayout.setVisibility(View.VISIBLE);
                soundOnButton.setVisibility(View.VISIBLE);
                soundOffButton.setVisibility(View.GONE);
            } else {
                soundLayout.setVisibility(View.VISIBLE);
                soundOnButton.setVisibility(View.GONE);
                soundOffButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every menu item finishes the activity with the slide_enter and slide_out animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        overridePendingTransition(R.anim.slide_enter,
                R.anim.slide_out);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Listens on the private-ads node and shows one random active "Full Screen" ad with category
     * "App" in a full-screen dialog. The listener stays attached, so every later change to the
     * node runs this selection again; each call replaces the listener of the call before.
     */
    public void showFullScreenAd() {
        if (fullscreenAdListener != null) {
            adsRef.removeEventListener(fullscreenAdListener);
        }
        adsRef.addValueEventListener(fullscreenAdListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // If the ads node is missing, the snapshot is null and any open dialog stays
                    // as it is.
                    if (dataSnapshot.getValue() != null) {
                        ArrayList<privateAds> successLists = new ArrayList<>();
                        // Formatting today and parsing it back drops the time of day, so expiry is
                        // compared by day. after is strict, so an ad whose exDt is today is
                        // skipped and one dated tomorrow is kept.
                        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date resultdate = Calendar.getInstance().getTime();
                        Date today = date_format.parse(date_format.format(resultdate));
                        for (DataSnapshot result : dataSnapshot.getChildren()) {
                            privateAds adsData = result.getValue(privateAds.class);
                            if (adsData != null) {
                                // Each ad must be active, of type "Full Screen" and of category
                                // "App". The constants go first, so a null type or category just
                                // fails the test.
                                if (adsData.isActv() && "Full Screen".equals(adsData.getAdTp()) && "App".equals(adsData.getAdCt())) {
                                    // An exDt that does not match yyyy-MM-dd throws a
                                    // ParseException. The catch below logs it, and this pass ends
                                    // without showing any ad.
                                    Date expire = date_format.parse(adsData.getExDt());
                                    if (expire != null && expire.after(today)) {
                                        successLists.add(adsData);
                                    }
                                }
                            }
                        }
                        if (successLists.size() > 0) {
                            Random random = new Random();
                            int min = 0;
                            int max = successLists.size() - 1;
                            // This picks a uniform index from 0 to size-1. For example, with 3
                            // ads, max is 2 and nextInt(3) returns 0, 1 or 2.
                            int index = random.nextInt(max - min + 1) + min;
                            if (index < successLists.size()) {
                                privateAds ad = successLists.get(index);
                                if (ad.isActv()) {
                                    // A new dialog with the dailog_padbk layout is built for each
                                    // pass that finds an ad.
                                    adDialog = new Dialog(LiveMatchesDetailsActivity.this);
                                    adDialog.setContentView(R.layout.dailog_padbk);
                                    // The window keeps the screen on, hides the status bar, has a
                                    // transparent background, uses the animationName1 style and
                                    // fills the screen.
                                    adDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    adDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    adDialog.getWindow().getAttributes().windowAnimations = R.style.animationName1;
                                    Window window = adDialog.getWindow();
                                    WindowManager.LayoutParams wlp = window.getAttributes();
                                    // Clearing FLAG_DIM_BEHIND keeps the activity behind the
                                    // transparent parts of the dialog undimmed.
                                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                    window.setAttributes(wlp);
                                    adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    closeAdButton = adDialog.findViewById(R.id.imgclose);
                                    adImage = adDialog.findViewById(R.id.imgad);
                                    String imageUrl = ad.getAdImg();
                                    // Glide loads the image URL asynchronously into the dialog's
                                    // image view, tied to this activity's lifecycle.
                                    Glide.with(LiveMatchesDetailsActivity.this).load(imageUrl).into(adImage);
                                    adImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (ad.getAndUrl() == null) {
                                                adImage.setClickable(false);
                                            } else {
                                                adImage.setClickable(true);

                                                if (ad.getAndUrl().startsWith("https://") || ad.getAndUrl().startsWith("http://")) {
                                                    Uri uri = Uri.parse(ad.getAndUrl());
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(LiveMatchesDetailsActivity.this, "Please add Valid URL Format.", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    });
                                    closeAdButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Closing the ad re-syncs the sound icons and
                                            // speechAllowed with the stored preference before the
                                            // dialog is dismissed.
                                            if (NotificationPrefs.isSoundOn(LiveMatchesDetailsActivity.this)) {
                                                soundOnButton.setVisibility(View.VISIBLE);
                                                soundOffButton.setVisibility(View.GONE);
                                                speechAllowed = true;
                                            } else {
                                                soundOnButton.setVisibility(View.GONE);
                                                soundOffButton.setVisibility(View.VISIBLE);
                                                speechAllowed = false;
                                            }
                                            adDialog.dismiss();
                                            adDialog.getWindow().getAttributes().windowAnimations = R.style.animationName2;
                                        }
                                    });
                                    if (!adDialog.isShowing()) {
                                        adDialog.show();
                                    }
                                }
                            }
                        } else {
                            // When no ad qualifies, the dialog opened by an earlier pass is
                            // dismissed.
                            adDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Renders the scoreboard from one match model. It is used for the first onChildAdded event,
     * and showChangedMatch does the same rendering for onChildChanged. Every getter used with
     * isEmpty or equals must be non-null.
     */
    public void showAddedMatch(qualaria liveMatch) {
        // The contest layout follows is_contest_enable on every draw. Its click listener is set
        // only in onChildChanged.
        if (liveMatch.getIs_contest_enable()) {
            contestLayout.setVisibility(View.VISIBLE);
        } else {
            contestLayout.setVisibility(View.GONE);
        }
        // With showScroller on, addInfo scrolls as a single-line marquee in infoText, and the
        // other two info texts stay hidden.
        if (liveMatch.getShowScroller()) {
            scrollLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            info1Text.setVisibility(View.GONE);
            info2Text.setVisibility(View.GONE);
            infoText.setText(liveMatch.getAddInfo());
            infoText.setSingleLine(true);
            infoText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            infoText.setScrollBarFadeDuration(6000);
            infoText.setSelected(true);
        } else if (((liveMatch.getShowScroller()) && (liveMatch.getAddInfo().isEmpty())) || (liveMatch.getAddInfo() == null) || (liveMatch.getAddInfo().equals(""))) {
            // Both remaining branches hide the same four views. The info strip is therefore hidden
            // whenever showScroller is off, whatever addInfo holds.
            infoText.setVisibility(View.GONE);
            info1Text.setVisibility(View.GONE);
            info2Text.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.GONE);
            info1Text.setVisibility(View.GONE);
            info2Text.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.GONE);
        }
        // Only the exact strings "Rain" and "Raainy" show the rain layout.
        if ((liveMatch.getWethr().equals("Rain")) || (liveMatch.getWethr().equals("Raainy"))) {
            rainLayout.setVisibility(View.VISIBLE);
        } else {
            rainLayout.setVisibility(View.GONE);
        }
        // An empty ing hands the strip to showAdSlider. Otherwise the message strip is shown, and
        // showBallMessage fills it when curScMsg is present.
        if ((liveMatch.getIng().isEmpty()) || (liveMatch.getIng().equals("")) || (liveMatch.getIng() == null)) {
            showAdSlider();
        } else {
            currentMessageText.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            giftText.setVisibility(View.VISIBLE);
            if (liveMatch.getCurScMsg() != null) {
                showBallMessage(liveMatch);
            }
        }
        // Date and time are shown as the short date, a comma, then the time, both formatted by
        // AppUtils.
        dateText.setText(AppUtils.formatShortDate((liveMatch.getmDt())) + ", ");
        timeText.setText((AppUtils.formatTime((liveMatch.getmTm()))));
        // A run rate that is empty, or the literal "Infinity" or "-Infinity", is shown as "0.00".
        // Any other text is shown unchanged.
        if (liveMatch.getRqRnRt().isEmpty() || liveMatch.getRqRnRt().equals("Infinity") || liveMatch.getRqRnRt().equals("-Infinity")) {
            requiredRunRateText.setText("0.00");
        } else {
            requiredRunRateText.setText(liveMatch.getRqRnRt());
        }
        if (liveMatch.getCurRnRt().isEmpty() || liveMatch.getCurRnRt().equals("Infinity") || liveMatch.getCurRnRt().equals("-Infinity")) {
            currentRunRateText.setText("0.00");
        } else {
            currentRunRateText.setText(liveMatch.getCurRnRt());
        }
        // Names are first set in T1, T2 order; the batting-team block below may swap them.
        if (liveMatch.getT2_short().isEmpty()) {
            secondTeamNameText.setText(AppUtils.toShortName(liveMatch.getT2()));
        } else {
            secondTeamNameText.setText(liveMatch.getT2_short());
        }
        if (liveMatch.getT1_short().isEmpty()) {
            firstTeamNameText.setText(AppUtils.toShortName(liveMatch.getT1()));
        } else {
            firstTeamNameText.setText(liveMatch.getT1_short());
        }
        // The bold font is loaded only on API 26 and later, where Resources.getFont exists. On
        // older versions null is passed to setTypeface.
        Typeface typeface = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = getResources().getFont(R.font.montserrat_bold);
        }
        // The batting team always goes in the first row, in bold black, and the other team in the
        // grey second row. getOnBt() must equal the team name exactly. If neither team matches,
        // names stay in T1/T2 order and the score texts keep their previous values.
        if (liveMatch.getOnBt().equals(liveMatch.getT1())) {
            if (liveMatch.getT1_short().isEmpty()) {
                firstTeamNameText.setText(AppUtils.toShortName(liveMatch.getT1()));
            } else {
                firstTeamNameText.setText(liveMatch.getT1_short());
            }
            firstTeamNameText.setTypeface(typeface);
            if (liveMatch.getT2_short().isEmpty()) {
                secondTeamNameText.setText(AppUtils.toShortName(liveMatch.getT2()));
            } else {
                secondTeamNameText.setText(liveMatch.getT2_short());
            }

            firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
            overText.setTextColor(getResources().getColor(R.color.Black));
            wicketText.setTextColor(getResources().getColor(R.color.Black));
            runText.setTextColor(getResources().getColor(R.color.Black));
            secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
            secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
            secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));

            secondRunText.setTextColor(getResources().getColor(R.color.GreyText));

            // Empty runs, wickets and overs show "0", "/0" and "(0.0/0.0)". Set overs read
            // "(current/total)", for example current "12.3" and total "20" give "(12.3/20)". Only
            // set values get the bold font.
            if (liveMatch.getT1Rn().isEmpty()) {
                runText.setText("0");
            } else {
                runText.setText(liveMatch.getT1Rn().toString());
                runText.setTypeface(typeface);
            }
            if (liveMatch.getT1Wkt().isEmpty()) {
                wicketText.setText("/0");
            } else {
                wicketText.setText("/" + liveMatch.getT1Wkt().toString());
                wicketText.setTypeface(typeface);
            }
            if (liveMatch.getT1CurOvr().isEmpty()) {
                overText.setText("(0.0/0.0)");
            } else {
                overText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
                overText.setTypeface(typeface);
            }


            if (liveMatch.getT2Rn().isEmpty()) {
                secondRunText.setText("0");
            } else {
                secondRunText.setText(liveMatch.getT2Rn().toString());
            }
            if (liveMatch.getT2Wkt().isEmpty()) {
                secondWicketText.setText("/0");
            } else {
                secondWicketText.setText("/" + liveMatch.getT2Wkt().toString());
            }
            if (liveMatch.getT2CurOvr().isEmpty()) {
                secondOverText.setText("(0.0/0.0)");
            } else {
                secondOverText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
            }

        } else if ((liveMatch.getOnBt().equals(liveMatch.getT2()))) {
            if (liveMatch.getT2_short().isEmpty()) {
                firstTeamNameText.setText(AppUtils.toShortName(liveMatch.getT2()));
            } else {
                firstTeamNameText.setText(liveMatch.getT2_short());
            }
            firstTeamNameText.setTypeface(typeface);

            if (liveMatch.getT1_short().isEmpty()) {
                secondTeamNameText.setText(AppUtils.toShortName(liveMatch.getT1()));
            } else {
                secondTeamNameText.setText(liveMatch.getT1_short());
            }
            firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
            overText.setTextColor(getResources().getColor(R.color.Black));
            wicketText.setTextColor(getResources().getColor(R.color.Black));
            runText.setTextColor(getResources().getColor(R.color.Black));
            secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
            secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
            secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));
            secondRunText.setTextColor(getResources().getColor(R.color.GreyText));
            if (liveMatch.getT2Rn().isEmpty()) {
                runText.setText("0");
            } else {
                runText.setText(liveMatch.getT2Rn().toString());
                runText.setTypeface(typeface);
            }
            if (liveMatch.getT2Wkt().isEmpty()) {
                wicketText.setText("/0");
            } else {
                wicketText.setText("/" + liveMatch.getT2Wkt().toString());
                wicketText.setTypeface(typeface);
            }
            if (liveMatch.getT2CurOvr().isEmpty()) {
                overText.setText("(0.0/0.0)");
            } else {
                overText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
                overText.setTypeface(typeface);
            }

            // The second row here holds T1's score, mirroring the branch above, where it held
            // T2's.
            if (liveMatch.getT1Rn().isEmpty()) {
                secondRunText.setText("0");
            } else {
                secondRunText.setText(liveMatch.getT1Rn().toString());
            }
            if (liveMatch.getT1Wkt().isEmpty()) {
                secondWicketText.setText("/0");
            } else {
                secondWicketText.setText("/" + liveMatch.getT1Wkt().toString());
            }
            if (liveMatch.getT1CurOvr().isEmpty()) {
                secondOverText.setText("(0.0/0.0)");
            } else {
                secondOverText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
            }


        }

        // lst6Bl is split on commas with any spaces around them, so "1, 4 ,W" gives three balls.
        // An empty string gives one empty entry.
        String ball = liveMatch.getLst6Bl();
        List<String> lastBalls = Arrays.asList(ball.split("\\s*,\\s*"));

        // A new adapter and layout manager are set on every draw, so the list shows only the balls
        // in this snapshot.
        BallListAdapter ballListAdapter = new BallListAdapter(LiveMatchesDetailsActivity.this, lastBalls);
        lastBallsList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        lastBallsList.setAdapter(ballListAdapter);
        if (liveMatch.getBwl().isEmpty()) {
            bowlerNameText.setText("-");
        } else {
            bowlerNameText.setText(liveMatch.getBwl() + " : ");
        }
        if (liveMatch.getBwlOvr().isEmpty()) {
            bowlerOversText.setText("(0.0)");
        } else {
            bowlerOversText.setText("(" + liveMatch.getBwlOvr() + ")");
        }
        if (liveMatch.getBwlWkt().isEmpty()) {
            bowlerWicketText.setText("0/");
        } else {
            bowlerWicketText.setText(liveMatch.getBwlWkt() + "/");
        }
        if (liveMatch.getBwlRn().isEmpty()) {
            bowlerRunsText.setText("0");
        } else {
            bowlerRunsText.setText(liveMatch.getBwlRn());
        }

        // A last wicket that is null or empty shows "-".
        if ((liveMatch.getLstWkt() != null && !liveMatch.getLstWkt().isEmpty()) && (!liveMatch.getLstWkt().equals(""))) {
            lastWicketText.setText(liveMatch.getLstWkt());
        } else {
            lastWicketText.setText("-");
        }

        // The non-striker's empty ball count shows "(0.0)", while the striker's shows "(0)" below.
        if (liveMatch.getBtsM1Bls().isEmpty()) {
            batsman1BallsText.setText("(0.0)");
        } else {
            batsman1BallsText.setText("(" + liveMatch.getBtsM1Bls().toString() + ")");
        }
        if (liveMatch.getBtsM1Rn().isEmpty()) {
            batsman1RunsText.setText("0");
        } else {
            batsman1RunsText.setText(liveMatch.getBtsM1Rn().toString());
        }

        if (liveMatch.getBtsM2Bls().isEmpty()) {
            batsman2BallsText.setText("(0.0)");
        } else {
            batsman2BallsText.setText("(" + liveMatch.getBtsM2Bls().toString() + ")");
        }
        if (liveMatch.getBtsM2Rn().isEmpty()) {
            batsman2RunsText.setText("0");
        } else {
            batsman2RunsText.setText(liveMatch.getBtsM2Rn().toString());
        }

        if (liveMatch.getBtsM1().isEmpty()) {
            batsman1NameText.setText("-");
        } else {
            batsman1NameText.setText(liveMatch.getBtsM1() + " : ");
        }
        if (liveMatch.getBtsM2().isEmpty()) {
            batsman2NameText.setText("-");
        } else {
            batsman2NameText.setText(liveMatch.getBtsM2() + " : ");
        }
        // The striker gets a star after the balls and a colon with no spaces after the name. If
        // btsMStrk equals btsM1, batsman 1 gets the star; in every other case, even a name that
        // matches neither, batsman 2 gets it. For example, striker btsM1 "A" with 10 balls reads
        // "A:" and "(10)*".
        if (liveMatch.getBtsMStrk().equals(liveMatch.getBtsM1())) {
            if (liveMatch.getBtsM1().isEmpty()) {
                batsman1NameText.setText("-");
            } else {
                batsman1NameText.setText(liveMatch.getBtsM1() + ":");
            }
            if (liveMatch.getBtsM1Rn().isEmpty()) {
                batsman1RunsText.setText("0");
            } else {
                batsman1RunsText.setText(liveMatch.getBtsM1Rn().toString());
            }
            if (liveMatch.getBtsM1Bls().isEmpty()) {
                batsman1BallsText.setText("(0)");
            } else {
                batsman1BallsText.setText("(" + liveMatch.getBtsM1Bls().toString() + ")*");
            }
        } else {
            if (liveMatch.getBtsM2().isEmpty()) {
                batsman2NameText.setText("-");
            } else {
                batsman2NameText.setText(liveMatch.getBtsM2() + ":");
            }
            if (liveMatch.getBtsM2Bls().isEmpty()) {
                batsman2BallsText.setText("(0)");
            } else {
                batsman2BallsText.setText("(" + liveMatch.getBtsM2Bls().toString() + ")*");
            }
            if (liveMatch.getBtsM2Rn().isEmpty()) {
                batsman2RunsText.setText("0");
            } else {
                batsman2RunsText.setText(liveMatch.getBtsM2Rn().toString());
            }
        }
        if (liveMatch.getBwl().isEmpty()) {
            bowlerNameText.setText("-");
        } else {
            bowlerNameText.setText(liveMatch.getBwl() + " : ");
        }
        if (liveMatch.getBwlOvr().isEmpty()) {
            bowlerOversText.setText("(0.0)");
        } else {
            bowlerOversText.setText("(" + liveMatch.getBwlOvr() + ")");
        }
        if (liveMatch.getBwlWkt().isEmpty()) {
            bowlerWicketText.setText("0/");
        } else {
            bowlerWicketText.setText(liveMatch.getBwlWkt() + "/");
        }
        if (liveMatch.getBwlRn().isEmpty()) {
            bowlerRunsText.setText("0");
        } else {
            bowlerRunsText.setText(liveMatch.getBwlRn());
        }
        // The target row is hidden for an empty or "0" target. Runs needed show only when rnNd and
        // blRem are both non-empty and not "0", for example rnNd "24" and blRem "18" give " / 24
        // Run Needed in 18 Balls".
        if (liveMatch.getTrgt().isEmpty() || liveMatch.getTrgt().equals("0")) {
            targetLayout.setVisibility(View.GONE);
        } else {
            targetLayout.setVisibility(View.VISIBLE);
            targetText.setText("Target: " + liveMatch.getTrgt());
            if (liveMatch.getBlRem().equals("") || liveMatch.getBlRem().equals("0") || liveMatch.getRnNd().equals("") || liveMatch.getRnNd().equals("0")) {
                runNeededText.setVisibility(View.GONE);

            } else {
                runNeededText.setVisibility(View.VISIBLE);
                runNeededText.setText(" / " + liveMatch.getRnNd() + " Run Needed in " + liveMatch.getBlRem() + " Balls");
            }
        }
        // In a super over every score text is first reset to "0", then rewritten from the same
        // fields. If onBt matches neither team, the reset values stay, including a bare "0" for
        // overs.
        if (liveMatch.isSuperOver()) {
            Typeface typeface1 = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface1 = getResources().getFont(R.font.montserrat_bold);
            }
            runText.setText("0");
            wicketText.setText("/0");
            secondWicketText.setText("/0");
            secondRunText.setText("0");
            overText.setText("0");
            secondOverText.setText("0");
            if (liveMatch.getOnBt().equals(liveMatch.getT1())) {
                firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
                overText.setTextColor(getResources().getColor(R.color.Black));
                wicketText.setTextColor(getResources().getColor(R.color.Black));
                runText.setTextColor(getResources().getColor(R.color.Black));
                secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
                secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
                secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));
                secondRunText.setTextColor(getResources().getColor(R.color.GreyText));
                if (liveMatch.getT1Rn().isEmpty()) {
                    runText.setText("0");
                } else {
                    runText.setText(liveMatch.getT1Rn().toString());
                    runText.setTypeface(typeface1);
                }
                if (liveMatch.getT1Wkt().isEmpty()) {
                    wicketText.setText("/0");
                } else {
                    wicketText.setText("/" + liveMatch.getT1Wkt().toString());
                    wicketText.setTypeface(typeface1);
                }
                if (liveMatch.getT1CurOvr().isEmpty()) {
                    overText.setText("(0.0/0.0)");
                } else {
                    overText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
                    overText.setTypeface(typeface1);
                }


                if (liveMatch.getT2Rn().isEmpty()) {
                    secondRunText.setText("0");
                } else {
                    secondRunText.setText(liveMatch.getT2Rn().toString());
                }
                if (liveMatch.getT2Wkt().isEmpty()) {
                    secondWicketText.setText("/0");
                } else {
                    secondWicketText.setText("/" + liveMatch.getT2Wkt().toString());
                }
                if (liveMatch.getT2CurOvr().isEmpty()) {
                    secondOverText.setText("(0.0/0.0)");
                } else {
                    secondOverText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
                }

            } else if ((liveMatch.getOnBt().equals(liveMatch.getT2()))) {
                firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
                overText.setTextColor(getResources().getColor(R.color.Black));
                wicketText.setTextColor(getResources().getColor(R.color.Black));
                runText.setTextColor(getResources().getColor(R.color.Black));
                secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
                secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
                secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));
                secondRunText.setTextColor(getResources().getColor(R.color.GreyText));
                if (liveMatch.getT2Rn().isEmpty()) {
                    runText.setText("0");
                } else {
                    runText.setText(liveMatch.getT2Rn().toString());
                    runText.setTypeface(typeface1);
                }
                if (liveMatch.getT2Wkt().isEmpty()) {
                    wicketText.setText("/0");
                } else {
                    wicketText.setText("/" + liveMatch.getT2Wkt().toString());
                    wicketText.setTypeface(typeface1);
                }
                if (liveMatch.getT2CurOvr().isEmpty()) {
                    overText.setText("(0.0/0.0)");
                } else {
                    overText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
                    overText.setTypeface(typeface1);
                }

                if (liveMatch.getT1Rn().isEmpty()) {
                    secondRunText.setText("0");
                } else {
                    secondRunText.setText(liveMatch.getT1Rn().toString());
                }
                if (liveMatch.getT1Wkt().isEmpty()) {
                    secondWicketText.setText("/0");
                } else {
                    secondWicketText.setText("/" + liveMatch.getT1Wkt().toString());
                }
                if (liveMatch.getT1CurOvr().isEmpty()) {
                    secondOverText.setText("(0.0/0.0)");
                } else {
                    secondOverText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
                }
            }
        }

    }

    /**
     * Same rendering as showAddedMatch. It is called from onChildChanged with the model just stored
     * in the field.
     */
    public void showChangedMatch(qualaria liveMatch) {
        // Runs for every update of this match, so each score change rebuilds the ball list and
        // reapplies every color and font.
        if (liveMatch.getIs_contest_enable()) {
            contestLayout.setVisibility(View.VISIBLE);
        } else {
            contestLayout.setVisibility(View.GONE);
        }
        if (liveMatch.getShowScroller()) {
            scrollLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            info1Text.setVisibility(View.GONE);
            info2Text.setVisibility(View.GONE);
            infoText.setText(liveMatch.getAddInfo());
            infoText.setSingleLine(true);
            infoText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            infoText.setScrollBarFadeDuration(6000);
            infoText.setSelected(true);
        } else if (((liveMatch.getShowScroller()) && (liveMatch.getAddInfo().isEmpty())) || (liveMatch.getAddInfo() == null) || (liveMatch.getAddInfo().equals(""))) {
            // As in showAddedMatch, the info strip is hidden whenever showScroller is off.
            infoText.setVisibility(View.GONE);
            info1Text.setVisibility(View.GONE);
            info2Text.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.GONE);
            info1Text.setVisibility(View.GONE);
            info2Text.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.GONE);
        }
        if ((liveMatch.getWethr().equals("Rain")) || (liveMatch.getWethr().equals("Raainy"))) {
            rainLayout.setVisibility(View.VISIBLE);
        } else {
            rainLayout.setVisibility(View.GONE);
        }
        // Each update with an empty ing calls showAdSlider again, which swaps its ads listener and
        // rebuilds the banner pager. Each update with a message calls showBallMessage, which may
        // build a new three-second timer.
        if ((liveMatch.getIng().isEmpty()) || (liveMatch.getIng().equals("")) || (liveMatch.getIng() == null)) {
            showAdSlider();
        } else {
            currentMessageText.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            giftText.setVisibility(View.VISIBLE);
            if (liveMatch.getCurScMsg() != null) {
                showBallMessage(liveMatch);
            }
        }
        dateText.setText(AppUtils.formatShortDate((liveMatch.getmDt())) + ", ");
        timeText.setText((AppUtils.formatTime((liveMatch.getmTm()))));
        if (liveMatch.getRqRnRt().isEmpty() || liveMatch.getRqRnRt().equals("Infinity") || liveMatch.getRqRnRt().equals("-Infinity")) {
            requiredRunRateText.setText("0.00");
        } else {
            requiredRunRateText.setText(liveMatch.getRqRnRt());
        }
        if (liveMatch.getCurRnRt().isEmpty() || liveMatch.getCurRnRt().equals("Infinity") || liveMatch.getCurRnRt().equals("-Infinity")) {
            currentRunRateText.setText("0.00");
        } else {
            currentRunRateText.setText(liveMatch.getCurRnRt());
        }
        if (liveMatch.getT2_short().isEmpty()) {
            secondTeamNameText.setText(AppUtils.toShortName(liveMatch.getT2()));
        } else {
            secondTeamNameText.setText(liveMatch.getT2_short());
        }
        if (liveMatch.getT1_short().isEmpty()) {
            firstTeamNameText.setText(AppUtils.toShortName(liveMatch.getT1()));
        } else {
            firstTeamNameText.setText(liveMatch.getT1_short());
        }
        Typeface typeface = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = getResources().getFont(R.font.montserrat_bold);
        }
        // The batting row is chosen again on each update, so the two rows swap places when onBt
        // moves from T1 to T2.
        if (liveMatch.getOnBt().equals(liveMatch.getT1())) {
            if (liveMatch.getT1_short().isEmpty()) {
                firstTeamNameText.setText(AppUtils.toShortName(liveMatch.getT1()));
            } else {
                firstTeamNameText.setText(liveMatch.getT1_short());
            }
            firstTeamNameText.setTypeface(typeface);
            if (liveMatch.getT2_short().isEmpty()) {
                secondTeamNameText.setText(AppUtils.toShortName(liveMatch.getT2()));
            } else {
                secondTeamNameText.setText(liveMatch.getT2_short());
            }

            firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
            overText.setTextColor(getResources().getColor(R.color.Black));
            wicketText.setTextColor(getResources().getColor(R.color.Black));
            runText.setTextColor(getResources().getColor(R.color.Black));
            secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
            secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
            secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));

            secondRunText.setTextColor(getResources().getColor(R.color.GreyText));

            if (liveMatch.getT1Rn().isEmpty()) {
                runText.setText("0");
            } else {
                runText.setText(liveMatch.getT1Rn().toString());
                runText.setTypeface(typeface);
            }
            if (liveMatch.getT1Wkt().isEmpty()) {
                wicketText.setText("/0");
            } else {
                wicketText.setText("/" + liveMatch.getT1Wkt().toString());
                wicketText.setTypeface(typeface);
            }
            if (liveMatch.getT1CurOvr().isEmpty()) {
                overText.setText("(0.0/0.0)");
            } else {
                overText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
                overText.setTypeface(typeface);
            }


            if (liveMatch.getT2Rn().isEmpty()) {
                secondRunText.setText("0");
            } else {
                secondRunText.setText(liveMatch.getT2Rn().toString());
            }
            if (liveMatch.getT2Wkt().isEmpty()) {
                secondWicketText.setText("/0");
            } else {
                secondWicketText.setText("/" + liveMatch.getT2Wkt().toString());
            }
            if (liveMatch.getT2CurOvr().isEmpty()) {
                secondOverText.setText("(0.0/0.0)");
            } else {
                secondOverText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
            }

        } else if ((liveMatch.getOnBt().equals(liveMatch.getT2()))) {
            if (liveMatch.getT2_short().isEmpty()) {
                firstTeamNameText.setText(AppUtils.toShortName(liveMatch.getT2()));
            } else {
                firstTeamNameText.setText(liveMatch.getT2_short());
            }
            firstTeamNameText.setTypeface(typeface);

            if (liveMatch.getT1_short().isEmpty()) {
                secondTeamNameText.setText(AppUtils.toShortName(liveMatch.getT1()));
            } else {
                secondTeamNameText.setText(liveMatch.getT1_short());
            }
            firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
            overText.setTextColor(getResources().getColor(R.color.Black));
            wicketText.setTextColor(getResources().getColor(R.color.Black));
            runText.setTextColor(getResources().getColor(R.color.Black));
            secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
            secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
            secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));
            secondRunText.setTextColor(getResources().getColor(R.color.GreyText));
            if (liveMatch.getT2Rn().isEmpty()) {
                runText.setText("0");
            } else {
                runText.setText(liveMatch.getT2Rn().toString());
                runText.setTypeface(typeface);
            }
            if (liveMatch.getT2Wkt().isEmpty()) {
                wicketText.setText("/0");
            } else {
                wicketText.setText("/" + liveMatch.getT2Wkt().toString());
                wicketText.setTypeface(typeface);
            }
            if (liveMatch.getT2CurOvr().isEmpty()) {
                overText.setText("(0.0/0.0)");
            } else {
                overText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
                overText.setTypeface(typeface);
            }

            if (liveMatch.getT1Rn().isEmpty()) {
                secondRunText.setText("0");
            } else {
                secondRunText.setText(liveMatch.getT1Rn().toString());
            }
            if (liveMatch.getT1Wkt().isEmpty()) {
                secondWicketText.setText("/0");
            } else {
                secondWicketText.setText("/" + liveMatch.getT1Wkt().toString());
            }
            if (liveMatch.getT1CurOvr().isEmpty()) {
                secondOverText.setText("(0.0/0.0)");
            } else {
                secondOverText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
            }


        }

        // The ball list comes from lst6Bl alone; nothing here keeps earlier balls between updates.
        String ball = liveMatch.getLst6Bl();
        List<String> lastBalls = Arrays.asList(ball.split("\\s*,\\s*"));

        BallListAdapter ballListAdapter = new BallListAdapter(LiveMatchesDetailsActivity.this, lastBalls);
        lastBallsList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        lastBallsList.setAdapter(ballListAdapter);
        if (liveMatch.getBwl().isEmpty()) {
            bowlerNameText.setText("-");
        } else {
            bowlerNameText.setText(liveMatch.getBwl() + " : ");
        }
        if (liveMatch.getBwlOvr().isEmpty()) {
            bowlerOversText.setText("(0.0)");
        } else {
            bowlerOversText.setText("(" + liveMatch.getBwlOvr() + ")");
        }
        if (liveMatch.getBwlWkt().isEmpty()) {
            bowlerWicketText.setText("0/");
        } else {
            bowlerWicketText.setText(liveMatch.getBwlWkt() + "/");
        }
        if (liveMatch.getBwlRn().isEmpty()) {
            bowlerRunsText.setText("0");
        } else {
            bowlerRunsText.setText(liveMatch.getBwlRn());
        }

        if ((liveMatch.getLstWkt() != null && !liveMatch.getLstWkt().isEmpty()) && (!liveMatch.getLstWkt().equals(""))) {
            lastWicketText.setText(liveMatch.getLstWkt());
        } else {
            lastWicketText.setText("-");
        }

        if (liveMatch.getBtsM1Bls().isEmpty()) {
            batsman1BallsText.setText("(0.0)");
        } else {
            batsman1BallsText.setText("(" + liveMatch.getBtsM1Bls().toString() + ")");
        }
        if (liveMatch.getBtsM1Rn().isEmpty()) {
            batsman1RunsText.setText("0");
        } else {
            batsman1RunsText.setText(liveMatch.getBtsM1Rn().toString());
        }

        if (liveMatch.getBtsM2Bls().isEmpty()) {
            batsman2BallsText.setText("(0.0)");
        } else {
            batsman2BallsText.setText("(" + liveMatch.getBtsM2Bls().toString() + ")");
        }
        if (liveMatch.getBtsM2Rn().isEmpty()) {
            batsman2RunsText.setText("0");
        } else {
            batsman2RunsText.setText(liveMatch.getBtsM2Rn().toString());
        }

        if (liveMatch.getBtsM1().isEmpty()) {
            batsman1NameText.setText("-");
        } else {
            batsman1NameText.setText(liveMatch.getBtsM1() + " : ");
        }
        if (liveMatch.getBtsM2().isEmpty()) {
            batsman2NameText.setText("-");
        } else {
            batsman2NameText.setText(liveMatch.getBtsM2() + " : ");
        }
        // Only one batsman gets the star; the other keeps the plain text written just above, so
        // the star moves when btsMStrk changes.
        if (liveMatch.getBtsMStrk().equals(liveMatch.getBtsM1())) {
            if (liveMatch.getBtsM1().isEmpty()) {
                batsman1NameText.setText("-");
            } else {
                batsman1NameText.setText(liveMatch.getBtsM1() + ":");
            }
            if (liveMatch.getBtsM1Rn().isEmpty()) {
                batsman1RunsText.setText("0");
            } else {
                batsman1RunsText.setText(liveMatch.getBtsM1Rn().toString());
            }
            if (liveMatch.getBtsM1Bls().isEmpty()) {
                batsman1BallsText.setText("(0)");
            } else {
                batsman1BallsText.setText("(" + liveMatch.getBtsM1Bls().toString() + ")*");
            }
        } else {
            if (liveMatch.getBtsM2().isEmpty()) {
                batsman2NameText.setText("-");
            } else {
                batsman2NameText.setText(liveMatch.getBtsM2() + ":");
            }
            if (liveMatch.getBtsM2Bls().isEmpty()) {
                batsman2BallsText.setText("(0)");
            } else {
                batsman2BallsText.setText("(" + liveMatch.getBtsM2Bls().toString() + ")*");
            }
            if (liveMatch.getBtsM2Rn().isEmpty()) {
                batsman2RunsText.setText("0");
            } else {
                batsman2RunsText.setText(liveMatch.getBtsM2Rn().toString());
            }
        }
        if (liveMatch.getBwl().isEmpty()) {
            bowlerNameText.setText("-");
        } else {
            bowlerNameText.setText(liveMatch.getBwl() + " : ");
        }
        if (liveMatch.getBwlOvr().isEmpty()) {
            bowlerOversText.setText("(0.0)");
        } else {
            bowlerOversText.setText("(" + liveMatch.getBwlOvr() + ")");
        }
        if (liveMatch.getBwlWkt().isEmpty()) {
            bowlerWicketText.setText("0/");
        } else {
            bowlerWicketText.setText(liveMatch.getBwlWkt() + "/");
        }
        if (liveMatch.getBwlRn().isEmpty()) {
            bowlerRunsText.setText("0");
        } else {
            bowlerRunsText.setText(liveMatch.getBwlRn());
        }
        // Target and runs needed follow each update. Once the target turns empty or "0", the row
        // disappears again.
        if (liveMatch.getTrgt().isEmpty() || liveMatch.getTrgt().equals("0")) {
            targetLayout.setVisibility(View.GONE);
        } else {
            targetLayout.setVisibility(View.VISIBLE);
            targetText.setText("Target: " + liveMatch.getTrgt());
            if (liveMatch.getBlRem().equals("") || liveMatch.getBlRem().equals("0") || liveMatch.getRnNd().equals("") || liveMatch.getRnNd().equals("0")) {
                runNeededText.setVisibility(View.GONE);

            } else {
                runNeededText.setVisibility(View.VISIBLE);
                runNeededText.setText(" / " + liveMatch.getRnNd() + " Run Needed in " + liveMatch.getBlRem() + " Balls");
            }
        }
        // The super-over reset runs on every update while isSuperOver is true.
        if (liveMatch.isSuperOver()) {
            Typeface typeface1 = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface1 = getResources().getFont(R.font.montserrat_bold);
            }
            runText.setText("0");
            wicketText.setText("/0");
            secondWicketText.setText("/0");
            secondRunText.setText("0");
            overText.setText("0");
            secondOverText.setText("0");
            if (liveMatch.getOnBt().equals(liveMatch.getT1())) {
                firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
                overText.setTextColor(getResources().getColor(R.color.Black));
                wicketText.setTextColor(getResources().getColor(R.color.Black));
                runText.setTextColor(getResources().getColor(R.color.Black));
                secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
                secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
                secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));
                secondRunText.setTextColor(getResources().getColor(R.color.GreyText));
                if (liveMatch.getT1Rn().isEmpty()) {
                    runText.setText("0");
                } else {
                    runText.setText(liveMatch.getT1Rn().toString());
                    runText.setTypeface(typeface1);
                }
                if (liveMatch.getT1Wkt().isEmpty()) {
                    wicketText.setText("/0");
                } else {
                    wicketText.setText("/" + liveMatch.getT1Wkt().toString());
                    wicketText.setTypeface(typeface1);
                }
                if (liveMatch.getT1CurOvr().isEmpty()) {
                    overText.setText("(0.0/0.0)");
                } else {
                    overText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
                    overText.setTypeface(typeface1);
                }


                if (liveMatch.getT2Rn().isEmpty()) {
                    secondRunText.setText("0");
                } else {
                    secondRunText.setText(liveMatch.getT2Rn().toString());
                }
                if (liveMatch.getT2Wkt().isEmpty()) {
                    secondWicketText.setText("/0");
                } else {
                    secondWicketText.setText("/" + liveMatch.getT2Wkt().toString());
                }
                if (liveMatch.getT2CurOvr().isEmpty()) {
                    secondOverText.setText("(0.0/0.0)");
                } else {
                    secondOverText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
                }

            } else if ((liveMatch.getOnBt().equals(liveMatch.getT2()))) {
                firstTeamNameText.setTextColor(getResources().getColor(R.color.Black));
                overText.setTextColor(getResources().getColor(R.color.Black));
                wicketText.setTextColor(getResources().getColor(R.color.Black));
                runText.setTextColor(getResources().getColor(R.color.Black));
                secondTeamNameText.setTextColor(getResources().getColor(R.color.GreyText));
                secondOverText.setTextColor(getResources().getColor(R.color.GreyText));
                secondWicketText.setTextColor(getResources().getColor(R.color.GreyText));
                secondRunText.setTextColor(getResources().getColor(R.color.GreyText));
                if (liveMatch.getT2Rn().isEmpty()) {
                    runText.setText("0");
                } else {
                    runText.setText(liveMatch.getT2Rn().toString());
                    runText.setTypeface(typeface1);
                }
                if (liveMatch.getT2Wkt().isEmpty()) {
                    wicketText.setText("/0");
                } else {
                    wicketText.setText("/" + liveMatch.getT2Wkt().toString());
                    wicketText.setTypeface(typeface1);
                }
                if (liveMatch.getT2CurOvr().isEmpty()) {
                    overText.setText("(0.0/0.0)");
                } else {
                    overText.setText("(" + liveMatch.getT2CurOvr() + "/" + liveMatch.getT2TotOvr() + ")");
                    overText.setTypeface(typeface1);
                }

                if (liveMatch.getT1Rn().isEmpty()) {
                    secondRunText.setText("0");
                } else {
                    secondRunText.setText(liveMatch.getT1Rn().toString());
                }
                if (liveMatch.getT1Wkt().isEmpty()) {
                    secondWicketText.setText("/0");
                } else {
                    secondWicketText.setText("/" + liveMatch.getT1Wkt().toString());
                }
                if (liveMatch.getT1CurOvr().isEmpty()) {
                    secondOverText.setText("(0.0/0.0)");
                } else {
                    secondOverText.setText("(" + liveMatch.getT1CurOvr() + "/" + liveMatch.getT1TotOvr() + ")");
                }
            }
        }

    }

    public void showAdSlider() {
        // Shows active "Tv Ad" banners with category "App" that expire after today in an
        // auto-scrolling pager. The listener stays attached, so each change to the ads node
        // rebuilds the pager; each call replaces the listener of the call before. Fallback text
        // comes from the liveMatch field, not from a parameter.
        if (sliderListener != null) {
            adsRef.removeEventListener(sliderListener);
        }
        adsRef.addValueEventListener(sliderListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    if (dataSnapshot.getValue() != null) {
                        // Each pass starts by showing the banner and hiding the message strip. The
                        // branches below switch back when no ad qualifies.
                        bannerLayout.setVisibility(View.VISIBLE);
                        textLayout.setVisibility(View.GONE);
                        ArrayList<privateAds> successLists = new ArrayList<>();
                        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date resultdate = Calendar.getInstance().getTime();
                        Date today = date_format.parse(date_format.format(resultdate));
                        for (DataSnapshot result : dataSnapshot.getChildren()) {
                            privateAds adsData = result.getValue(privateAds.class);
                            if (adsData != null) {
                                // Banners must be active, of type "Tv Ad" and of category "App".
                                // Expiry uses the same by-day, strictly-after rule as the
                                // full-screen ads.
                                if (adsData.isActv() && "Tv Ad".equals(adsData.getAdTp()) && "App".equals(adsData.getAdCt())) {
                                    Date expire = date_format.parse(adsData.getExDt());
                                    if (expire != null) {
                                        if (expire.after(today)) {
                                            bannerLayout.setVisibility(View.VISIBLE);
                                            successLists.add(adsData);
                                        }
                                    }
                                }
                            }
                        }
                        if (successLists.size() > 0) {
                            Random random = new Random();
                            int min = 0;
                            int max = successLists.size() - 1;
                            int index = random.nextInt(max - min + 1) + min;
                            if (index < successLists.size()) {
                                // Every entry has already passed the isActv test, so each
                                // iteration sets a fresh AdPagerAdapter over the whole list. With
                                // three ads the pager is set up three times and ends up holding
                                // all three.
                                for (int i = 0; i < successLists.size(); i++) {
                                    if (successLists.get(i).isActv()) {
                                        bannerAdapter = new AdPagerAdapter(LiveMatchesDetailsActivity.this, successLists);
                                        bannerPager.setAdapter(bannerAdapter);
                                        bannerPager.startAutoScroll();
                                        bannerPager.setInterval(3000);
                                        bannerPager.setCycle(true);
                                        bannerPager.setStopScrollWhenTouch(true);
                                    } else {
                                        // The dimension value is passed as a size in sp.
                                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._6sdp));
                                        textLayout.setVisibility(View.VISIBLE);
                                        giftText.setText(liveMatch.getCurScMsg());
                                        bannerPager.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._6sdp));
                                textLayout.setVisibility(View.VISIBLE);
                                giftText.setText(liveMatch.getCurScMsg());
                                bannerLayout.setVisibility(View.GONE);
                                bannerPager.setVisibility(View.GONE);
                            }
                        } else {
                            // When no banner qualifies, the strip falls back to the current
                            // message in the smaller _6sdp size and the banner is hidden.
                            giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._6sdp));
                            textLayout.setVisibility(View.VISIBLE);
                            giftText.setText(liveMatch.getCurScMsg());
                            bannerLayout.setVisibility(View.GONE);
                            bannerPager.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty ads node takes the same fallback as a node with no qualifying
                        // banner.
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._6sdp));
                        textLayout.setVisibility(View.VISIBLE);
                        giftText.setText(liveMatch.getCurScMsg());
                        bannerLayout.setVisibility(View.GONE);
                        bannerPager.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A parse or mapping failure is only logged, and the banner stays as it was
                    // set at the start of the pass.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows curScMsg in the strip in one of two ways. Timed messages build a three-second
     * CountDownTimer that hands the strip back to the banner. All other messages set the text and
     * return, so the text stays until the next draw changes it.
     */
    public void showBallMessage(qualaria liveMatch) {
        // A tvPrivateAdBk of "1" skips the message entirely, turns off the message setting in
        // NotificationPrefs and shows the banner slider.
        if (liveMatch.getTvPrivateAdBk().equals("1")) {
            textLayout.setVisibility(View.GONE);
            NotificationPrefs.setMessageEnabled(LiveMatchesDetailsActivity.this, false);
            showAdSlider();
        } else {
            textLayout.setVisibility(View.VISIBLE);
            if (liveMatch.getCurScMsg().equals("Stumped Out")) {
                // With both durations at 3000 ms, the timer calls onTick once as soon as it starts
                // and onFinish about three seconds later. The message is therefore shown for about
                // three seconds before the banner returns.
                messageTimer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                        bannerLayout.setVisibility(View.GONE);
                        giftText.setText(liveMatch.getCurScMsg());
                    }

                    public void onFinish() {
                        textLayout.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        // Going back through showAdSlider reattaches its listener, which redraws
                        // the banner from the current ads.
                        showAdSlider();
                    }
                };
            } else if (liveMatch.getCurScMsg().equals("Run Out")) {
                messageTimer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                        bannerLayout.setVisibility(View.GONE);
                        giftText.setText(liveMatch.getCurScMsg());
                    }

                    public void onFinish() {
                        textLayout.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        showAdSlider();
                    }
                };
            } else if (liveMatch.getCurScMsg().equals("catch")) {
                messageTimer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                        bannerLayout.setVisibility(View.GONE);
                        giftText.setText(liveMatch.getCurScMsg());
                    }

                    public void onFinish() {
                        textLayout.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        showAdSlider();
                    }
                };
            } else if (liveMatch.getCurScMsg().equals("Ball Start Ball")) {
                // Ball Start Ball is shown with no timer and stays until the next message.
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText(liveMatch.getCurScMsg());
                // Returning here skips the timer start at the end of the method.
                return;
            } else if (liveMatch.getCurScMsg().equals("Wicket")) {
                messageTimer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                        bannerLayout.setVisibility(View.GONE);
                        giftText.setText(liveMatch.getCurScMsg());
                    }

                    public void onFinish() {
                        textLayout.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        showAdSlider();
                    }
                };
            } else if (liveMatch.getCurScMsg().equals("4 Runs") || liveMatch.getCurScMsg().equals("6 Runs") || liveMatch.getCurScMsg().equals("Third Umpire") || liveMatch.getCurScMsg().equals("No Ball") || liveMatch.getCurScMsg().equals("Confirming") || liveMatch.getCurScMsg().equals("Bowler Stop") || liveMatch.getCurScMsg().equals("3 Runs") || liveMatch.getCurScMsg().equals("2 Runs") || liveMatch.getCurScMsg().equals("1 Run") || liveMatch.getCurScMsg().equals("Wide Ball") || liveMatch.getCurScMsg().equals("Maara") || liveMatch.getCurScMsg().equals("Ball Hawame") || liveMatch.getCurScMsg().equals("Rain Starts") || liveMatch.getCurScMsg().equals("No Ball Checking") || liveMatch.getCurScMsg().equals("Dead Ball") || liveMatch.getCurScMsg().equals("Free Hit") || liveMatch.getCurScMsg().equals("Catch Dropped") || liveMatch.getCurScMsg().equals("Decision Pending") || liveMatch.getCurScMsg().equals("Not Out Not Out") || liveMatch.getCurScMsg().equals("Appeal") || liveMatch.getCurScMsg().equals("Catch Checking") || liveMatch.getCurScMsg().equals("Review Lost") || liveMatch.getCurScMsg().equals("Review")) {
                // All messages in this list stay shown in the _7sdp size until the next draw
                // replaces them.
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText(liveMatch.getCurScMsg());
                return;
            } else if (liveMatch.getCurScMsg().equals("Timeout")) {
                // Timeout is timed like the wicket messages and returns to the banner after three
                // seconds.
                messageTimer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                        bannerLayout.setVisibility(View.GONE);
                        giftText.setText(liveMatch.getCurScMsg());
                    }

                    public void onFinish() {
                        textLayout.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        showAdSlider();
                    }
                };
            } else if (liveMatch.getCurScMsg().equals("4 Runs 6 Runs Checking") || liveMatch.getCurScMsg().equals("4 Runs Checking") || liveMatch.getCurScMsg().equals("One Bounce") || liveMatch.getCurScMsg().equals("Player Injured") || liveMatch.getCurScMsg().equals("Same Bowler") || liveMatch.getCurScMsg().equals("No Review Taken") || liveMatch.getCurScMsg().equals("Thinking about review") || liveMatch.getCurScMsg().equals("Fast Bowler") || liveMatch.getCurScMsg().equals("Spinner Bowler") || liveMatch.getCurScMsg().equals("Bowler Change")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText(liveMatch.getCurScMsg());
                return;
            } else if (liveMatch.getCurScMsg().equals("Super Over")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                textLayout.setVisibility(View.VISIBLE);
                // The text written here is the same as the message.
                giftText.setText("Super Over");
                bannerLayout.setVisibility(View.GONE);
                return;
            } else if (liveMatch.getCurScMsg().equals("Over Complete")) {
                messageTimer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                        bannerLayout.setVisibility(View.GONE);
                        giftText.setText(liveMatch.getCurScMsg());
                    }

                    public void onFinish() {
                        textLayout.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        showAdSlider();
                    }
                };
            } else if (liveMatch.getCurScMsg().equals("Dot Ball")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText("0 Run");
                return;
            } else if (liveMatch.getCurScMsg().equals("5 Runs")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                textLayout.setVisibility(View.VISIBLE);
                giftText.setText("5 Runs");
                bannerLayout.setVisibility(View.GONE);
                return;
            } else if (liveMatch.getCurScMsg().equals("No Ball + 1 Run")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText(liveMatch.getCurScMsg());
                return;
            } else if (liveMatch.getCurScMsg().equals("No Ball + 0 Run")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                textLayout.setVisibility(View.VISIBLE);
                giftText.setText("No Ball + 0 Run");
                bannerLayout.setVisibility(View.GONE);
                return;
            } else if (liveMatch.getCurScMsg().equals("No Ball + 2 Runs") || liveMatch.getCurScMsg().equals("No Ball + 3 Runs") || liveMatch.getCurScMsg().equals("No Ball + 4 Runs") || liveMatch.getCurScMsg().equals("No Ball + 5 Runs") || liveMatch.getCurScMsg().equals("No Ball + 6 Runs") || liveMatch.getCurScMsg().equals("Wide Ball + 1 Run")) {
                // Wide Ball + 1 Run shares this branch with the no-ball messages; all are shown
                // unchanged.
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText(liveMatch.getCurScMsg());
                return;
            } else if (liveMatch.getCurScMsg().equals("Wide Ball + 0 Run")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                textLayout.setVisibility(View.VISIBLE);
                giftText.setText("Wide Ball + 0 Run");
                bannerLayout.setVisibility(View.GONE);
                return;
            } else if (liveMatch.getCurScMsg().equals("Wide Ball + 2 Runs") || liveMatch.getCurScMsg().equals("Wide Ball + 3 Runs") || liveMatch.getCurScMsg().equals("Wide Ball + 4 Runs") || liveMatch.getCurScMsg().equals("Wide Ball + 6 Runs") || liveMatch.getCurScMsg().equals("Wide Ball + 5 Runs") || liveMatch.getCurScMsg().equals("Wicket + 1 Run") || liveMatch.getCurScMsg().equals("Wicket + 2 Runs")) {
                // This list also holds Wicket + 1 Run and Wicket + 2 Runs, which are shown
                // unchanged like the rest.
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText(liveMatch.getCurScMsg());
                return;
            } else if (liveMatch.getCurScMsg().equals("Wicket + 0 Run")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                textLayout.setVisibility(View.VISIBLE);
                giftText.setText("Wicket + 0 Run");
                bannerLayout.setVisibility(View.GONE);
                return;
            } else if (liveMatch.getCurScMsg().equals("Wicket + 3 Runs") || liveMatch.getCurScMsg().equals("Wicket + 4 Runs") || liveMatch.getCurScMsg().equals("Wicket + 5 Runs") || liveMatch.getCurScMsg().equals("Wicket + 6 Runs")) {
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                bannerLayout.setVisibility(View.GONE);
                giftText.setText(liveMatch.getCurScMsg());
                return;
            } else if (liveMatch.getCurScMsg().equals("Innings Break")) {
                // Innings Break is the last of seven timed messages, with Stumped Out, Run Out,
                // catch, Wicket, Timeout and Over Complete. Each returns to the banner after three
                // seconds.
                messageTimer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._7sdp));
                        bannerLayout.setVisibility(View.GONE);
                        giftText.setText(liveMatch.getCurScMsg());
                    }

                    public void onFinish() {
                        textLayout.setVisibility(View.GONE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        showAdSlider();
                    }
                };
            } else {
                // curScMsg is already non-null here, since showBallMessage is only called after
                // that check.
                if (liveMatch.getCurScMsg() == null) {
                    return;
                }
                // Any message not listed above is shown in the smaller _6sdp size and kept until
                // the next draw.
                giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen._6sdp));
                textLayout.setVisibility(View.VISIBLE);
                giftText.setText(liveMatch.getCurScMsg());
                bannerLayout.setVisibility(View.GONE);
                return;
            }
            // Only the timed messages reach this point
            messageTimer.start();
        }
    }
}
