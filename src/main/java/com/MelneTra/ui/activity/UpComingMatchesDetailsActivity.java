/*
 * Shows the detail screen for one upcoming cricket match, taking the match object and its display
 * strings from the launching intent. It builds three tabbed fragments that share that match. A
 * Firebase Realtime Database listener on a restriction node decides whether the match content is
 * shown at all. When it is shown, that listener attaches a child listener on the upcoming-matches
 * node, which reacts only to the child whose key came in the intent: it refreshes the header,
 * starts a countdown and, through showAdSlider and showFullScreenAd, attaches listeners on the ads
 * node. Every listener is kept in a field so it can be replaced and detached in onDestroy, and the
 * sound toggle is kept in NotificationPrefs, mirrored by two icons and synced again in onResume,
 * onPause, onBackPressed and on each tab selection.
 */
package com.MelneTra.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import a.a.b.b.g.AppUtils;
import app.cricket.ui.AdPagerAdapter;
import app.cricket.ui.FragmentTabAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.scroll.NotificationPrefs;
import app.cricket.upcoming.UpcomingCricketFragment;
import app.cricket.upcoming.UpcomingOddsHintFragment;
import app.cricket.upcoming.UpcomingSessionInfoFragment;

import com.MelneTra.ModelCricket.privateAds;
import com.MelneTra.ModelCricket.upcomingcricket;
import com.MelneTra.R;
import com.MelneTra.utils.AutoScrollViewPager;
import com.MelneTra.utils.MyApplication;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own click listener, its own TextToSpeech init listener and its own
 * connectivity listener, so the header icons, the first speech engine and the connectivity monitor
 * all call back into methods of this class.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class UpComingMatchesDetailsActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener, ConnectivityListener {
    /**
     * adImg belongs to the full-screen ad dialog, not the activity layout, and is reassigned each
     * time showFullScreenAd builds a new dialog.
     */
    public ImageView backIv, adImg, infoIv, soundOnIv, soundOffIv;
    public LinearLayout cardView, lnright, cardView2;

    public DatabaseReference databaseReference;
    /**
     * getData fills these from intent extras, and both match callbacks write them into the header.
     * dateTime and timeText are also joined and parsed to get the countdown start, so a missing
     * extra can leave one of them null even though each starts as an empty string.
     */
    public String team1Name = "", teamName = "", teamMatchedData = "", matchNo = "", dateTime = "", timeText = "";
    /**
     * This field is static, so its value is shared by every instance of this activity. The tab
     * listener sets it from NotificationPrefs on each tab selection.
     */
    public static boolean soundEnabled = true;
    /**
     * The Facebook interstitial, created only on the onCreate pass where the shared counter equals
     * 3.
     */
    public InterstitialAd fullscreenFbAd;
    /**
     * Rebuilt by every qualifying pass of the full-screen ad listener, and dismissed when a later
     * pass finds no qualifying ad.
     */
    public Dialog adDialog;
    /**
     * Created fresh by each tap on the info icon; the cancel button inside it closes whichever
     * instance was opened last.
     */
    public BottomSheetDialog bottomSheetDialog;
    public AutoScrollViewPager bannerVp;
    public upcomingcricket upcomings;
    public AdPagerAdapter bannerAdapter;

    /**
     * After dbConnect this holds the second engine, the one created with the application context;
     * onPause stops it and onDestroy shuts it down.
     */
    public TextToSpeech textToSpeech;

    public TextView txtMsg, lblMsg, txtTeam;
    public TextView timmer, tvMatchShort, tvTeamName, tvTeam, tvTeam1, tvVs, time, tvDate, tvStatus;
    public RelativeLayout relsound, relupcome, relnetworkerror, imgclose, timerL, relBanner;
    public LinearLayout ln1;
    public TabLayout tabLayoutUpComing;
    public CoordinatorLayout mCLayout;
    public ViewPager mViewPagerUpComing;
    public Toolbar mToolbar;

    /**
     * The Firebase key of this match under matchdata/upcoming. Each child callback compares the
     * snapshot key against it, so it must be non-null, or every callback throws into its catch
     * block.
     */
    public String key;
    /**
     * Fetched again on each onResume and released only in onDestroy.
     */
    public ConnectivityMonitor connectivityMonitor;
    public DatabaseReference databaseReferenceAds, databaseReferenceRestriction;
    /**
     * These listeners are kept so that each can be removed before it is replaced and again in
     * onDestroy. They stay attached until then, so a later database change runs them again.
     */
    public ValueEventListener restrictionListener, fullscreenAdListener, sliderListener;
    /**
     * There is at most one match listener, because dbConnect removes the earlier one before it
     * adds a new one.
     */
    public ChildEventListener matchListener;

    public TextView tvSeriesUpComing, tvMatchUpComing, tvVenueUpComing, tvDateUpComing, tvWeatherUpComing;
    public ImageView ivCancelUpComing;

    /**
     * Handed to AppUtils.showProgress when the connection drops.
     */
    public RelativeLayout progress_bar;
    /**
     * Holds one map per row of the restriction node, and each row's boolean under "status" decides
     * whether the content is hidden.
     */
    public ArrayList<HashMap<String, Object>> matchStatusData = new ArrayList<>();
    /**
     * Set only when the AdMob fallback load succeeds; a failed load sets it back to null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * These come from the intent and are passed unchanged to the live-line tab under the same
     * keys, "mDt", "mTm" and "fancyInfo".
     */
    public String matchTime = "", matchDate = "", fancyInfo = "";

    /**
     * Runs its setup steps in a fixed order, then may start an interstitial load whose callbacks
     * fire after onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);

        setContentView(R.layout.activity_up_coming_matches_details1);
        // getData must come first because it builds the database references and the match object
        // that dbConnect and the fragments read. findView must come before dbConnect because
        // dbConnect calls setUpUI, which uses the tab layout and pager.
        getData();
        findView();
        dbConnect();
        // Wires the header icons; the bottom-sheet cancel icon is wired later, when the sheet
        // opens.
        allClickEvent();

        // Selecting these text views lets a marquee ellipsize, if the layout sets one, scroll
        // without focus.
        txtTeam.setSelected(true);
        tvStatus.setSelected(true);
        // Clears the full-ads flag on every open; onBackPressed clears it again on leaving.
        NotificationPrefs.setFullAdsEnabled(this, false);
        // The interstitial is tried only when the shared counter equals exactly 3. The counter is
        // reset to 0 after the load starts, so the next try waits for code elsewhere to raise it
        // back to 3.
        if (MainActivity.interstitialCounter == 3) {
            fullscreenFbAd = new InterstitialAd(this, getResources().getString(R.string.fullscreenfb));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Facebook ad failed, fall back to the AdMob interstitial
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(UpComingMatchesDetailsActivity.this, getResources().getString(R.string.fullscreen), MyApplication.adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    // The loaded ad is stored in the field before it is shown, so
                                    // the field always refers to the last ad that loaded.
                                    UpComingMatchesDetailsActivity.this.interstitialAd = interstitialAd;
                                    showInterstitial(UpComingMatchesDetailsActivity.this.interstitialAd);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Inside this callback the name resolves to the activity
                                    // field, so a failed load leaves the field null and
                                    // showInterstitial does nothing.
                                    interstitialAd = null;

                                }
                            });
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    // The Facebook ad is shown as soon as it loads, with no further checks.
                    fullscreenFbAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            // This only starts an asynchronous load, and one of the listener callbacks above fires
            // later. The AdMob path is reached only through onError.
            fullscreenFbAd.loadAd(fullscreenFbAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            // The reset happens at once, whether the load later succeeds or fails.
            MainActivity.interstitialCounter = 0;
        }

    }

    /**
     * The parameter shadows the field of the same name. A null parameter, which is what a failed
     * load leaves, makes this a no-op.
     */
    private void showInterstitial(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        if (interstitialAd != null) {
            interstitialAd.show(UpComingMatchesDetailsActivity.this);
        }

    }

    /**
     * Attaches the restriction listener, builds the tabs, creates the speech engines and wires the
     * tab listener. The listener's callbacks come later, so setUpUI and the rest below run before
     * any match data arrives.
     */
    private void dbConnect() {
        // The listener stays attached until onDestroy, so every later change under the restriction
        // node runs this block again.
        databaseReferenceRestriction.addValueEventListener(restrictionListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Resetting to an empty list means a snapshot with no value, or a value that is
                // neither a list nor a map, leaves the loop below with nothing to do and the views
                // unchanged.
                matchStatusData = new ArrayList<>();
                Object object = snapshot.getValue();
                // The Realtime Database returns a list for children keyed like array indexes and a
                // map otherwise; both shapes are turned into the same list of row maps.
                if (object instanceof ArrayList)
                    matchStatusData = (ArrayList<HashMap<String, Object>>) snapshot.getValue();
                else if (object instanceof HashMap) {
                    // When the children come back as a map, its values are added in key-set order,
                    // which is the order the loop below applies them.
                    HashMap<String, Object> tempMap = (HashMap<String, Object>) snapshot.getValue();
                    for (String key : tempMap.keySet()) {
                        matchStatusData.add((HashMap) tempMap.get(key));
                    }
                }
                // Every non-null row is applied in turn. With rows whose status values are true
                // and then false, the content ends up visible, because the last row's branch runs
                // last.
                if (matchStatusData != null) {
                    for (int i = 0; i < matchStatusData.size(); i++) {
                        HashMap<String, Object> map = matchStatusData.get(i);
                        if (map != null) {
                            // The unboxing cast requires each row to hold a Boolean under
                            // "status".
                            boolean isRestricted = (boolean) map.get("status");

                            // A restricted row hides the pager container and both header panels
                            // and shows only the restriction message.
                            if (isRestricted) {
                                mCLayout.setVisibility(View.INVISIBLE);
                                ln1.setVisibility(View.INVISIBLE);
                                lnright.setVisibility(View.INVISIBLE);
                                lblMsg.setVisibility(View.VISIBLE);
                            } else {
                                mCLayout.setVisibility(View.VISIBLE);
                                ln1.setVisibility(View.VISIBLE);
                                lnright.setVisibility(View.VISIBLE);
                                lblMsg.setVisibility(View.GONE);
                                // The header first gets its title from the match passed in the
                                // intent, because the child listener below has not delivered
                                // anything yet. An empty T1 short name makes both team names go
                                // through AppUtils.toShortName.
                                if (upcomings.getT1_short().isEmpty()) {
                                    txtTeam.setText(AppUtils.toShortName(upcomings.getT1()) + " Vs " + AppUtils.toShortName(upcomings.getT2()));
                                } else {
                                    txtTeam.setText((upcomings.getT1_short()) + " Vs " + (upcomings.getT2_short()));
                                }
                                // This listener receives every child under "upcoming". Each
                                // callback acts only on the child whose key matches the key passed
                                // in the intent. It replaces the one an earlier entry attached.
                                if (matchListener != null) {
                                    databaseReference.removeEventListener(matchListener);
                                }
                                databaseReference.addChildEventListener(matchListener = new ChildEventListener() {
                                    @Override
                                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                                        try {
                                            // Every child under the upcoming node arrives here,
                                            // including on first attach, so this key check is what
                                            // limits the work to this match.
                                            if (key.equals(snapshot.getKey())) {
                                                upcomingcricket match = snapshot.getValue(upcomingcricket.class);
                                                // showAddedMatch refreshes the header and countdown
                                                // from intent extras and attaches the ad slider
                                                // listener. The title line below then uses the fresh
                                                // snapshot.
                                                showAddedMatch(match);
                                                if (match.getT1_short().isEmpty()) {
                                                    txtTeam.setText(AppUtils.toShortName(match.getT1()) + " Vs " + AppUtils.toShortName(match.getT2()));
                                                } else {
                                                    txtTeam.setText((match.getT1_short()) + " Vs " + (match.getT2_short()));
                                                }

                                                // The full-screen ad is requested only while the
                                                // first page, the live-line tab, is showing and the
                                                // match's pAdBk value is exactly the string "1".
                                                if (mViewPagerUpComing.getCurrentItem() == 0) {
                                                    if ((match.getpAdBk()).equals("1")) {
                                                        showFullScreenAd();
                                                    }
                                                }

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                                        try {
                                            if (key.equals(snapshot.getKey())) {
                                                // Deserializes the changed child into the same model
                                                // class that the intent carried.
                                                upcomingcricket match = snapshot.getValue(upcomingcricket.class);
                                                // A change goes through showChangedMatch, and an
                                                // add goes through showAddedMatch. Both rebuild the
                                                // header and restart the countdown.
                                                showChangedMatch(match);
                                                if (match.getT1_short().isEmpty()) {
                                                    txtTeam.setText(AppUtils.toShortName(match.getT1()) + " Vs " + AppUtils.toShortName(match.getT2()));
                                                } else {
                                                    txtTeam.setText((match.getT1_short()) + " Vs " + (match.getT2_short()));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                                        try {
                                            if (key.equals(snapshot.getKey())) {
                                                // On removal the snapshot still carries the last
                                                // data of the child, so only the title is rebuilt
                                                // from it.
                                                upcomingcricket match = snapshot.getValue(upcomingcricket.class);
                                                if (match.getT1_short().isEmpty()) {
                                                    txtTeam.setText(AppUtils.toShortName(match.getT1()) + " Vs " + AppUtils.toShortName(match.getT2()));
                                                } else {
                                                    txtTeam.setText((match.getT1_short()) + " Vs " + (match.getT2_short()));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // The tabs are built from the intent's match object here, not from database data, so they
        // exist before the first snapshot.
        setUpUI();
        // The field is assigned twice; the first instance is shut down, so it ends up holding the
        // second instance, whose lambda sets US English when the engine does not report ERROR.
        textToSpeech = new TextToSpeech(UpComingMatchesDetailsActivity.this, this);
        textToSpeech.shutdown();

        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            if (status != TextToSpeech.ERROR) {
                textToSpeech.setLanguage(Locale.US);
            }
        });
        // On each tab selection, both icons and the static soundEnabled flag are synced from
        // NotificationPrefs. The sound row is visible in both branches; only which icon shows
        // differs.
        tabLayoutUpComing.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (NotificationPrefs.isNotificationsOn(UpComingMatchesDetailsActivity.this)) {
                    soundOnIv.setVisibility(View.VISIBLE);
                    relsound.setVisibility(View.VISIBLE);
                    soundOffIv.setVisibility(View.GONE);
                    soundEnabled = true;
                } else {
                    relsound.setVisibility(View.VISIBLE);
                    soundOnIv.setVisibility(View.GONE);
                    soundOffIv.setVisibility(View.VISIBLE);
                    soundEnabled = false;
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
     * The pager needs its adapter before setupWithViewPager so that tabs are created from its
     * pages, and tabLayoutSet must run after that, since it relies on tabs 0 to 2 existing.
     */
    private void setUpUI() {
        setupViewPager(mViewPagerUpComing);
        tabLayoutUpComing.setupWithViewPager(mViewPagerUpComing);
        // Shows the sound-on icon at startup; onResume corrects it from the icons and preferences
        // afterwards.
        soundOnIv.setVisibility(View.VISIBLE);
        tabLayoutSet();
    }

    /**
     * The pages are in a fixed order: index 0 is the live line, 1 is session info and 2 is odd
     * hints. tabLayoutSet and the current-item check in the match listener depend on that order.
     */
    private void setupViewPager(ViewPager contentViewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        Fragment liveMatch = new UpcomingCricketFragment();
        // Only the live-line page gets the date, time and fancy-info strings; the other two get
        // only the match object.
        liveMatch = withLiveLineArgs(liveMatch);
        adapter.fragments.add(liveMatch);
        Fragment sessionInfo = new UpcomingSessionInfoFragment();
        sessionInfo = withMatchArgs(sessionInfo);
        adapter.fragments.add(sessionInfo);
        Fragment oddHints = new UpcomingOddsHintFragment();
        oddHints = withMatchArgs(oddHints);
        adapter.fragments.add(oddHints);
        contentViewPager.setAdapter(adapter);
        contentViewPager.setCurrentItem(0);
        // With three pages, an offscreen limit equal to the count keeps every page alive while the
        // user switches tabs.
        contentViewPager.setOffscreenPageLimit(adapter.getCount());
    }

    private void tabLayoutSet() {
        // Labels are set by index, so they must match the page order built in setupViewPager.
        tabLayoutUpComing.getTabAt(0).setText(R.string.live_line);
        tabLayoutUpComing.getTabAt(1).setText(R.string.session_info);
        tabLayoutUpComing.getTabAt(2).setText(R.string.odd_hints);
    }

    //    live match data
    private Fragment withLiveLineArgs(Fragment fragment) {
        // Builds the live-line tab's arguments under the same keys getData read from the intent,
        // and returns the same fragment so the call can be chained.
        Bundle bundle = new Bundle();
        bundle.putSerializable("upcoming", upcomings);
        bundle.putString("fancyInfo", fancyInfo);
        bundle.putString("mDt", matchDate);
        bundle.putString("mTm", matchTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    //    match data for the session info and odd hints tabs
    private Fragment withMatchArgs(Fragment fragment) {
        // The session-info and odd-hints tabs receive only the serialized match object under
        // "upcoming".
        Bundle bundle = new Bundle();
        bundle.putSerializable("upcoming", upcomings);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Click listeners
    private void allClickEvent() {
        // Every wired view routes to onClick, which branches on the view id.
        backIv.setOnClickListener(this);
        infoIv.setOnClickListener(this);
        soundOnIv.setOnClickListener(this);
        soundOffIv.setOnClickListener(this);
    }

    private void allBottomSheetClickEvent() {
        // This must run after findViewBottomSheetEnd, because the cancel icon is null until the
        // sheet's view has been inflated and searched.
        ivCancelUpComing.setOnClickListener(this);
    }

    //    Initialization
    private void findView() {
        // These ids come from the activity layout set in onCreate, so this has to run after
        // setContentView.
        backIv = findViewById(R.id.ivBack);
        bannerVp = findViewById(R.id.viewpager);
        txtMsg = findViewById(R.id.message);
        cardView = findViewById(R.id.cardView);
        mToolbar = findViewById(R.id.toolbar);
        relBanner = findViewById(R.id.relbanner);
        timerL = findViewById(R.id.timer);
        timmer = findViewById(R.id.timmer);
        tvMatchShort = findViewById(R.id.tvMatchNo);
        tvTeamName = findViewById(R.id.tvTeamName);
        tvTeam = findViewById(R.id.tvTeam);
        tvVs = findViewById(R.id.tvVs);
        infoIv = findViewById(R.id.ivInfo);
        soundOnIv = findViewById(R.id.ivSoundOn);
        soundOffIv = findViewById(R.id.ivSoundOff);
        tvTeam1 = findViewById(R.id.tvTeam1);
        progress_bar = findViewById(R.id.progress_bar);
        tabLayoutUpComing = findViewById(R.id.tabLayoutUpComing);
        mCLayout = findViewById(R.id.screencolor);
        mViewPagerUpComing = findViewById(R.id.viewPagerUpComing);
        cardView2 = findViewById(R.id.card2);
        lnright = findViewById(R.id.lnright);
        time = findViewById(R.id.tvTime);
        relsound = findViewById(R.id.relsound);
        lblMsg = findViewById(R.id.lblmessage);
        ln1 = findViewById(R.id.ln1);
        relnetworkerror = findViewById(R.id.relnetworkerror);
        relupcome = findViewById(R.id.relupcome);
        txtTeam = findViewById(R.id.txtteam);
        tvDate = findViewById(R.id.tvDate);
        tvStatus = findViewById(R.id.tvStatus);
    }

    //    Initialization
    private void findViewBottomSheetEnd(View viewBottom) {
        // These views belong to the inflated bottom-sheet layout, not the activity, so they are
        // looked up on the view passed in and replaced each time the sheet opens.
        ivCancelUpComing = viewBottom.findViewById(R.id.ivCancelUpComing);
        tvSeriesUpComing = viewBottom.findViewById(R.id.tvSeriesUpComing);
        tvMatchUpComing = viewBottom.findViewById(R.id.tvMatchUpComing);
        tvVenueUpComing = viewBottom.findViewById(R.id.tvVenueUpComing);
        tvDateUpComing = viewBottom.findViewById(R.id.tvDateUpComing);
        tvWeatherUpComing = viewBottom.findViewById(R.id.tvWeatherUpComing);
    }

    //    get Data Parse
    private void getData() {
        // The "upcoming" extra must be present, because getKey is called on it below and the tabs,
        // the bottom sheet and the ad slider all read it.
        upcomings = (upcomingcricket) getIntent().getSerializableExtra("upcoming");
        key = getIntent().getStringExtra("key");
        matchDate = getIntent().getStringExtra("mDt");
        matchTime = getIntent().getStringExtra("mTm");
        fancyInfo = getIntent().getStringExtra("fancyInfo");
        teamMatchedData = getIntent().getStringExtra("Team");
        team1Name = getIntent().getStringExtra("Team1");
        teamName = getIntent().getStringExtra("TeamName");
        matchNo = getIntent().getStringExtra("no");
        timeText = getIntent().getStringExtra("Time");
        getIntent().getStringExtra("Date");
        getIntent().getStringExtra("Venue");
        getIntent().getStringExtra("Weather");
        dateTime = getIntent().getStringExtra("Date1");


        // Children of this node are matches keyed by match key, and the child listener compares
        // those keys against the intent's key.
        databaseReference = FirebaseDatabase.getInstance().getReference("matchdata").child("upcoming");
        // Both showFullScreenAd and showAdSlider listen on this one ads node, each with its own
        // listener field.
        databaseReferenceAds = FirebaseDatabase.getInstance().getReference("ads").child("privateAds_cricket247");
        FirebaseDatabase.getInstance().getReference("matchdata").child("upcoming").child(upcomings.getKey()).child("curScMsg");
        // dbConnect reads this restriction node; the status flags of its rows decide whether the
        // match content is shown.
        databaseReferenceRestriction = FirebaseDatabase.getInstance().getReference("apprestriction").child("YOUR_FIREBASE_APP_ID");

    }


    //    initializing Internet Connectivity check
    private void initInternetConnectivityCheckListener() {
        // Called from every onResume; onDestroy is where the listener is unregistered.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cancel-icon case is reached only after openBottomSheet has wired that view.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivInfo:
                // The sheet opens only in one branch of the AppUtils.isNetworkAvailable check. The other branch passes
                // a no-connection message to AppUtils.showToast.
                AppUtils.applyClickEffect(infoIv);
                if (AppUtils.isNetworkAvailable(UpComingMatchesDetailsActivity.this)) {
                    AppUtils.hideLoading();
                    openBottomSheet();
                } else {
                    AppUtils.showToast(UpComingMatchesDetailsActivity.this, "No internet connection available.");

                }

                break;
            case R.id.ivSoundOn:
                soundOn();
                break;
            case R.id.ivSoundOff:
                soundOff();
                break;
            case R.id.ivCancelUpComing:
                // This cancels the sheet most recently stored by openBottomSheet.
                bottomSheetDialog.cancel();
                break;
        }
    }

    // muted icon tapped: turn sound back on
    private void soundOff() {
        // The preference is written before the icons are swapped, so the tab listener, onResume
        // and onPause read the new value.
        NotificationPrefs.setNotificationsOn(UpComingMatchesDetailsActivity.this, true);
        soundOnIv.setVisibility(View.VISIBLE);
        soundOffIv.setVisibility(View.GONE);
    }

    // sound icon tapped: mute
    private void soundOn() {
        // Muting only changes the preference and the icons; speech already in progress is stopped
        // in onPause, not here.
        NotificationPrefs.setNotificationsOn(UpComingMatchesDetailsActivity.this, false);
        soundOffIv.setVisibility(View.VISIBLE);
        soundOnIv.setVisibility(View.GONE);
    }


    /**
     * On each connectivity change, the match panels are shown or swapped for the network-error
     * view.
     */
    @SuppressLint("NewApi")
    @Override
    public void onInternetConnectivityChanged(boolean isConnectedToInternet) {
        // The isConnectedToInternet argument is not read. The branch rests on AppUtils.isNetworkAvailable instead.
        if (AppUtils.isNetworkAvailable(UpComingMatchesDetailsActivity.this)) {
            AppUtils.hideLoading();
            // Online, the error view is hidden and the match area and both header panels come
            // back.
            relnetworkerror.setVisibility(View.GONE);
            relupcome.setVisibility(View.VISIBLE);
            lnright.setVisibility(View.VISIBLE);
            ln1.setVisibility(View.VISIBLE);


        } else {
            // Offline, the header panels become INVISIBLE rather than GONE, so they keep their
            // space, and the error view replaces the match area.
            lnright.setVisibility(View.INVISIBLE);
            ln1.setVisibility(View.INVISIBLE);
            relnetworkerror.setVisibility(View.VISIBLE);
            relupcome.setVisibility(View.GONE);
            AppUtils.showProgress(progress_bar, false);
        }
    }

    /**
     * Any menu item, including the toolbar's home button, closes the screen with the slide
     * transition.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_out);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops and releases the speech engine, then detaches every listener this screen added so that
     * no callback touches views after destruction.
     */
    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (connectivityMonitor != null)
            connectivityMonitor.unregisterListener(this);
        // restrictionListener is assigned in dbConnect during onCreate, so it is set here whenever
        // onCreate has finished.
        databaseReferenceRestriction.removeEventListener(restrictionListener);
        if (matchListener != null) {
            databaseReference.removeEventListener(matchListener);
        }
        if (fullscreenAdListener != null) {
            databaseReferenceAds.removeEventListener(fullscreenAdListener);
        }
        if (sliderListener != null) {
            databaseReferenceAds.removeEventListener(sliderListener);
        }

        super.onDestroy();
    }

    /**
     * The icon that is currently visible is treated as the source of truth and written back into
     * NotificationPrefs, which undoes the forced false that onPause stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        initInternetConnectivityCheckListener();
        // Example: before a pause the sound-on icon showed, so onPause stored false but left the
        // off icon GONE; here the else branch stores true again.
        if (soundOffIv.getVisibility() == View.VISIBLE) {
            NotificationPrefs.setNotificationsOn(UpComingMatchesDetailsActivity.this, false);
            relsound.setVisibility(View.VISIBLE);
            soundOnIv.setVisibility(View.GONE);
            soundOffIv.setVisibility(View.VISIBLE);
        } else {
            NotificationPrefs.setNotificationsOn(UpComingMatchesDetailsActivity.this, true);
            // This check reads back the value just written in the line before.
            if (NotificationPrefs.isNotificationsOn(UpComingMatchesDetailsActivity.this)) {
                relsound.setVisibility(View.VISIBLE);
                soundOnIv.setVisibility(View.VISIBLE);
                soundOffIv.setVisibility(View.GONE);
            } else {
                relsound.setVisibility(View.VISIBLE);
                soundOnIv.setVisibility(View.GONE);
                soundOffIv.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Stores false while the screen is hidden, but first records the old value so the icons keep
     * showing the pre-pause state for onResume to restore.
     */
    @Override
    public void onPause() {
        super.onPause();
        boolean isSoundOn = NotificationPrefs.isNotificationsOn(UpComingMatchesDetailsActivity.this);
        NotificationPrefs.setNotificationsOn(UpComingMatchesDetailsActivity.this, false);
        if (isSoundOn) {
            // Speech is stopped only when sound was on; the engine is not released until
            // onDestroy.
            textToSpeech.stop();
            relsound.setVisibility(View.VISIBLE);
            soundOnIv.setVisibility(View.VISIBLE);
            soundOffIv.setVisibility(View.GONE);

        } else {
            relsound.setVisibility(View.VISIBLE);
            soundOnIv.setVisibility(View.GONE);
            soundOffIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tap builds a new dialog and inflates a fresh view. The views must be looked up after
     * inflation, and the data filled in after the lookup.
     */
    private void openBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(UpComingMatchesDetailsActivity.this);
        View viewBottom = getLayoutInflater().inflate(R.layout.upcoming_bottom_sheet, null);
        bottomSheetDialog.setContentView(viewBottom);
        bottomSheetDialog.show();
        findViewBottomSheetEnd(viewBottom);
        allBottomSheetClickEvent();
        setDataBottomSheet();
    }

    /**
     * Each empty field shows "-". The date line shows "-" only when both date and time are empty;
     * if only one is empty, both are still passed to the AppUtils formatters.
     */
    private void setDataBottomSheet() {
        if (upcomings.getsNm().isEmpty()) {
            tvSeriesUpComing.setText("-");
        } else {
            tvSeriesUpComing.setText(upcomings.getsNm());
        }
        if (upcomings.getmDt().isEmpty() && upcomings.getmTm().isEmpty()) {
            tvDateUpComing.setText("-");
        } else {
            tvDateUpComing.setText(AppUtils.formatFullDate(upcomings.getmDt()) + ", " + AppUtils.formatTime(upcomings.getmTm()));
        }
        if (upcomings.getgNm().isEmpty()) {
            tvVenueUpComing.setText("-");
        } else {
            tvVenueUpComing.setText(upcomings.getgNm());
        }
        if (upcomings.getmNo().isEmpty()) {
            tvMatchUpComing.setText("-");
        } else {
            tvMatchUpComing.setText(upcomings.getmNo());
        }
        if (upcomings.getWethr().isEmpty()) {
            tvWeatherUpComing.setText("-");
        } else {
            tvWeatherUpComing.setText(upcomings.getWethr());
        }
    }

    /**
     * Attaches a listener to the ads node that picks one active "Full Screen" ad for the "App"
     * category which has not expired, and shows its image in a full-screen dialog.
     */
    public void showFullScreenAd() {
        // The listener stays attached, so each later change to the ads node can pop the dialog
        // again. Each call of this method replaces the listener of the call before.
        if (fullscreenAdListener != null) {
            databaseReferenceAds.removeEventListener(fullscreenAdListener);
        }
        databaseReferenceAds.addValueEventListener(fullscreenAdListener = new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    if (snapshot.getValue() != null) {
                        List<privateAds> tvAds = new ArrayList<privateAds>();
                        // Formatting today and parsing it back with "yyyy-MM-dd" drops the time of
                        // day, so compDate is today's midnight in the default time zone.
                        Date currentTime = Calendar.getInstance().getTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String strDate = simpleDateFormat.format(currentTime);
                        Date compDate = simpleDateFormat.parse(strDate);

                        for (DataSnapshot each : snapshot.getChildren()) {
                            final privateAds ad = each.getValue(privateAds.class);
                            if (ad != null) {
                                // An ad must be active, have type "Full Screen" and category
                                // "App", and compareing the strings in that order keeps a null
                                // type or category from throwing.
                                if (ad.isActv() && "Full Screen".equals(ad.getAdTp()) && "App".equals(ad.getAdCt())) {

                                    // after is strict, so an ad whose expiry date is today parses
                                    // to the same midnight as compDate and is skipped; only expiry
                                    // on a later day qualifies.
                                    Date tvDate = simpleDateFormat.parse(ad.getExDt());
                                    if (tvDate != null && tvDate.after(compDate)) {
                                        tvAds.add(ad);
                                    }
                                }
                            }
                        }
                        if (tvAds.size() > 0) {
                            Random random = new Random();
                            // (size - 1) + 1 equals size, so the index is in the range 0 to size -
                            // 1. For example, three ads give 0, 1 or 2, so the bounds check below
                            // always passes.
                            int index = random.nextInt((tvAds.size() - 1) + 1);
                            if (index < tvAds.size()) {
                                final privateAds ad = tvAds.get(index);

                                if (ad.isActv()) {
                                    // A new dialog is built on each qualifying pass, with the
                                    // screen kept on, a full-screen flag, a transparent
                                    // background, no dimming behind and a size that matches the
                                    // parent.
                                    adDialog = new Dialog(UpComingMatchesDetailsActivity.this);
                                    adDialog.setContentView(R.layout.dailog_padbk);
                                    adDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    adDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    adDialog.getWindow().getAttributes().windowAnimations = R.style.animationName1;
                                    Window window = adDialog.getWindow();
                                    WindowManager.LayoutParams wlp = window.getAttributes();
                                    // Clears only the dim flag and leaves the other window flags
                                    // as they are.
                                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                    window.setAttributes(wlp);

                                    adDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                    imgclose = adDialog.findViewById(R.id.imgclose);
                                    adImg = adDialog.findViewById(R.id.imgad);
                                    String link = ad.getAdImg();
                                    // Glide loads the ad image by URL asynchronously into the
                                    // dialog's image view.
                                    Glide.with(UpComingMatchesDetailsActivity.this).load(link).into(adImg);
                                    adImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // An ad with no Android URL makes the image
                                            // unclickable on the first tap and opens nothing.
                                            if (ad.getAndUrl() == null) {
                                                adImg.setClickable(false);
                                                return;
                                            }
                                            adImg.setClickable(true);
                                            if (ad.getAndUrl().startsWith("https://") || ad.getAndUrl().startsWith("http://")) {
                                                Uri uri = Uri.parse(ad.getAndUrl());
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(UpComingMatchesDetailsActivity.this, "Please add Valid URL Format.", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                    imgclose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            adDialog.dismiss();
                                            // The exit animation style is set on the window only
                                            // after dismiss has been called.
                                            adDialog.getWindow().getAttributes().windowAnimations = R.style.animationName2;
                                        }
                                    });
                                    if (!adDialog.isShowing()) {
                                        adDialog.show();
                                    }
                                }
                            }
                        } else adDialog.dismiss();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Rotating banner of the active TV ads, or the match date when there are none
    public void showAdSlider() {
        // Attaches a listener to the ads node that fills the banner pager with active "Tv Ad"
        // entries for the "App" category that have not expired, or shows the match date and time
        // text when none qualify.
        if (sliderListener != null) {
            databaseReferenceAds.removeEventListener(sliderListener);
        }
        databaseReferenceAds.addValueEventListener(sliderListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    if (snapshot.getValue() != null) {
                        upcomingcricket match = snapshot.getValue(upcomingcricket.class);

                        // The banner is made visible before the filter runs; each branch below
                        // hides it again when nothing qualifies.
                        relBanner.setVisibility(View.VISIBLE);
                        bannerVp.setVisibility(View.VISIBLE);
                        txtMsg.setVisibility(View.GONE);
                        ArrayList<privateAds> tvAds = new ArrayList<>();
                        Date currentTime = Calendar.getInstance().getTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String strDate = simpleDateFormat.format(currentTime);
                        // As in showFullScreenAd, compDate is today's midnight, and only ads that
                        // expire on a later day are kept.
                        Date compDate = simpleDateFormat.parse(strDate);

                        for (DataSnapshot each : snapshot.getChildren()) {
                            final privateAds ad = each.getValue(privateAds.class);
                            if (ad != null) {
                                // Uses the same filter as showFullScreenAd, but with type "Tv Ad"
                                // instead of "Full Screen".
                                if (ad.isActv() && "Tv Ad".equals(ad.getAdTp()) && "App".equals(ad.getAdCt())) {

                                    Date tvDate = simpleDateFormat.parse(ad.getExDt());
                                    if (tvDate != null && tvDate.after(compDate)) {
                                        relBanner.setVisibility(View.VISIBLE);
                                        bannerVp.setVisibility(View.VISIBLE);
                                        txtMsg.setVisibility(View.GONE);
                                        tvAds.add(ad);
                                    }
                                }
                            }
                        }
                        if (tvAds.size() > 0) {
                            Random random = new Random();
                            int index = random.nextInt((tvAds.size() - 1) + 1);
                            if (index < tvAds.size()) {
                                for (int i = 0; i < tvAds.size(); i++) {
                                    if (tvAds.get(i).isActv()) {

                                        // An adapter over the whole tvAds list is built for each
                                        // active entry, so with three entries the pager gets an
                                        // adapter and restarts auto-scroll three times, and the
                                        // last adapter stays.
                                        bannerAdapter = new AdPagerAdapter(UpComingMatchesDetailsActivity.this, tvAds);
                                        bannerVp.setAdapter(bannerAdapter);
                                        bannerVp.startAutoScroll();
                                        // Pages advance every 3000 ms, wrap from the last page
                                        // back to the first, and stop scrolling when touched.
                                        bannerVp.setInterval(3000);
                                        bannerVp.setCycle(true);
                                        bannerVp.setStopScrollWhenTouch(true);
                                    } else {
                                        // Any entry in tvAds reaching this else branch hides the
                                        // banner pager and shows the match date and time text
                                        // in its place.
                                        relBanner.setVisibility(View.INVISIBLE);
                                        bannerVp.setVisibility(View.INVISIBLE);
                                        txtMsg.setVisibility(View.VISIBLE);
                                        txtMsg.setText(AppUtils.formatShortDate(upcomings.getmDt()) + ", " + AppUtils.formatTime(upcomings.getmTm()));
                                    }
                                }
                            } else {
                                relBanner.setVisibility(View.INVISIBLE);
                                bannerVp.setVisibility(View.INVISIBLE);
                                txtMsg.setVisibility(View.VISIBLE);
                                txtMsg.setText(AppUtils.formatShortDate(upcomings.getmDt()) + ", " + AppUtils.formatTime(upcomings.getmTm()));
                            }
                        } else {
                            // With no qualifying ad, the banner and its pager are hidden and the
                            // date and time text is shown instead.
                            relBanner.setVisibility(View.INVISIBLE);
                            bannerVp.setVisibility(View.INVISIBLE);
                            txtMsg.setVisibility(View.VISIBLE);
                            txtMsg.setText(AppUtils.formatShortDate(upcomings.getmDt()) + ", " + AppUtils.formatTime(upcomings.getmTm()));
                        }
                    } else {
                        relBanner.setVisibility(View.INVISIBLE);
                        bannerVp.setVisibility(View.INVISIBLE);
                        txtMsg.setVisibility(View.VISIBLE);
                        txtMsg.setText(AppUtils.formatShortDate(upcomings.getmDt()) + ", " + AppUtils.formatTime(upcomings.getmTm()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Called when the match child is added. The header text comes from intent extras, not from the
     * match passed in; only onFinish reads it.
     */
    public void showAddedMatch(upcomingcricket match) {
        // The header views are filled from intent extras, so every add event shows the same
        // strings whatever the snapshot holds.
        tvTeamName.setText(teamName);
        tvMatchShort.setText(matchNo);
        tvDate.setText(dateTime);
        tvTeam.setText(teamMatchedData);
        tvTeam1.setText(team1Name);
        time.setText(timeText);
        Date now = new Date();

        // The countdown start comes from joining the date and time text just set, separated by a
        // space, and passing that string to AppUtils.parseDateTime.
        long startTime = AppUtils.parseDateTime(tvDate.getText().toString() + " " + time.getText().toString()).getTime();
        long timeDifference = startTime - now.getTime();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in int arithmetic. Both
        // branches set the timer container to GONE; only a start less than a day away gets a
        // countdown.
        if (timeDifference > 24 * 60 * 60 * 1000) {
            timerL.setVisibility(View.GONE);

        } else {
            timerL.setVisibility(View.GONE);
            // The timer is not kept in a field, so each add event starts another one that writes
            // to timmer until it finishes. With a negative difference, for a start already past,
            // Android's CountDownTimer calls onFinish at once.
            new CountDownTimer(timeDifference, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    // Example: 5,025,000 ms left gives 5025 seconds and 83 minutes, so the text is
                    // "01:23:45". The hour part is taken modulo 60.
                    String time = String.format("%02d:%02d:%02d", minutes / 60 % 60, minutes % 60, seconds % 60);
                    timmer.setText(time);
                }

                @Override
                public void onFinish() {
                    Date currentTime = Calendar.getInstance().getTime();
                    // The current time is formatted and parsed back with "yyyy-MM-dd HH:mm", so
                    // seconds are dropped before the comparison.
                    SimpleDateFormat df_time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    String dateTime1 = df_time.format(currentTime);
                    Date dateTimeUpdated = null;

                    try {
                        dateTimeUpdated = df_time.parse(dateTime1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // onFinish compares the snapshot's own date and time, not the intent strings
                    // used for the countdown, so both must match the "yyyy-MM-dd HH:mm" pattern.
                    String eDate = match.getmDt() + " " + match.getmTm();
                    Date date1 = null;
                    try {
                        date1 = df_time.parse(eDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // "In Play" is written only when the match's stored start is still later than
                    // the current minute; otherwise only the container visibility is set.
                    if (date1.after(dateTimeUpdated)) {
                        timerL.setVisibility(View.GONE);
                        timmer.setText("In Play");
                    } else {
                        timerL.setVisibility(View.GONE);
                    }
                }
            }.start();
        }
        // Each call replaces showAdSlider's listener on the ads node, which runs again on every
        // change.
        showAdSlider();
    }

    /**
     * Called when the match child changes. The body is the same as showAddedMatch, including the
     * day threshold and the countdown format.
     */
    public void showChangedMatch(upcomingcricket match) {
        // The header is again filled from the intent extras, so only the countdown and the ad
        // slider reflect that a change event arrived.
        tvTeamName.setText(teamName);
        tvMatchShort.setText(matchNo);
        tvDate.setText(dateTime);
        tvTeam.setText(teamMatchedData);
        tvTeam1.setText(team1Name);
        time.setText(timeText);
        Date now = new Date();

        // As in showAddedMatch, the start time comes from the view text just set from the intent
        // extras.
        long startTime = AppUtils.parseDateTime(tvDate.getText().toString() + " " + time.getText().toString()).getTime();
        long timeDifference = startTime - now.getTime();
        // The same one-day threshold of 86,400,000 ms applies here as in showAddedMatch.
        if (timeDifference > 24 * 60 * 60 * 1000) {
            timerL.setVisibility(View.GONE);

        } else {
            timerL.setVisibility(View.GONE);

            // Like the countdown for an add event, this timer is not tracked, so it runs alongside
            // any earlier one.
            new CountDownTimer(timeDifference, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    String time = String.format("%02d:%02d:%02d", minutes / 60 % 60, minutes % 60, seconds % 60);
                    timmer.setText(time);
                }

                @Override
                public void onFinish() {
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat df_time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    String dateTime1 = df_time.format(currentTime);
                    Date dateTimeUpdated = null;

                    try {
                        dateTimeUpdated = df_time.parse(dateTime1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String eDate = match.getmDt() + " " + match.getmTm();
                    Date date1 = null;
                    try {
                        date1 = df_time.parse(eDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (date1.after(dateTimeUpdated)) {
                        timerL.setVisibility(View.GONE);
                        timmer.setText("In Play");
                    } else {
                        timerL.setVisibility(View.GONE);
                    }
                }
            }.start();
        }
        // Replaces the slider listener attached by the add event or by an earlier change.
        showAdSlider();
    }

    //    onBackPress
    @Override
    public void onBackPressed() {
        // Runs the same icon-to-preference sync as onResume before leaving, so the stored
        // preference matches the icon the user last saw, not the false written by onPause.
        NotificationPrefs.setFullAdsEnabled(this, false);
        if (soundOffIv.getVisibility() == View.VISIBLE) {
            NotificationPrefs.setNotificationsOn(UpComingMatchesDetailsActivity.this, false);
            relsound.setVisibility(View.VISIBLE);
            soundOnIv.setVisibility(View.GONE);
            soundOffIv.setVisibility(View.VISIBLE);
        } else {
            NotificationPrefs.setNotificationsOn(UpComingMatchesDetailsActivity.this, true);
            if (NotificationPrefs.isNotificationsOn(UpComingMatchesDetailsActivity.this)) {
                relsound.setVisibility(View.VISIBLE);
                soundOnIv.setVisibility(View.VISIBLE);
                soundOffIv.setVisibility(View.GONE);
            } else {
                relsound.setVisibility(View.VISIBLE);
                soundOnIv.setVisibility(View.GONE);
                soundOffIv.setVisibility(View.VISIBLE);
            }
        }
        // finish runs before the slide transition is set, and super.onBackPressed is still called
        // after both.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    /**
     * Because the first engine is shut down right after it is created, a SUCCESS status here
     * configures whichever engine the field holds when the callback arrives.
     */
    @Override
    public void onInit(int status) {
        // Listens to the first TextToSpeech instance, which is shut down at once. It sets the
        // language on the field, which by then holds the second instance.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.US);
        }
    }


}
