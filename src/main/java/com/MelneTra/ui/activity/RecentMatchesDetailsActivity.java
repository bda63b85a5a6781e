/*
 * Shows one cricket match, passed as the Serializable "recent" intent extra, as a score header,
 * four tabbed fragments and an ad area, and keeps them in step with Firebase Realtime Database.
 * onCreate reads the extras and references, binds views, then dbConnect draws the header and
 * attaches a restriction listener, which attaches a child listener on matchdata/recent that
 * redraws the header through showMatch for the opened key. Each showMatch ends in showAdSlider,
 * which re-registers the ads listener that fills the banner slider or falls back to a score
 * message. The sound choice lives in NotificationPrefs and in the two sound icons, which pause,
 * resume and back press copy into each other.
 */
package com.MelneTra.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.cricket.ui.AdPagerAdapter;
import app.cricket.ui.BallListAdapter;
import app.cricket.ui.FragmentTabAdapter;
import app.ui.recent.RecentMatchFragment;
import app.ui.recent.RecentOddsHintsFragment;
import app.ui.recent.SessionFragment;
import app.ui.scroll.NotificationPrefs;
import a.a.b.b.g.AppUtils;

import com.MelneTra.R;
import com.MelneTra.ModelCricket.privateAds;
import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.ui.fragment.sub.Live.LiveScoreCardFragment;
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


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

/**
 * Activity that displays detailed information about a recent match, including
 * the score, banners, and sound settings.
 * <p>
 * This activity also shows full-screen ads and supports text-to-speech.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RecentMatchesDetailsActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener, ConnectivityListener {

    /**
     * Static, so every instance shares it and other classes can read it. Only the restriction
     * callback and tab selection write it; the sound icon taps change the preference and icons but
     * leave this flag alone.
     */
    public static boolean isSoundOn = true;

    /**
     * The view fields below are bound by findView, by findViewBottomSheetEnd or by
     * showFullScreenAd. The bottom-sheet fields stay null until the info icon first opens the
     * sheet, and the dialog fields stay null until a full-screen ad is built.
     */
    public TextView firstTeamRecentText;
    public TextView target1Text;
    public TextView playXi2Text;
    public TextView txtBowlerOver;
    public TextView playXi1Text;
    public TextView txtPlayer;
    public TextView secondTeamRecentText;
    public TextView txtPlayerRun;
    public ImageView ivBack;
    public TextView txtPlayerBall;
    public ImageView ivInfo;
    public TextView txtPlayer1;
    public ImageView ivSoundOn;
    public TextView txtPlayerRun1;
    public ImageView ivSoundOff;
    public TextView txtPlayerBall1;
    /**
     * Bound only when openBottomSheet runs, and rebound to the new sheet's view on each opening,
     * so it always refers to the latest sheet.
     */
    public ImageView ivCancelRecent;
    public TextView txtLastWicket;
    /**
     * Rebound to the newest dialog each time showFullScreenAd builds one; the click listener set
     * on it reads the ad model captured for that dialog.
     */
    public ImageView adImage;
    public RecyclerView lastBallsRecycler;
    /**
     * A new BottomSheetDialog is created on every info tap, and the cancel case in onClick acts on
     * whichever one this field holds last.
     */
    public BottomSheetDialog bottomSheet;
    public ViewPager bannerViewPager;
    public RelativeLayout progressBar;
    public RelativeLayout soundLayout;
    public RelativeLayout adCloseLayout;
    /**
     * Replaced by a new adapter on every slider callback that finds at least one qualifying ad; it
     * stays at its last value otherwise.
     */
    public AdPagerAdapter sliderAdapter;
    public TabLayout tabLayout;
    /**
     * A fresh adapter is made on every showMatch call from the latest last-balls string.
     */
    public BallListAdapter lastBallsAdapter;
    public ViewPager viewPagerRecent;
    /**
     * Google Mobile Ads interstitial, filled only by the fallback load in onCreate after the
     * com.facebook.ads interstitial reports an error, and set back to null when that load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd fullScreenAd;
    public LinearLayout ln1Layout;
    /**
     * Created only when MainActivity.interstitialCounter is exactly 3 during onCreate, so it stays
     * null on most openings.
     */
    public InterstitialAd interstitialAd;
    public CoordinatorLayout screenLayout;
    /**
     * Fetched from ConnectivityMonitor.getInstance() on every onResume; onDestroy unregisters this
     * activity from it.
     */
    public ConnectivityMonitor connectivityMonitor;
    /**
     * Match snapshot from the intent. The child listener passes fresh snapshots to showMatch but
     * never reassigns this field, so the bottom sheet, the slider's fallback message and the
     * fragments' arguments all read the values the screen opened with.
     */
    public recentcricket recent;
    public String fullScorecard;
    /**
     * Points at matchdata/recent, the parent of every match; the child listener compares each
     * child's key with recent.getKey() to keep only the opened one.
     */
    public DatabaseReference recentMatchRef;
    /**
     * Shared by the slider and full-screen listeners; each is tracked in its own field so one can
     * be removed and replaced without touching the other.
     */
    public DatabaseReference adsRef;
    public Dialog adDialog;
    public TextToSpeech tts;
    /**
     * Node read by the restriction listener in dbConnect, whose status flags switch the match
     * content on or off.
     */
    public DatabaseReference restrictionRef;
    /**
     * Each field holds the listener currently registered, so it can be removed before a
     * replacement is added and again in onDestroy.
     */
    public ValueEventListener restrictionListener, fullscreenAdListener, sliderListener;
    /**
     * Holds the child listener on recentMatchRef; the restriction callback removes the previous
     * one before attaching a new one.
     */
    public ChildEventListener recentMatchListener;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public RelativeLayout textLayout;
    public RelativeLayout targetLayout;
    public RelativeLayout bannerLayout;
    public RelativeLayout relscroll;
    public TextView dateText;
    public TextView txtInfo;
    public TextView timeText;
    public LinearLayout card2Layout;
    public TextView giftText;
    public LinearLayout linearRight;
    public TextView txtCrr;
    public RelativeLayout networkErrorLayout;
    public TextView txtRrr;
    public RelativeLayout recentLayout;
    public TextView team1;
    public TextView teamMessage;
    public TextView team2;
    public TextView teamText;
    public TextView run1Text;
    public TextView statusText;
    public TextView run2Text;
    public TextView needRunText;
    public TextView wkt2Text;
    public TextView seriesText;
    public TextView over2Text;
    public TextView matchText;
    public TextView wkt1Text;
    public TextView venueText;
    public TextView over1Text;
    public TextView dateSheetText;
    public TextView txtBowlerName;
    public TextView tossText;
    public TextView txtBowlerWkt;
    public TextView weatherText;
    public TextView txtBowlerScore;
    /**
     * getData overwrites both with getStringExtra, which returns null when the extra is missing,
     * so the empty-string default only holds until getData runs.
     */
    public String oddsHistId = "";
    public String sessionKey = "";
    /**
     * Rebuilt from scratch on every restriction callback; one map per entry under the restriction
     * node, each expected to carry a Boolean "status".
     */
    public ArrayList<HashMap<String, Object>> matchList;
    public List<privateAds> privateAdsList;
    public int counter;

    public RecentMatchesDetailsActivity() {
        // The collections are created here, before any lifecycle call, so nothing reads them as
        // null even before the first restriction callback.
        matchList = new ArrayList<>();
        privateAdsList = new ArrayList<>();
        counter = 0;
    }

    /**
     * Adds the four match tabs to the given pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        // FragmentTabAdapter's fragments list is filled directly. The order added here fixes page
        // indices 0 to 3, which tabLayoutSet's titles and the child listener's check for page 1
        // depend on.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.fragments.add(withLiveLineArgs(new RecentMatchFragment()));
        // Each with-helper attaches an arguments Bundle and returns the same fragment, so the
        // calls can sit inside add.
        adapter.fragments.add(withScoreCardArgs(new LiveScoreCardFragment(1)));
        adapter.fragments.add(withSessionArgs(new SessionFragment()));
        adapter.fragments.add(withOddsArgs(new RecentOddsHintsFragment()));
        viewPager.setAdapter(adapter);
        // The pager opens on page 0, the first fragment added above.
        viewPager.setCurrentItem(0);
        // A limit equal to the page count, four, keeps every page around, so no page is destroyed
        // and rebuilt when the user swipes away from it.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    private void showInterstitial(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        // Guards against the case where no ad has been stored; the ad is shown over this activity.
        if (ad != null) {
            ad.show(this);
        }
    }

    /**
     * Calls all click events for the bottom sheet elements.
     */
    private void allBottomSheetClickEvent() {
        // Called right after findViewBottomSheetEnd so the cancel icon of the freshly inflated
        // sheet is wired; onClick routes it by id.
        ivCancelRecent.setOnClickListener(this);
    }

    /**
     * Sets up the click events for various view elements.
     */
    private void allClickEvent() {
        // All four icons share the activity's onClick, which dispatches on view id.
        ivBack.setOnClickListener(this);
        ivInfo.setOnClickListener(this);
        ivSoundOn.setOnClickListener(this);
        ivSoundOff.setOnClickListener(this);
    }

    /**
     * Shows the match data, listens for app restriction and match updates, and sets up the tabs and text-to-speech.
     */
    private void dbConnect() {
        // Header and banner are drawn from the intent's snapshot first, so the screen is filled
        // before any database callback arrives.
        showMatch(recent);
        showBanner(recent);

        // Storing the listener in the field during the call lets onDestroy remove it. Firebase
        // delivers the callbacks later on the main thread, after this method has created tts and
        // the tabs that the callback uses.
        restrictionRef.addValueEventListener(restrictionListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                matchList = new ArrayList<>();
                Object values = snapshot.getValue();
                // Firebase returns a list when the children's keys are consecutive integers and a
                // map otherwise; both shapes are flattened into matchList, and a null or other
                // value leaves it empty so the loop below does nothing.
                if (values instanceof ArrayList) {
                    matchList = (ArrayList<HashMap<String, Object>>) snapshot.getValue();
                } else if (values instanceof HashMap) {
                    HashMap<String, Object> map = ((HashMap<String, Object>) snapshot.getValue());
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        // Each child of a map-shaped value must itself be an object node, since it
                        // is cast to a HashMap.
                        matchList.add((HashMap<String, Object>) map.get(key));
                    }
                }
                if (matchList != null) {
                    // Every entry is applied in turn and each one resets the same views and flag,
                    // so with several entries the last one decides visibility and sound.
                    for (int i = 0; i < matchList.size(); i++) {
                        HashMap<String, Object> data = matchList.get(i);
                        // A list-shaped value can contain null slots where integer keys are
                        // skipped, which this check steps over.
                        if (data != null) {
                            // The cast needs a Boolean under "status"; a missing or differently
                            // typed value fails the unboxing and throws out of this callback.
                            boolean status = (boolean) data.get("status");
                            // status true hides the match content and shows teamMessage instead.
                            // Speech stops and isSoundOn is cleared whatever the preference says;
                            // the preference only picks which icon is shown.
                            if (status) {
                                screenLayout.setVisibility(View.INVISIBLE);
                                ln1Layout.setVisibility(View.INVISIBLE);
                                linearRight.setVisibility(View.INVISIBLE);
                                teamMessage.setVisibility(View.VISIBLE);
                                if (NotificationPrefs.isNotificationsOn(RecentMatchesDetailsActivity.this)) {
                                    tts.stop();
                                    isSoundOn = false;
                                    ivSoundOn.setVisibility(View.VISIBLE);
                                    ivSoundOff.setVisibility(View.GONE);
                                } else {
                                    tts.stop();
                                    isSoundOn = false;
                                    ivSoundOn.setVisibility(View.GONE);
                                    ivSoundOff.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // status false brings the content back, and isSoundOn follows the
                                // saved preference.
                                screenLayout.setVisibility(View.VISIBLE);
                                ln1Layout.setVisibility(View.VISIBLE);
                                linearRight.setVisibility(View.VISIBLE);
                                teamMessage.setVisibility(View.GONE);
                                if (NotificationPrefs.isNotificationsOn(RecentMatchesDetailsActivity.this)) {
                                    isSoundOn = true;
                                    ivSoundOn.setVisibility(View.VISIBLE);
                                    ivSoundOff.setVisibility(View.GONE);
                                } else {
                                    isSoundOn = false;
                                    ivSoundOn.setVisibility(View.GONE);
                                    ivSoundOff.setVisibility(View.VISIBLE);
                                }

                                // Listens to every match under matchdata/recent. The key check in
                                // each callback keeps only the match that was opened. Each time
                                // this branch runs for an entry, its listener replaces the last.
                                if (recentMatchListener != null) {
                                    recentMatchRef.removeEventListener(recentMatchListener);
                                }
                                // Attaching a child listener makes Firebase call onChildAdded once
                                // for every existing child, so the opened match is redrawn right
                                // after each attach.
                                recentMatchRef.addChildEventListener(recentMatchListener = new ChildEventListener() {
                                    @Override
                                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                                        try {
                                            // Only the snapshot whose key equals the opened
                                            // match's key is used; every other match under the
                                            // node is ignored.
                                            if (recent.getKey().equals(snapshot.getKey())) {
                                                // The snapshot is mapped onto recentcricket. Its
                                                // String getters must be non-null for the isEmpty
                                                // and equals calls here and in showMatch; a null
                                                // makes the catch log it and this update is dropped.
                                                recentcricket recentcricket = snapshot.getValue(recentcricket.class);
                                                showMatch(recentcricket);
                                                if (recentcricket.getIng().isEmpty()) {
                                                    statusText.setVisibility(View.GONE);
                                                } else {
                                                    statusText.setVisibility(View.VISIBLE);
                                                    // The "Toss - " prefix is added to getIng; a
                                                    // TextView marquee scrolls only while the view is
                                                    // selected, hence setSelected(true).
                                                    statusText.setText("Toss - " + recentcricket.getIng());
                                                    statusText.setSingleLine(true);
                                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                                    statusText.setSelected(true);
                                                }
                                                if (recentcricket.getT1_short().isEmpty()) {
                                                    // Without short names, each label comes from
                                                    // AppUtils.toTeamCode applied to the full team name.
                                                    teamText.setText(AppUtils.toTeamCode(recentcricket.getT1()) + " Vs " + AppUtils.toTeamCode(recentcricket.getT2()));
                                                } else {
                                                    teamText.setText(recentcricket.getT1_short() + " Vs " + recentcricket.getT2_short());
                                                }

                                                // The full-screen ad opens only from onChildAdded,
                                                // only while page 1 (the scorecard tab) is showing
                                                // and only when getpAdBk is "1". Because every
                                                // re-attach replays onChildAdded, each restriction
                                                // update can reach this check again.
                                                if (viewPagerRecent.getCurrentItem() == 1) {
                                                    if (recentcricket.getpAdBk().equals("1")) {
                                                        showFullScreenAd();
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Any exception, such as a null field, is logged and
                                            // the update skipped; the views keep their previous
                                            // values.
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                                        try {
                                            // Same redraw as onChildAdded, without the full-screen
                                            // ad check, so value changes alone never open the ad
                                            // dialog.
                                            if (recent.getKey().equals(snapshot.getKey())) {
                                                recentcricket recentcricket = snapshot.getValue(recentcricket.class);
                                                showMatch(recentcricket);
                                                if (recentcricket.getIng().isEmpty()) {
                                                    statusText.setVisibility(View.GONE);
                                                } else {
                                                    statusText.setVisibility(View.VISIBLE);
                                                    statusText.setText("Toss - " + recentcricket.getIng());
                                                    statusText.setSingleLine(true);
                                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                                    statusText.setSelected(true);
                                                }
                                                if (recentcricket.getT1_short().isEmpty()) {
                                                    teamText.setText(AppUtils.toTeamCode(recentcricket.getT1()) + " Vs " + AppUtils.toTeamCode(recentcricket.getT2()));
                                                } else {
                                                    teamText.setText(recentcricket.getT1_short() + " Vs " + recentcricket.getT2_short());
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                                        try {
                                            // Reacts only to removal of the opened match; removing
                                            // other matches changes nothing on screen.
                                            if (recent.getKey().equals(snapshot.getKey())) {
                                                // The removed snapshot still carries the match's
                                                // last values, so the status and team line are
                                                // refreshed from it. showMatch is not called, so
                                                // the header scores keep their previous values.
                                                recentcricket recentcricket = snapshot.getValue(recentcricket.class);
                                                if (recentcricket.getIng().isEmpty()) {
                                                    statusText.setVisibility(View.GONE);
                                                } else {
                                                    statusText.setVisibility(View.VISIBLE);
                                                    statusText.setText("Toss - " + recentcricket.getIng());
                                                    statusText.setSingleLine(true);
                                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                                    statusText.setSelected(true);
                                                }

                                                if (recentcricket.getT1_short().isEmpty()) {
                                                    teamText.setText(AppUtils.toTeamCode(recentcricket.getT1()) + " Vs " + AppUtils.toTeamCode(recentcricket.getT2()));
                                                } else {
                                                    teamText.setText(recentcricket.getT1_short() + " Vs " + recentcricket.getT2_short());
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError databaseError) {

                                    }
                                });

                                // Runs right after the child listener is attached, drawing the
                                // status and team line from the intent's snapshot until the first
                                // child callback arrives.
                                if (recent.getIng().isEmpty()) {
                                    statusText.setVisibility(View.GONE);
                                } else {
                                    statusText.setVisibility(View.VISIBLE);
                                    statusText.setText("Toss - " + recent.getIng());
                                    statusText.setSingleLine(true);
                                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    statusText.setSelected(true);
                                }
                                // Short names are used when present; otherwise
                                // AppUtils.toShortName derives the labels from the full names.
                                if (recent.getT1_short().isEmpty()) {
                                    teamText.setText(AppUtils.toShortName(recent.getT1()) + " Vs " + AppUtils.toShortName(recent.getT2()));
                                } else {
                                    teamText.setText(recent.getT1_short() + " Vs " + recent.getT2_short());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // setUpUI builds the pager and tabs before any callback reads
        // viewPagerRecent.getCurrentItem().
        setUpUI();
        // Shows the sound-on icon by default; the restriction and tab callbacks later set both
        // icons from the preference.
        ivSoundOn.setVisibility(View.VISIBLE);
        // Only the second engine stays referenced in tts; the first is shut down. onInit and the
        // lambda both set the language on whatever the field holds when they run.
        tts = new TextToSpeech(this, this);
        tts.shutdown();
        // getApplicationContext() ties the engine to the application rather than the activity;
        // onDestroy still stops and shuts it down.
        tts = new TextToSpeech(getApplicationContext(), status -> {
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.US);
            }
        });

        // Any tab selection re-reads the preference and resets isSoundOn and both icons, so with
        // the preference on it turns sound back on after the restriction callback muted it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // soundLayout is made visible in both branches; only the icon and the flag depend
                // on the preference.
                if (NotificationPrefs.isNotificationsOn(RecentMatchesDetailsActivity.this)) {
                    ivSoundOn.setVisibility(View.VISIBLE);
                    soundLayout.setVisibility(View.VISIBLE);
                    ivSoundOff.setVisibility(View.GONE);
                    isSoundOn = true;

                } else {
                    ivSoundOn.setVisibility(View.GONE);
                    ivSoundOff.setVisibility(View.VISIBLE);
                    soundLayout.setVisibility(View.VISIBLE);
                    isSoundOn = false;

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
     * Initializes view components by finding them in the layout.
     */
    private void findView() {
        // Must run before dbConnect and allClickEvent, which use these fields. Field names do not
        // follow the view ids one to one: team2 binds R.id.team1 and wkt1Text binds R.id.wkt.
        ivBack = findViewById(R.id.ivBack);
        statusText = findViewById(R.id.tvStatus);
        ivInfo = findViewById(R.id.ivInfo);
        soundLayout = findViewById(R.id.relsound);
        ivSoundOn = findViewById(R.id.ivSoundOn);
        ivSoundOff = findViewById(R.id.ivSoundOff);
        progressBar = findViewById(R.id.progress_bar);
        tabLayout = findViewById(R.id.tabLayoutRecent);
        viewPagerRecent = findViewById(R.id.viewPagerRecent);
        teamText = findViewById(R.id.txtteam);
        ln1Layout = findViewById(R.id.ln1);
        screenLayout = findViewById(R.id.screencolor);
        teamMessage = findViewById(R.id.lblmessage);
        networkErrorLayout = findViewById(R.id.relnetworkerror);
        linearRight = findViewById(R.id.lnright);
        recentLayout = findViewById(R.id.relrecent);
        card2Layout = findViewById(R.id.card2);
        needRunText = findViewById(R.id.tvNeedRun);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.app_bar);
        textLayout = findViewById(R.id.reltext);
        targetLayout = findViewById(R.id.reltarget);
        bannerLayout = findViewById(R.id.relbanner);
        relscroll = findViewById(R.id.lnscroll);
        lastBallsRecycler = findViewById(R.id.reclastballs);
        bannerViewPager = findViewById(R.id.viewpager);
        dateText = findViewById(R.id.date);
        txtInfo = findViewById(R.id.txtinfo);
        timeText = findViewById(R.id.time);
        giftText = findViewById(R.id.giftext);
        txtCrr = findViewById(R.id.txtcrr);
        txtRrr = findViewById(R.id.txtrrr);
        // team1/run1Text/wkt1Text/over1Text hold the first team's figures and
        // team2/run2Text/wkt2Text/over2Text the second's, as showMatch fills them.
        team1 = findViewById(R.id.team);
        team2 = findViewById(R.id.team1);
        run1Text = findViewById(R.id.run);
        run2Text = findViewById(R.id.run1);
        wkt2Text = findViewById(R.id.wkt1);
        wkt1Text = findViewById(R.id.wkt);
        over1Text = findViewById(R.id.over);
        over2Text = findViewById(R.id.over1);
        txtBowlerName = findViewById(R.id.txtbowlername);
        txtBowlerWkt = findViewById(R.id.txtbowlewkt);
        txtBowlerScore = findViewById(R.id.txtbowlerscore);
        target1Text = findViewById(R.id.target1);
        txtBowlerOver = findViewById(R.id.txtbowlerover);
        txtPlayer = findViewById(R.id.txtplayer);
        txtPlayerRun = findViewById(R.id.txtplayerrun);
        txtPlayerBall = findViewById(R.id.txtplayerball);
        txtPlayer1 = findViewById(R.id.txtplayer1);
        txtPlayerRun1 = findViewById(R.id.txtplayerrun1);
        txtPlayerBall1 = findViewById(R.id.txtplayerball1);
        txtLastWicket = findViewById(R.id.txtlastwicket);
        // Selecting the view is what lets a TextView marquee animate.
        needRunText.setSelected(true);
    }

    /**
     * Initialize views in the bottom sheet.
     */
    private void findViewBottomSheetEnd(View itemView) {

        // itemView is the root inflated for the current sheet, so each opening points these fields
        // at the new sheet's views.
        ivCancelRecent = itemView.findViewById(R.id.ivCancelRecent);
        seriesText = itemView.findViewById(R.id.tvSeriesRecent);
        matchText = itemView.findViewById(R.id.tvMatchRecent);
        venueText = itemView.findViewById(R.id.tvVenueRecent);
        weatherText = itemView.findViewById(R.id.tvWeatherRecent);
        tossText = itemView.findViewById(R.id.tvTossRecent);
        dateSheetText = itemView.findViewById(R.id.tvDateRecent);
        firstTeamRecentText = itemView.findViewById(R.id.tvFirstTeamRecent);
        secondTeamRecentText = itemView.findViewById(R.id.tvSecondTeamRecent);
        playXi1Text = itemView.findViewById(R.id.playxi1);
        playXi2Text = itemView.findViewById(R.id.playxi2);
    }

    /**
     * Retrieves data from the intent and prepares the database references.
     */
    private void getData() {
        // The "recent" extra must be present: recent.getKey() a few lines down, and nearly every
        // method after this, dereferences it.
        recent = (recentcricket) getIntent().getSerializableExtra("recent");
        // Extra names match the Bundle keys the with-helpers pass on to the fragments, including
        // "oddsHistid" with a lower-case i.
        sessionKey = getIntent().getStringExtra("sessionKey");
        oddsHistId = getIntent().getStringExtra("oddsHistid");
        fullScorecard = getIntent().getStringExtra("fullScorecard");
        // Only references are built here; no listener is attached until dbConnect and showAdSlider
        // run.
        adsRef = FirebaseDatabase.getInstance().getReference("ads").child("privateAds_cricket247");
        // The whole recent-matches node, not the single match; filtering by key happens in the
        // child listener.
        recentMatchRef = FirebaseDatabase.getInstance().getReference("matchdata").child("recent");
        FirebaseDatabase.getInstance().getReference("matchdata").child("recent").child(recent.getKey()).child("curScMsg");
        restrictionRef = FirebaseDatabase.getInstance().getReference("apprestriction").child("YOUR_FIREBASE_APP_ID");
    }

    /**
     * Passes the match data to the {@link RecentMatchFragment}.
     * @param fragment Fragment to be configured.
     * @return Configured fragment instance.
     */
    private Fragment withLiveLineArgs(Fragment fragment) {
        // Each helper builds a fresh Bundle so no two fragments share one; every tab receives the
        // same "recent" snapshot from the intent.
        Bundle arg = new Bundle();
        arg.putSerializable("recent", recent);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Passes the odds history id and match data to the {@link RecentOddsHintsFragment}.
     * @param fragment Fragment to be configured.
     * @return Configured fragment instance.
     */
    private Fragment withOddsArgs(Fragment fragment) {
        Bundle arg = new Bundle();
        arg.putSerializable("recent", recent);
        // Passed under the same "oddsHistid" key that getData read from the intent.
        arg.putString("oddsHistid", oddsHistId);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Passes the full scorecard and match data to the {@link LiveScoreCardFragment}.
     * @param fragment Fragment to be configured.
     * @return Configured fragment instance.
     */
    private Fragment withScoreCardArgs(Fragment fragment) {
        Bundle arg = new Bundle();
        // The full scorecard string from the intent travels with the snapshot to the scorecard
        // page.
        arg.putString("fullScorecard", fullScorecard);
        arg.putSerializable("recent", recent);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Passes the session key and match data to the {@link SessionFragment}.
     * @param fragment Fragment to be configured.
     * @return Configured fragment instance.
     */
    private Fragment withSessionArgs(Fragment fragment) {
        Bundle arg = new Bundle();
        arg.putSerializable("recent", recent);
        // sessionKey may be null if the intent lacked the extra; it is passed on as is.
        arg.putString("sessionKey", sessionKey);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Register the connectivity listener.
     */
    private void initInternetConnectivityCheckListener() {
        // Called from every onResume; the registration is undone in onDestroy.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
    }

    /**
     * Opens the bottom sheet dialog.
     */
    private void openBottomSheet() {

        // A new dialog is built on every call rather than reused.
        bottomSheet = new BottomSheetDialog(this);
        // The sheet's layout is inflated without a parent; setContentView then hosts it in the
        // dialog.
        View view = getLayoutInflater().inflate(R.layout.recent_bottom_sheet, null);
        bottomSheet.setContentView(view);
        bottomSheet.show();

        // Binding, wiring and filling all depend on the view inflated above, so they follow it;
        // filling after show() still updates the visible sheet.
        findViewBottomSheetEnd(view);
        allBottomSheetClickEvent();
        setDataBottomSheet();
    }

    /**
     * Sets up the bottom sheet with match data.
     */
    private void setDataBottomSheet() {
        // Every sheet field shows "-" when its value is empty. Values come from recent, the
        // intent's snapshot, so the sheet shows the match as it was when the screen opened.
        if (recent.getsNm().isEmpty()) {
            seriesText.setText("-");
        } else {
            seriesText.setText(recent.getsNm());
        }
        if (recent.getmNo().isEmpty()) {
            matchText.setText("-");
        } else {
            matchText.setText(recent.getmNo());
        }
        if (recent.getgNm().isEmpty()) {
            venueText.setText("-");
        } else {
            venueText.setText(recent.getgNm());
        }
        // The date line is "-" only when both date and time are empty; with just one of them
        // empty, both still go through AppUtils formatting and are joined by ", ".
        if (recent.getmDt().isEmpty() && recent.getmTm().isEmpty()) {
            dateSheetText.setText("-");
        } else {
            dateSheetText.setText(AppUtils.formatFullDate(recent.getmDt()) + ", " + AppUtils.formatTime(recent.getmTm()));
        }
        if (recent.getWethr().isEmpty()) {
            weatherText.setText("-");
        } else {
            weatherText.setText(recent.getWethr());
        }
        if (recent.getIng().isEmpty()) {
            tossText.setText("-");
        } else {
            tossText.setText(recent.getIng());
        }
        if (recent.getT1XI().isEmpty()) {
            firstTeamRecentText.setText("-");
        } else {
            firstTeamRecentText.setText(recent.getT1XI());
        }
        if (recent.getT2XI().isEmpty()) {
            secondTeamRecentText.setText("-");
        } else {
            secondTeamRecentText.setText(recent.getT2XI());
        }

        // Playing XI headings use the short name when set, else AppUtils.toTeamCode of the full
        // name, followed by " Playing XI ".
        if (recent.getT1_short().isEmpty()) {
            playXi1Text.setText(AppUtils.toTeamCode(recent.getT1()) + " Playing XI ");
        } else {
            playXi1Text.setText(recent.getT1_short() + " Playing XI ");
        }

        if (recent.getT2_short().isEmpty()) {
            playXi2Text.setText(AppUtils.toTeamCode(recent.getT2()) + " Playing XI ");
        } else {
            playXi2Text.setText(recent.getT2_short() + " Playing XI ");
        }

    }

    /**
     * Sets up the pager and its tabs.
     */
    private void setUpUI() {
        // Order matters: setupWithViewPager creates the tabs from the adapter, and tabLayoutSet
        // then overwrites their titles through getTabAt, which returns null before the tabs exist.
        setupViewPager(viewPagerRecent);
        tabLayout.setupWithViewPager(viewPagerRecent);
        tabLayoutSet();
    }

    /**
     * Called from the sound-off icon; turns sound back on.
     */
    private void soundOff() {
        // Only the stored preference and icons change here; isSoundOn and tts are left alone until
        // a tab selection, restriction update or lifecycle callback reads the preference again.
        NotificationPrefs.setNotificationsOn(this, true);
        ivSoundOn.setVisibility(View.VISIBLE);
        ivSoundOff.setVisibility(View.GONE);
    }

    /**
     * Called from the sound-on icon; mutes sound.
     */
    private void soundOn() {
        // Stores false, which onPause reads as sound off; speech already in progress is not
        // stopped here.
        NotificationPrefs.setNotificationsOn(this, false);
        ivSoundOff.setVisibility(View.VISIBLE);
        ivSoundOn.setVisibility(View.GONE);
    }

    /**
     * Sets the TabLayout titles.
     */
    private void tabLayoutSet() {
        // Indices 0 to 3 must match the fragment order in setupViewPager: live line, scorecard,
        // session, odds.
        tabLayout.getTabAt(0).setText(R.string.live_line);
        tabLayout.getTabAt(1).setText(R.string.score_card);
        tabLayout.getTabAt(2).setText(R.string.session_info);
        tabLayout.getTabAt(3).setText(R.string.odd_hints);
    }

    /**
     * Fetches and displays a full-screen ad from the database.
     * Checks if the ad is within its validity date and selects a random ad if multiple are available.
     */
    public void showFullScreenAd() {

            // The listener stays registered after the first callback. Every later change under the
            // ads node repeats the filter and the random pick, and may open another dialog. Each
            // call to this method replaces the listener of the call before.
            if (fullscreenAdListener != null) {
                adsRef.removeEventListener(fullscreenAdListener);
            }
            adsRef.addValueEventListener(fullscreenAdListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        // A null value means the ads node is empty or absent; nothing is shown and
                        // any dialog already open stays as it is.
                        if (snapshot.getValue() != null) {
                            ArrayList<privateAds> privateAdsList = new ArrayList<>();
                            Calendar calendar = Calendar.getInstance();
                            Date date1Time = calendar.getTime();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            // Formatting now and parsing it back gives today at local midnight, so
                            // only calendar days are compared. An ad whose exDt is today parses to
                            // the same instant, after() is false and it is left out; one dated
                            // tomorrow is kept.
                            Date date2 = sdf.parse(sdf.format(date1Time));
                            // Each child under the ads node is read as one privateAds; children
                            // that map to null are skipped.
                            Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
                            while (iterator.hasNext()) {
                                DataSnapshot collect = iterator.next();
                                privateAds privateAdsModel = collect.getValue(privateAds.class);
                                if (privateAdsModel != null) {
                                    // Three filters apply: active, type "Full Screen" and getAdCt
                                    // "App". Calling equals on the literal means a null type or
                                    // category simply fails the test.
                                    if (privateAdsModel.isActv() && "Full Screen".equals(privateAdsModel.getAdTp())) {
                                        if ("App".equals(privateAdsModel.getAdCt())) {
                                            String endDate = privateAdsModel.getExDt();
                                            // A malformed or missing exDt makes parse throw; the
                                            // catch then ends this whole callback, so no ad from
                                            // this snapshot is shown.
                                            Date date1 = sdf.parse(endDate);
                                            if (date1 != null) {
                                                if (date1.after(date2)) {
                                                    privateAdsList.add(privateAdsModel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // When no ad qualifies, the else branch below closes any dialog left
                            // open from an earlier callback.
                            if (privateAdsList.size() > 0) {
                                int min = 0;
                                int max = privateAdsList.size() - 1;

                                Random random = new Random();
                                // Uniform pick among the kept ads: with 3 ads max is 2, nextInt(3)
                                // gives 0 to 2, and adding min 0 leaves it unchanged.
                                int i = random.nextInt(max - min + 1) + min;

                                if (i < privateAdsList.size()) {
                                    final privateAds model = privateAdsList.get(i);

                                    if (model.isActv()) {
                                        // A new Dialog each callback; adDialog then refers to the
                                        // newest, so the close button and the empty-list branch
                                        // act on that one only.
                                        adDialog = new Dialog(RecentMatchesDetailsActivity.this);
                                        adDialog.setContentView(R.layout.dailog_padbk);
                                        // Keeps the screen on while the dialog shows, and
                                        // FLAG_FULLSCREEN hides the status bar over it.
                                        adDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        adDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//this is 'fullscreen' mode
                                        // A transparent window background leaves only the dialog
                                        // layout's own drawing visible.
                                        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        adDialog.getWindow().getAttributes().windowAnimations = R.style.animationName1;
                                        Window window = adDialog.getWindow();
                                        WindowManager.LayoutParams wlp = window.getAttributes();
                                        // Clears only FLAG_DIM_BEHIND, keeping the fullscreen and
                                        // keep-screen-on flags set just above.
                                        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                        window.setAttributes(wlp);
                                        // Stretches the dialog window to MATCH_PARENT on both axes
                                        // so it covers the whole screen.
                                        adDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                                        adCloseLayout = adDialog.findViewById(R.id.imgclose);
                                        adImage = adDialog.findViewById(R.id.imgad);

                                        String imgUrl = model.getAdImg();
                                        // Glide loads the image asynchronously and ties the
                                        // request to this activity's lifecycle.
                                        Glide.with(RecentMatchesDetailsActivity.this).load(imgUrl).into(adImage);
                                        adImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (model.getAndUrl() == null) {
                                                    adImage.setClickable(false);
                                                } else {
                                                    adImage.setClickable(true);
                                                    if (!model.getAndUrl().startsWith("https://") && !model.getAndUrl().startsWith("http://")) {
                                                        Toast.makeText(RecentMatchesDetailsActivity.this, "Please add Valid URL Format.", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // ACTION_VIEW hands the link to whichever installed
                                                        // app handles its scheme.
                                                        Uri uri = Uri.parse(model.getAndUrl());
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        });

                                        adCloseLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Dismisses the dialog held in adDialog, which is
                                                // the newest one built.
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
                                // No qualifying ad remains, so a dialog shown by an earlier
                                // callback is closed.
                                if (adDialog != null) {
                                    adDialog.dismiss();
                                }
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

    }

    /**
     * Shows the banner area and loads the banner ads.
     */
    public void showBanner(recentcricket recent) {

        // The banner area is shown first; showAdSlider's callback later decides between it and the
        // score message.
        bannerLayout.setVisibility(View.VISIBLE);
        bannerViewPager.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.GONE);
        giftText.setVisibility(View.GONE);
        showAdSlider();
    }

    /**
     * Fetches and displays a product slider with advertisement banners or text messages based on real-time data.
     * It checks for advertisement activation and manages the UI based on available ads.
     */
    public void showAdSlider() {
        // Called from showBanner and again at the end of every showMatch call. Each call
        // replaces the persistent listener on adsRef that the call before registered.
        if (sliderListener != null) {
            adsRef.removeEventListener(sliderListener);
        }
        // The assignment inside the call records the new listener so the next call and onDestroy
        // can remove it.
        adsRef.addValueEventListener(sliderListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    if (snapshot.getValue() != null) {
                        // Banner starts visible; the loop then flips between banner and text for
                        // each entry, and only the block after the loop settles the final state.
                        bannerLayout.setVisibility(View.VISIBLE);
                        bannerViewPager.setVisibility(View.VISIBLE);
                        textLayout.setVisibility(View.GONE);
                        ArrayList<privateAds> privateAdsList = new ArrayList<>();
                        Calendar calendar = Calendar.getInstance();
                        Date date1Time = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date date2 = sdf.parse(sdf.format(date1Time));
                        Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot collect = iterator.next();
                            privateAds privateAdsModel = collect.getValue(privateAds.class);
                            if (privateAdsModel != null) {
                                // Only active "Tv Ad" entries for "App" that expire after today go
                                // into the slider. Any other entry shows the score message until
                                // the slider takes the area back below.
                                if (privateAdsModel.isActv() && "Tv Ad".equals(privateAdsModel.getAdTp()) && "App".equals(privateAdsModel.getAdCt())) {
                                    String endDate = privateAdsModel.getExDt();
                                    // An unparsable exDt throws to the catch, leaving whatever
                                    // visibility the loop had reached and no new adapter.
                                    Date date1 = sdf.parse(endDate);
                                    if (date1 != null) {
                                        if (date1.after(date2)) {
                                            bannerLayout.setVisibility(View.VISIBLE);
                                            textLayout.setVisibility(View.GONE);
                                            bannerViewPager.setVisibility(View.VISIBLE);
                                            privateAdsList.add(privateAdsModel);
                                        }
                                    }
                                } else {
                                    bannerLayout.setVisibility(View.INVISIBLE);
                                    textLayout.setVisibility(View.VISIBLE);
                                    giftText.setVisibility(View.VISIBLE);
                                    // recent here is the activity's field, the intent's snapshot,
                                    // so the fallback message is the one from when the screen
                                    // opened, not from the latest update.
                                    giftText.setText(recent.getCurScMsg());
                                }
                            } else {
                                bannerLayout.setVisibility(View.INVISIBLE);
                                textLayout.setVisibility(View.VISIBLE);
                                giftText.setVisibility(View.VISIBLE);
                                giftText.setText(recent.getCurScMsg());
                            }
                        }

                        // Example: two qualifying ads give max 1 and nextInt(2) in 0 to 1; the
                        // adapter is given the whole filtered list, so every qualifying ad appears
                        // in the slider.
                        if (privateAdsList.size() > 0) {
                            int min = 0;
                            int max = privateAdsList.size() - 1;

                            Random random = new Random();
                            int i = random.nextInt(max - min + 1) + min;
                            if (i < privateAdsList.size()) {
                                if (privateAdsList.get(0).isActv()) {
                                    bannerLayout.setVisibility(View.VISIBLE);
                                    textLayout.setVisibility(View.GONE);
                                    sliderAdapter = new AdPagerAdapter(RecentMatchesDetailsActivity.this, privateAdsList);
                                    // Replaces the slider's previous adapter with one built from
                                    // this callback's list.
                                    bannerViewPager.setAdapter(sliderAdapter);
                                    new Handler();

                                    viewPagerRecent.setClipToPadding(false);
                                    viewPagerRecent.setPadding(0, 0, 0, 0);
                                } else {
                                    bannerLayout.setVisibility(View.INVISIBLE);
                                    textLayout.setVisibility(View.VISIBLE);
                                    giftText.setVisibility(View.VISIBLE);
                                    giftText.setText(recent.getCurScMsg());
                                }
                            } else {
                                bannerLayout.setVisibility(View.INVISIBLE);
                                textLayout.setVisibility(View.VISIBLE);
                                giftText.setVisibility(View.VISIBLE);
                                giftText.setText(recent.getCurScMsg());
                            }
                        } else {
                            // No qualifying ad: the banner slot turns INVISIBLE, keeping its
                            // space, and the text layout shows the score message.
                            bannerLayout.setVisibility(View.INVISIBLE);
                            textLayout.setVisibility(View.VISIBLE);
                            giftText.setVisibility(View.VISIBLE);
                            giftText.setText(recent.getCurScMsg());
                        }
                    } else {
                        // A null snapshot, meaning no ads node, also shows the score message in
                        // place of the banner.
                        bannerLayout.setVisibility(View.INVISIBLE);
                        textLayout.setVisibility(View.VISIBLE);
                        giftText.setVisibility(View.VISIBLE);
                        giftText.setText(recent.getCurScMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Shows the score of the given match in the header views.
     */
    public void showMatch(recentcricket recentcricket) {
        // Every getter except getLstWkt must be non-null; an empty string falls back to a default.
        // Example: T1Rn "145", T1Wkt "3", T1CurOvr "18.2" show as "145", "/3" and "(18.2)"; all
        // three empty show "0", "/0" and "(0.0)".
        if (recentcricket.getT1_short().equals("")) {
            team1.setText(AppUtils.toShortName(recentcricket.getT1()));
        } else {
            team1.setText(recentcricket.getT1_short());
        }
        if (recentcricket.getT2_short().equals("")) {
            team2.setText(AppUtils.toShortName(recentcricket.getT2()));
        } else {
            team2.setText(recentcricket.getT2_short());
        }
        if (recentcricket.getT1Rn().equals("")) {
            run1Text.setText("0");
        } else {
            run1Text.setText(recentcricket.getT1Rn());

        }
        // A target of "" or "0" hides the target row; INVISIBLE keeps its space so the header does
        // not shift.
        if (recentcricket.getTrgt().isEmpty() || recentcricket.getTrgt().equals("0")) {

            targetLayout.setVisibility(View.INVISIBLE);

        } else {
            targetLayout.setVisibility(View.VISIBLE);
            target1Text.setText("Target: " + recentcricket.getTrgt());
        }

        if (recentcricket.getT1Wkt().equals("")) {
            wkt1Text.setText("/" + 0);
        } else {
            wkt1Text.setText("/" + recentcricket.getT1Wkt());

        }

        if (recentcricket.getT1CurOvr().equals("")) {
            // 0.0 is a double literal, so the concatenation reads "(0.0)".
            over1Text.setText("(" + 0.0 + ")");
        } else {
            over1Text.setText("(" + recentcricket.getT1CurOvr() + ")");
        }

        // Second-team figures follow the same empty-to-default rules as the first team's.
        if (recentcricket.getT2Rn().equals("")) {
            run2Text.setText("0");
        } else {
            run2Text.setText(recentcricket.getT2Rn());

        }

        if (recentcricket.getT2Wkt().equals("")) {
            wkt2Text.setText("/" + 0);
        } else {
            wkt2Text.setText("/" + recentcricket.getT2Wkt());
        }
        if (recentcricket.getT2CurOvr().equals("")) {
            over2Text.setText("(" + 0.0 + ")");
        } else {
            over2Text.setText("(" + recentcricket.getT2CurOvr() + ")");
        }

        // getCurScMsg fills needRunText; an empty message shows "0".
        if (recentcricket.getCurScMsg().equals("")) {
            needRunText.setText("0");
        } else {
            needRunText.setText(recentcricket.getCurScMsg());
        }

        // The trailing ", " joins the formatted date to the time shown in timeText next to it.
        dateText.setText(AppUtils.formatShortDate(recentcricket.getmDt()) + ", ");
        timeText.setText(AppUtils.formatTime(recentcricket.getmTm()));

        // getLstWkt is the only field checked for null; null and empty both show "-".
        if (recentcricket.getLstWkt() == null) {
            txtLastWicket.setText("-");
        } else {
            if (recentcricket.getLstWkt().isEmpty()) {
                txtLastWicket.setText("-");
            } else if (!recentcricket.getLstWkt().equals("")) {
                txtLastWicket.setText(recentcricket.getLstWkt());
            } else {
                txtLastWicket.setText("-");
            }
        }

        // A marquee scrolls only while its TextView is selected, hence setSelected(true). With
        // getShowScroller false, both remaining branches hide the strip and the info text.
        if (recentcricket.getShowScroller()) {
            relscroll.setVisibility(View.VISIBLE);
            txtInfo.setVisibility(View.VISIBLE);
            txtInfo.setText(recentcricket.getAddInfo());
            txtInfo.setSingleLine(true);
            txtInfo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtInfo.setScrollBarFadeDuration(6000);
            txtInfo.setSelected(true);
        } else if ((!recentcricket.getShowScroller() || !recentcricket.getAddInfo().isEmpty()) && recentcricket.getAddInfo() != null && recentcricket.getAddInfo().equals("")) {
            txtInfo.setVisibility(View.GONE);
            relscroll.setVisibility(View.GONE);
        } else {
            txtInfo.setVisibility(View.GONE);
            relscroll.setVisibility(View.GONE);
        }

        // Both batsmen are first drawn without a mark; the strike block below rewrites one of them
        // with a trailing "*".
        if (recentcricket.getBtsM1Bls().isEmpty()) {
            txtPlayerBall.setText("(" + 0.0 + ")");
        } else {
            txtPlayerBall.setText("(" + recentcricket.getBtsM1Bls().toString() + ")");
        }

        if (recentcricket.getBtsM1Rn().isEmpty()) {
            txtPlayerRun.setText("0");
        } else {
            txtPlayerRun.setText(recentcricket.getBtsM1Rn().toString());
        }

        if (recentcricket.getBtsM2Bls().isEmpty()) {
            txtPlayerBall1.setText("(" + 0.0 + ")");
        } else {
            txtPlayerBall1.setText("(" + recentcricket.getBtsM2Bls().toString() + ")");
        }

        if (recentcricket.getBtsM2Rn().isEmpty()) {
            txtPlayerRun1.setText("0");
        } else {
            txtPlayerRun1.setText(recentcricket.getBtsM2Rn().toString());
        }

        if (recentcricket.getBtsM1().isEmpty()) {
            txtPlayer.setText("-");
        } else {
            txtPlayer.setText(recentcricket.getBtsM1());
        }


        if (recentcricket.getBtsM2().isEmpty()) {
            txtPlayer1.setText("-");
        } else {
            txtPlayer1.setText(recentcricket.getBtsM2());
        }

        // The batsman on strike gets a "*" after the balls faced.
        if (recentcricket.getBtsMStrk().equals(recentcricket.getBtsM1())) {
            // Strike is decided by comparing getBtsMStrk with getBtsM1 only; any other value,
            // including one matching neither name, marks the second batsman. Example: balls "12"
            // on strike show as "(12)*"; with empty balls the row shows "(0)" without the star.
            if (recentcricket.getBtsM1().isEmpty()) {
                txtPlayer.setText("-");
            } else {
                txtPlayer.setText(recentcricket.getBtsM1());
            }

            if (recentcricket.getBtsM1Rn().isEmpty()) {
                txtPlayerRun.setText("0");
            } else {
                txtPlayerRun.setText(recentcricket.getBtsM1Rn().toString());
            }

            if (recentcricket.getBtsM1Bls().isEmpty()) {
                txtPlayerBall.setText("(0)");
            } else {
                txtPlayerBall.setText("(" + recentcricket.getBtsM1Bls().toString() + ")" + "*");
            }

        } else {

            if (recentcricket.getBtsM2().isEmpty()) {
                txtPlayer1.setText("-");
            } else {
                txtPlayer1.setText(recentcricket.getBtsM2());
            }

            if (recentcricket.getBtsM2Bls().isEmpty()) {
                txtPlayerBall1.setText("(0)");
            } else {
                txtPlayerBall1.setText("(" + recentcricket.getBtsM2Bls().toString() + ")" + "*");
            }

            if (recentcricket.getBtsM2Rn().isEmpty()) {
                txtPlayerRun1.setText("0");
            } else {
                txtPlayerRun1.setText(recentcricket.getBtsM2Rn().toString());
            }
        }


        // Bowler figures: empty name shows "-", empty overs "(0.0)". getBwlWkt "2" shows "2/" in
        // txtBowlerWkt and getBwlRn "34" shows "34" in txtBowlerScore; an empty wicket count shows
        // "/0".
        if (recentcricket.getBwl().isEmpty()) {
            txtBowlerName.setText("-");
        } else {
            txtBowlerName.setText(recentcricket.getBwl());
        }

        if (recentcricket.getBwlOvr().isEmpty()) {
            txtBowlerOver.setText("(" + 0.0 + ")");
        } else {
            txtBowlerOver.setText("(" + recentcricket.getBwlOvr() + ")");
        }

        if (recentcricket.getBwlWkt().isEmpty()) {
            txtBowlerWkt.setText("/0");
        } else {
            txtBowlerWkt.setText(recentcricket.getBwlWkt() + "/");
        }

        if (recentcricket.getBwlRn().isEmpty()) {
            txtBowlerScore.setText("0");
        } else {
            txtBowlerScore.setText(recentcricket.getBwlRn());
        }

        // Split on commas, dropping whitespace around each: "1, 4 ,W" gives "1", "4" and "W". An
        // empty string still yields one empty element, and a null value throws.
        String ball = recentcricket.getLst6Bl();
        List<String> lastBalls = Arrays.asList(ball.split("\\s*,\\s*"));
        // A new adapter and horizontal LinearLayoutManager replace the old ones on every update.
        lastBallsAdapter = new BallListAdapter(RecentMatchesDetailsActivity.this, lastBalls);
        lastBallsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        lastBallsRecycler.setAdapter(lastBallsAdapter);

        // The texts "Infinity" and "-Infinity" are treated like an empty rate and shown as "0.00";
        // any other text is shown as it is.
        if (recentcricket.getRqRnRt().isEmpty() || recentcricket.getRqRnRt().equals("Infinity") || recentcricket.getRqRnRt().equals("-Infinity")) {
            txtRrr.setText("0.00");
        } else {
            txtRrr.setText(recentcricket.getRqRnRt());
        }

        // Current run rate follows the same rule as the required rate above.
        if (recentcricket.getCurRnRt().isEmpty() || recentcricket.getCurRnRt().equals("Infinity") || recentcricket.getCurRnRt().equals("-Infinity")) {
            txtCrr.setText("0.00");
        } else {
            txtCrr.setText(recentcricket.getCurRnRt());
        }

        // Runs on every score update, so the ads listener is replaced each time.
        showAdSlider();
    }

    /**
     * Saves the sound state and closes the activity.
     */
    @Override
    public void onBackPressed() {
        // Clears the full-ads flag, which onCreate also clears, then copies the icon state into
        // the preference: ivSoundOff visible stores false, otherwise true.
        NotificationPrefs.setFullAdsEnabled(this, false);

        if (ivSoundOff.getVisibility() == View.VISIBLE) {
            NotificationPrefs.setNotificationsOn(this, false);
            soundLayout.setVisibility(View.VISIBLE);
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);

        } else {
            NotificationPrefs.setNotificationsOn(this, true);
            if (NotificationPrefs.isNotificationsOn(this)) {
                soundLayout.setVisibility(View.VISIBLE);
                ivSoundOn.setVisibility(View.VISIBLE);
                ivSoundOff.setVisibility(View.GONE);

            } else {
                soundLayout.setVisibility(View.VISIBLE);
                ivSoundOn.setVisibility(View.GONE);
                ivSoundOff.setVisibility(View.VISIBLE);
            }
        }

        // Finishes with the slide pair set here; the super call then runs the default back
        // handling.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. ivCancelRecent only gets this listener once openBottomSheet has
        // run, so bottomSheet is set whenever that case fires.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivCancelRecent:
                bottomSheet.cancel();
                break;

            case R.id.ivInfo:
                // The info sheet opens only when AppUtils reports a network; otherwise a toast
                // explains why.
                AppUtils.applyClickEffect(ivInfo);
                if (AppUtils.isNetworkAvailable(RecentMatchesDetailsActivity.this)) {
                    AppUtils.hideLoading();
                    openBottomSheet();
                } else {
                    AppUtils.showToast(RecentMatchesDetailsActivity.this, "No internet connection available.");
                }
                break;

            case R.id.ivSoundOff:
                // The method names are the reverse of their effect, as their Javadoc notes:
                // tapping the sound-off icon turns sound on.
                soundOff();
                break;

            case R.id.ivSoundOn:
                soundOn();
                break;

            default:
                break;
        }
    }

    /**
     * Activity lifecycle method called when activity is created.
     * Sets up UI, database connection, click listeners and the interstitial ad.
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);
        setContentView(R.layout.activity_recent_matches_details1);

        // Order matters: getData supplies recent and the references, findView binds the views, and
        // dbConnect uses both; click listeners are wired last.
        getData();
        findView();
        dbConnect();
        allClickEvent();

        // Selected so statusText's marquee, set up by the restriction and child callbacks, can
        // scroll.
        statusText.setSelected(true);

        // The same flag is cleared again in onBackPressed.
        NotificationPrefs.setFullAdsEnabled(this, false);

        // MainActivity.interstitialCounter is shared static state; only an exact value of 3 loads
        // an interstitial here, and the counter is reset to 0 at once, before the ad has loaded.
        if (MainActivity.interstitialCounter == 3) {
            // The com.facebook.ads interstitial is tried first and shown as soon as it loads; its
            // onError loads a Google Mobile Ads interstitial instead.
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
                    // Falls back to the other ad network when this one fails.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(RecentMatchesDetailsActivity.this,
                            getResources().getString(R.string.fullscreen),
                            MyApplication.adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                    // Stored, then shown at once through showInterstitial.
                                    fullScreenAd = ad;
                                    showInterstitial(fullScreenAd);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    // Cleared so showInterstitial is never handed an ad that
                                    // failed to load.
                                    fullScreenAd = null;
                                }
                            });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shown as soon as the load completes; the other callbacks do nothing.
                    interstitialAd.show();

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // The listener travels in the load config built here; nothing is shown until a load
            // callback arrives.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            // Reset here, so the next three increments elsewhere are needed before another
            // interstitial is loaded.
            MainActivity.interstitialCounter = 0;
        }


    }

    /**
     * Releases text-to-speech, unregisters the connectivity listener and removes the database
     * listeners.
     */
    @Override
    public void onDestroy() {

        // stop() ends any utterance and shutdown() releases the engine held in tts, the
        // application-context one from dbConnect.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (connectivityMonitor != null) {
            // Undoes the registration made in onResume.
            connectivityMonitor.unregisterListener(this);
        }
        // restrictionListener needs no null check because dbConnect assigns it during onCreate;
        // the other three exist only if their code ran, hence the guards.
        restrictionRef.removeEventListener(restrictionListener);
        if (recentMatchListener != null) {
            recentMatchRef.removeEventListener(recentMatchListener);
        }
        if (fullscreenAdListener != null) {
            adsRef.removeEventListener(fullscreenAdListener);
        }
        if (sliderListener != null) {
            adsRef.removeEventListener(sliderListener);
        }
        super.onDestroy();

    }

    /**
     * Sets the text-to-speech language once the engine is ready.
     * @param status The text-to-speech engine status.
     */
    @Override
    public void onInit(int status) {
        // Reached only for the engine created with this activity as its listener, which is shut
        // down at once.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        }
    }

    /**
     * Shows the content or the network error view depending on connectivity.
     */
    @Override
    @SuppressLint("NewApi")
    public void onInternetConnectivityChanged(boolean connected) {
        // The connected argument is not read; the branch follows AppUtils.isNetworkAvailable instead.
        if (AppUtils.isNetworkAvailable(this)) {
            // Connected: hides any loading indicator and the error view and brings back the match
            // content.
            AppUtils.hideLoading();
            networkErrorLayout.setVisibility(View.GONE);
            recentLayout.setVisibility(View.VISIBLE);
            linearRight.setVisibility(View.VISIBLE);
            ln1Layout.setVisibility(View.VISIBLE);
        } else {
            // Offline: the error view replaces the match content; the side panels turn INVISIBLE,
            // keeping their space.
            networkErrorLayout.setVisibility(View.VISIBLE);
            recentLayout.setVisibility(View.GONE);
            linearRight.setVisibility(View.INVISIBLE);
            ln1Layout.setVisibility(View.INVISIBLE);
            AppUtils.showProgress(progressBar, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item finishes the activity, using a different slide pair from onBackPressed.
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_out);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback invoked when onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        // soundWasOn holds the notifications preference read before it is cleared. Pause always
        // stores false, but the icons keep showing the earlier choice. onResume rebuilds the
        // preference from which icon is visible, so across a pause the icons are the only record
        // of the user's choice.
        boolean soundWasOn = NotificationPrefs.isNotificationsOn(this);
        NotificationPrefs.setNotificationsOn(this, false);

        if (soundWasOn) {
            // Speech stops only when sound was on; tts is set in dbConnect during onCreate, so it
            // is non-null here.
            tts.stop();
            soundLayout.setVisibility(View.VISIBLE);
            ivSoundOn.setVisibility(View.VISIBLE);
            ivSoundOff.setVisibility(View.GONE);

        } else {
            // soundLayout stays visible in both branches; only the icon pair differs.
            soundLayout.setVisibility(View.VISIBLE);
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback invoked when Resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registers for connectivity changes on every resume.
        initInternetConnectivityCheckListener();

        // The icons carry the choice across pause: sound-off visible stores false, anything else
        // stores true.
        if (ivSoundOff.getVisibility() == View.VISIBLE) {
            NotificationPrefs.setNotificationsOn(this, false);
            soundLayout.setVisibility(View.VISIBLE);
            ivSoundOn.setVisibility(View.GONE);
            ivSoundOff.setVisibility(View.VISIBLE);

        } else {
            NotificationPrefs.setNotificationsOn(this, true);
            if (NotificationPrefs.isNotificationsOn(this)) {
                soundLayout.setVisibility(View.VISIBLE);
                ivSoundOn.setVisibility(View.VISIBLE);
                ivSoundOff.setVisibility(View.GONE);

            } else {
                soundLayout.setVisibility(View.VISIBLE);
                ivSoundOn.setVisibility(View.GONE);
                ivSoundOff.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Reads the given text aloud.
     */
    public void speakOut(String text) {
        // Replaces any earlier progress listener on each call; its callbacks post runnables to the
        // UI thread.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        Bundle params = new Bundle();
        // The same empty utterance id goes in params and as the speak argument. QUEUE_FLUSH drops
        // anything still queued or speaking, so only the latest text is read.
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, "");
        // Set after speak, so the rate applies to later utterances rather than the one just
        // queued.
        tts.setSpeechRate(1.0F);
    }

}
