/*
 * Shows a live table of up to twelve cup rate rows read from the Firebase Realtime Database,
 * surrounded by a banner, a native and a rewarded ad. onCreate sets up the layout, starts the
 * rewarded and native ad loads and a banner, and builds the two database references. onResume then
 * registers the activity with the shared ConnectivityMonitor. When the network is available, each
 * connectivity callback listens on the apprestriction node, and each entry whose status is false
 * starts getLive, which listens on cuprate and rebuilds the rows on every change. The monitor
 * registration and both Firebase listeners are kept in fields so each can be replaced or dropped,
 * and onDestroy removes all three.
 */
package com.MelneTra.ui.activity;

import a.a.b.b.g.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.scroll.NativeAdStyles;
import app.ui.scroll.NotificationPrefs;
import c.e.b.d.e.p.f_2;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.MelneTra.ModelCricket.CupRate;
import com.MelneTra.R;
import com.MelneTra.utils.MyApplication;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.firebase.client.Firebase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Implements ConnectivityListener so the monitor can call onInternetConnectivityChanged. In the
 * shown code that callback, not onCreate, is where the database reads begin.
 */
public class TournamentCupActivity extends AppCompatActivity implements ConnectivityListener {
    public ImageView image_back;

    public AdView adview;
    public RelativeLayout progress_bar;
    public TextView teamname;
    /**
     * Row containers for slots 1 to 12. ln is shown or hidden by isShData, and lndata by whether
     * any row flag is set.
     */
    public LinearLayout lnshtm1, lnshtm2, lnshtm3, lnshtm4, lnshtm5, lnshtm6, lnshtm7, lnshtm8, lnshtm9, lnshtm10, lnshtm11, lnshtm12, ln, lndata;
    /**
     * Four views per slot N: txtnumN takes the running display number, tmN the team text ("-" when
     * empty), and ntN and yesN the two rate strings ("0.0" when empty).
     */
    public TextView txtnum1, tm1, nt1, yes1, txtnum2, tm2, nt2, yes2, txtnum3, tm3, nt3, yes3, txtnum4, tm4, nt4, yes4, txtnum5, tm5, nt5, yes5, txtnum6, tm6, nt6, yes6, txtnum7, tm7, nt7, yes7, txtnum8, tm8, nt8, yes8, txtnum9, tm9, nt9, yes9, txtnum10, tm10, nt10, yes10, txtnum11, tm11, nt11, yes11, txtnum12, tm12, nt12, yes12;
    /**
     * my_template and adTemplate are both looked up from R.id.my_template, so they point to the
     * same view.
     */
    public TemplateView my_template;

    /**
     * nodata appears when isShData is false, and nodata1 when no row flag at all is set.
     */
    public TextView nodata, nodata1;
    /**
     * relnetworkerror is shown only while the network is unavailable. relrec is hidden or made
     * invisible by the restriction status entries.
     */
    public RelativeLayout relnetworkerror;
    public RelativeLayout relrec;
    public TextView lblmessage;
    public NestedScrollView scroll;

    /**
     * Each reference is created once in onCreate and reused each time its listener is reattached.
     */
    public DatabaseReference restrictionRef;
    public DatabaseReference cupRateRef;
    /**
     * Kept so each listener can be removed before its replacement is added, and again in
     * onDestroy. Without the removal, every reconnect would leave one more live listener writing
     * to the same views.
     */
    public ValueEventListener restrictionListener, cupRateListener;

    /**
     * Reset to 0 at the start of each rates snapshot and raised once per shown row, so shown rows
     * are numbered 1, 2, 3… with no gaps.
     */
    public int visibleRowCount = 0;

    /**
     * Replaced on every restriction snapshot. Its entries are maps whose "status" value selects
     * the restricted or live layout.
     */
    public ArrayList<HashMap<String, Object>> statusList = new ArrayList<>();

    /**
     * The Audience Network native ad. The listener compares each callback's ad against this field
     * before acting on it.
     */
    public NativeAd nativeAd;
    /**
     * nativeAdContainer holds the Audience Network ad and cardView the AdMob fallback. Each path
     * shows its own view and hides the other.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout inflatedAdLayout;
    public TemplateView adTemplate;
    public LinearLayout cardView;

    /**
     * fbBannerAd goes into bannerContainer; googleBannerAd is the AdMob banner from the layout.
     * Only one of the two is made visible.
     */
    public com.facebook.ads.AdView fbBannerAd;
    public AdView googleBannerAd;
    public LinearLayout bannerContainer;

    /**
     * Null until the first onResume, which uses that to register with the monitor just once.
     */
    public ConnectivityMonitor connectivityMonitor;

    /**
     * Static, so it outlives this activity instance. It holds the last loaded rewarded ad, or null
     * after a failed load.
     */
    public static RewardedAd rewardAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);
        setContentView(R.layout.activity_tournament_cup);

        // Turned off on entry to this screen, before any ad request below is made.
        NotificationPrefs.setFullAdsEnabled(this, false);
        // These lookups need the layout set just above; findViewById returns null before
        // setContentView.
        my_template = findViewById(R.id.my_template);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adTemplate = findViewById(R.id.my_template);
        cardView = findViewById(R.id.cardview);
        googleBannerAd = findViewById(R.id.adView);
        bannerContainer = findViewById(R.id.banner_container);


        // Binds against the content view, so it must run after setContentView.
        ButterKnife.bind(this);


        // loadRewardAd shows the ad as soon as it loads, so it can open over this screen while the
        // rates are still loading.
        loadRewardAd();
        loadNativeAd();

        // Instantiate an AdView object.
        fbBannerAd = new com.facebook.ads.AdView(this, getResources().getString(R.string.bannerfb), AdSize.BANNER_HEIGHT_50);

        // Request an ad
        if (fbBannerAd == null) {
            // AdMob path: hides the Audience Network container, shows the AdMob banner and loads a
            // default request into it.
            bannerContainer.setVisibility(View.GONE);
            googleBannerAd.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            googleBannerAd.loadAd(adRequest);
        } else {
            // Audience Network path: adds the new banner view into bannerContainer before loading,
            // and hides the AdMob banner view.
            bannerContainer.setVisibility(View.VISIBLE);
            googleBannerAd.setVisibility(View.GONE);
            bannerContainer.addView(fbBannerAd);
            fbBannerAd.loadAd();
        }

        // Gives the com.firebase.client library this context. The two references below come from
        // FirebaseDatabase instead.
        Firebase.setAndroidContext(this);

        // cuprate is read by getLive; the apprestriction child is read by the connectivity
        // callback.
        cupRateRef = FirebaseDatabase.getInstance().getReference("cuprate");
        restrictionRef = FirebaseDatabase.getInstance().getReference("apprestriction").child("YOUR_FIREBASE_APP_ID");

        // The back arrow goes through onBackPressed so it gets the same slide transition as the
        // system back key.
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Stays visible until a rates snapshot arrives, a status entry is true, or the network is
        // found unavailable.
        progress_bar.setVisibility(View.VISIBLE);


    }

    @Override
    public void onResume() {
        // Registered on the first resume and removed only in onDestroy, so callbacks keep
        // arriving while the screen is paused.
        if (connectivityMonitor == null) {
            initInternetConnectivityCheckListener();
        }
        super.onResume();
    }

    private void initInternetConnectivityCheckListener() {
        // getInstance returns the shared monitor; the matching unregisterListener call is in
        // onDestroy.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
    }

    /**
     * Replaces cupRateRef's listener on each call. Each snapshot rebuilds up to twelve rows from
     * one CupRate object.
     */
    private void getLive() {
        // Shown again on each call, since a re-attach waits for a fresh snapshot; both isShData
        // branches hide it.
        progress_bar.setVisibility(View.VISIBLE);
        if (cupRateListener != null) {
            // Without this removal, two listeners would both write into the same rows and both
            // raise visibleRowCount.
            cupRateRef.removeEventListener(cupRateListener);
        }
        cupRateRef.addValueEventListener(cupRateListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Maps the snapshot's child fields onto a CupRate; null comes back when the node
                // does not exist.
                CupRate cupRate = dataSnapshot.getValue(CupRate.class);
                // An absent rates node reads as one with every flag false: the no-data layouts.
                if (cupRate == null) {
                    cupRate = new CupRate();
                }

                // Must reset here; otherwise numbering would carry on from the previous snapshot,
                // e.g. 4, 5, 6 instead of 1, 2, 3.
                visibleRowCount = 0;
                // This outer check only switches scroll, nodata1 and lndata; whether rows are
                // filled is decided separately by isShData below.
                if (!cupRate.isShTm1() && !cupRate.isShTm2() && !cupRate.isShTm3() && !cupRate.isShTm4() && !cupRate.isShTm5() && !cupRate.isShTm6() && !cupRate.isShTm7() && !cupRate.isShTm8() && !cupRate.isShTm9() && !cupRate.isShTm10() && !cupRate.isShTm11() && !cupRate.isShTm12()) {
                    scroll.setVisibility(View.GONE);
                    nodata1.setVisibility(View.VISIBLE);
                    lndata.setVisibility(View.GONE);
                } else {
                    scroll.setVisibility(View.VISIBLE);
                    nodata1.setVisibility(View.GONE);
                    lndata.setVisibility(View.VISIBLE);
                }

                // With isShData false, the rows keep whatever they showed before and only ln is
                // hidden in favour of nodata.
                if (cupRate.isShData()) {
                    ln.setVisibility(View.VISIBLE);
                    // Title and subtitle are joined as "title (subtitle)", e.g. "A" and "B" give
                    // "A (B)".
                    teamname.setText(cupRate.getpTit() + " (" + cupRate.getpSubTit() + ")");
                    nodata.setVisibility(View.GONE);
                    // Each slot follows the same steps: if its flag is set, raise the counter,
                    // number the row, show it and fill three texts; otherwise hide it. Example:
                    // flags off, on, on for slots 1 to 3 give slot 2 the label "1" and slot 3 the
                    // label "2", so the label is the position among shown rows, not the slot
                    // index.
                    if (cupRate.isShTm1()) {
                        visibleRowCount++;
                        txtnum1.setText(String.valueOf(visibleRowCount));

                        lnshtm1.setVisibility(View.VISIBLE);
                        // An empty team string shows "-" rather than leaving a blank cell.
                        if (cupRate.getTm1().isEmpty()) {
                            tm1.setText("-");
                        } else {
                            tm1.setText(cupRate.getTm1());
                        }
                        // Empty rate strings show "0.0"; non-empty ones are shown exactly as
                        // stored, with no parsing.
                        if (cupRate.getNt1().isEmpty()) {
                            nt1.setText("0.0");
                        } else {
                            nt1.setText(cupRate.getNt1());
                        }
                        if (cupRate.getYes1().isEmpty()) {
                            yes1.setText("0.0");
                        } else {
                            yes1.setText(cupRate.getYes1());
                        }

                    } else {
                        lnshtm1.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm2()) {
                        visibleRowCount++;
                        txtnum2.setText(String.valueOf(visibleRowCount));

                        lnshtm2.setVisibility(View.VISIBLE);
                        if (cupRate.getTm2().isEmpty()) {
                            tm2.setText("-");
                        } else {
                            tm2.setText(cupRate.getTm2());
                        }
                        if (cupRate.getNt2().isEmpty()) {
                            nt2.setText("0.0");
                        } else {
                            nt2.setText(cupRate.getNt2());
                        }
                        if (cupRate.getYes2().isEmpty()) {
                            yes2.setText("0.0");
                        } else {
                            yes2.setText(cupRate.getYes2());
                        }
                    } else {
                        lnshtm2.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm3()) {
                        visibleRowCount++;
                        txtnum3.setText(String.valueOf(visibleRowCount));

                        lnshtm3.setVisibility(View.VISIBLE);
                        if (cupRate.getTm3().isEmpty()) {
                            tm3.setText("-");
                        } else {
                            tm3.setText(cupRate.getTm3());
                        }
                        if (cupRate.getNt3().isEmpty()) {
                            nt3.setText("0.0");
                        } else {
                            nt3.setText(cupRate.getNt3());
                        }
                        if (cupRate.getYes3().isEmpty()) {
                            yes3.setText("0.0");
                        } else {
                            yes3.setText(cupRate.getYes3());
                        }
                    } else {
                        lnshtm3.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm4()) {
                        visibleRowCount++;
                        txtnum4.setText(String.valueOf(visibleRowCount));

                        lnshtm4.setVisibility(View.VISIBLE);
                        if (cupRate.getTm4().isEmpty()) {
                            tm4.setText("-");
                        } else {
                            tm4.setText(cupRate.getTm4());
                        }
                        if (cupRate.getNt4().isEmpty()) {
                            nt4.setText("0.0");
                        } else {
                            nt4.setText(cupRate.getNt4());
                        }
                        if (cupRate.getYes4().isEmpty()) {
                            yes4.setText("0.0");
                        } else {
                            yes4.setText(cupRate.getYes4());
                        }
                    } else {
                        lnshtm4.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm5()) {
                        visibleRowCount++;
                        txtnum5.setText(String.valueOf(visibleRowCount));

                        lnshtm5.setVisibility(View.VISIBLE);
                        if (cupRate.getTm5().isEmpty()) {
                            tm5.setText("-");
                        } else {
                            tm5.setText(cupRate.getTm5());
                        }
                        if (cupRate.getNt5().isEmpty()) {
                            nt5.setText("0.0");
                        } else {
                            nt5.setText(cupRate.getNt5());
                        }
                        if (cupRate.getYes5().isEmpty()) {
                            yes5.setText("0.0");
                        } else {
                            yes5.setText(cupRate.getYes5());
                        }
                    } else {
                        lnshtm5.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm6()) {
                        visibleRowCount++;
                        txtnum6.setText(String.valueOf(visibleRowCount));

                        lnshtm6.setVisibility(View.VISIBLE);
                        if (cupRate.getTm6().isEmpty()) {
                            tm6.setText("-");
                        } else {
                            tm6.setText(cupRate.getTm6());
                        }
                        if (cupRate.getNt6().isEmpty()) {
                            nt6.setText("0.0");
                        } else {
                            nt6.setText(cupRate.getNt6());
                        }
                        if (cupRate.getYes6().isEmpty()) {
                            yes6.setText("0.0");
                        } else {
                            yes6.setText(cupRate.getYes6());
                        }
                    } else {
                        lnshtm6.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm7()) {
                        visibleRowCount++;
                        txtnum7.setText(String.valueOf(visibleRowCount));

                        lnshtm7.setVisibility(View.VISIBLE);
                        if (cupRate.getTm7().isEmpty()) {
                            tm7.setText("-");
                        } else {
                            tm7.setText(cupRate.getTm7());
                        }
                        if (cupRate.getNt7().isEmpty()) {
                            nt7.setText("0.0");
                        } else {
                            nt7.setText(cupRate.getNt7());
                        }
                        if (cupRate.getYes7().isEmpty()) {
                            yes7.setText("0.0");
                        } else {
                            yes7.setText(cupRate.getYes7());
                        }
                    } else {
                        lnshtm7.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm8()) {
                        visibleRowCount++;
                        txtnum8.setText(String.valueOf(visibleRowCount));

                        lnshtm8.setVisibility(View.VISIBLE);
                        if (cupRate.getTm8().isEmpty()) {
                            tm8.setText("-");
                        } else {
                            tm8.setText(cupRate.getTm8());
                        }
                        if (cupRate.getNt8().isEmpty()) {
                            nt8.setText("0.0");
                        } else {
                            nt8.setText(cupRate.getNt8());
                        }
                        if (cupRate.getYes8().isEmpty()) {
                            yes8.setText("0.0");
                        } else {
                            yes8.setText(cupRate.getYes8());
                        }
                    } else {
                        lnshtm8.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm9()) {
                        visibleRowCount++;
                        txtnum9.setText(String.valueOf(visibleRowCount));

                        lnshtm9.setVisibility(View.VISIBLE);
                        if (cupRate.getTm9().isEmpty()) {
                            tm9.setText("-");
                        } else {
                            tm9.setText(cupRate.getTm9());
                        }
                        if (cupRate.getNt9().isEmpty()) {
                            nt9.setText("0.0");
                        } else {
                            nt9.setText(cupRate.getNt9());
                        }
                        if (cupRate.getYes9().isEmpty()) {
                            yes9.setText("0.0");
                        } else {
                            yes9.setText(cupRate.getYes9());
                        }
                    } else {
                        lnshtm9.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm10()) {
                        visibleRowCount++;
                        txtnum10.setText(String.valueOf(visibleRowCount));

                        lnshtm10.setVisibility(View.VISIBLE);
                        if (cupRate.getTm10().isEmpty()) {
                            tm10.setText("-");
                        } else {
                            tm10.setText(cupRate.getTm10());
                        }
                        if (cupRate.getNt10().isEmpty()) {
                            nt10.setText("0.0");
                        } else {
                            nt10.setText(cupRate.getNt10());
                        }
                        if (cupRate.getYes10().isEmpty()) {
                            yes10.setText("0.0");
                        } else {
                            yes10.setText(cupRate.getYes10());
                        }
                    } else {
                        lnshtm10.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm11()) {
                        visibleRowCount++;
                        txtnum11.setText(String.valueOf(visibleRowCount));

                        lnshtm11.setVisibility(View.VISIBLE);
                        if (cupRate.getTm11().isEmpty()) {
                            tm11.setText("-");
                        } else {
                            tm11.setText(cupRate.getTm11());
                        }
                        if (cupRate.getNt11().isEmpty()) {
                            nt11.setText("0.0");
                        } else {
                            nt11.setText(cupRate.getNt11());
                        }
                        if (cupRate.getYes11().isEmpty()) {
                            yes11.setText("0.0");
                        } else {
                            yes11.setText(cupRate.getYes11());
                        }
                    } else {
                        lnshtm11.setVisibility(View.GONE);
                    }
                    if (cupRate.isShTm12()) {
                        visibleRowCount++;
                        txtnum12.setText(String.valueOf(visibleRowCount));

                        lnshtm12.setVisibility(View.VISIBLE);
                        if (cupRate.getTm12().isEmpty()) {
                            tm12.setText("-");
                        } else {
                            tm12.setText(cupRate.getTm12());
                        }
                        if (cupRate.getNt12().isEmpty()) {
                            nt12.setText("0.0");
                        } else {
                            nt12.setText(cupRate.getNt12());
                        }
                        if (cupRate.getYes12().isEmpty()) {
                            yes12.setText("0.0");
                        } else {
                            yes12.setText(cupRate.getYes12());
                        }
                    } else {
                        lnshtm12.setVisibility(View.GONE);
                    }
                    // Hidden only after all twelve slots are written, so the spinner covers the
                    // whole rebuild.
                    progress_bar.setVisibility(View.GONE);
                } else {
                    // No-data state: hides ln and shows nodata.
                    progress_bar.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                    ln.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void onInternetConnectivityChanged(boolean isOnline) {
        // The branch is chosen by AppUtils.isNetworkAvailable(this); the isOnline argument is never read.
        if (AppUtils.isNetworkAvailable(this)) {
            // Online branch: hides the offline panel and shows the content area before the
            // restriction read decides what it shows.
            AppUtils.hideLoading();
            relnetworkerror.setVisibility(View.GONE);
            relrec.setVisibility(View.VISIBLE);
            // Dropping the previous listener first keeps one restriction listener per activity,
            // however many connectivity callbacks arrive.
            if (restrictionListener != null) {
                restrictionRef.removeEventListener(restrictionListener);
            }
            this.restrictionRef.addValueEventListener(restrictionListener = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // A fresh empty list, so a snapshot that is neither a List nor a Map leaves
                    // nothing to loop over and changes no views.
                    statusList = new ArrayList<>();
                    Object model = dataSnapshot.getValue();
                    // The Realtime Database returns a List when child keys are sequential integers
                    // and a Map otherwise, so both shapes are accepted. In the List shape, missing
                    // indexes come back as null entries.
                    if (model instanceof ArrayList) {
                        statusList = (ArrayList) dataSnapshot.getValue();
                    } else if (model instanceof HashMap) {
                        HashMap<String, HashMap<String, Object>> responseMap = (HashMap<String, HashMap<String, Object>>) dataSnapshot.getValue();
                        // HashMap key order is unspecified, so with keyed children the order in
                        // which entries are applied below is not the key order.
                        for (String key : responseMap.keySet()) {
                            HashMap<String, Object> map = responseMap.get(key);
                            statusList.add(map);
                        }
                    }
                    if (statusList != null) {
                        // Entries are applied in order and each one sets the views again, so the
                        // last non-null entry decides the final layout. Example: statuses true
                        // then false first show the message, then hide it, show relrec and call
                        // getLive.
                        for (int i = 0; i < statusList.size(); i++) {
                            HashMap<String, Object> map = statusList.get(i);
                            if (map != null) {
                                // Each non-null entry must hold a Boolean under "status"; unboxing
                                // it picks the branch.
                                if ((Boolean) map.get("status")) {
                                    // Restricted state: relrec stays in the layout but invisible,
                                    // the message shows, and no rates read is started by this
                                    // entry.
                                    relrec.setVisibility(View.INVISIBLE);
                                    lblmessage.setVisibility(View.VISIBLE);
                                    relnetworkerror.setVisibility(View.GONE);
                                    progress_bar.setVisibility(View.GONE);
                                } else {
                                    relrec.setVisibility(View.VISIBLE);
                                    lblmessage.setVisibility(View.GONE);
                                    // Runs once for every entry whose status is false, and again
                                    // on every connectivity callback; each run replaces the
                                    // earlier rate listener.
                                    getLive();
                                }
                            }
                        }
                    }
                }
            });
        } else {
            // Offline branch: shows the error panel and hides the content and spinner. Any
            // Firebase listeners already attached stay in place.
            relnetworkerror.setVisibility(View.VISIBLE);
            progress_bar.setVisibility(View.GONE);
            relrec.setVisibility(View.GONE);
        }
    }

    private void loadNativeAd() {

        // Flow: loadAd, then onAdLoaded calls downloadMedia, then onMediaDownloaded calls
        // inflateAd. Only onError switches to the AdMob fallback.
        nativeAd = new NativeAd(TournamentCupActivity.this, getResources().getString(R.string.native_idfb));

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                if (nativeAd != null) {
                    // The identity check ignores callbacks for any ad object other than the one
                    // held in the field.
                    if (nativeAd == ad) {
                        try {
                            // Errors while building the ad views are caught and printed, so a
                            // failed inflation leaves the screen without an ad instead of ending
                            // the activity.
                            inflateAd(nativeAd);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load; fall back to an AdMob native ad
                Activity activity = TournamentCupActivity.this;
                // Fallback: builds an AdMob native ad request for the native_id unit with the same
                // activity.
                String adUnitId = activity.getString(R.string.native_id);
                AppUtils.checkNotNull(activity, "context cannot be null");
                yp adClientFactory = aq.f.b;
                e50 adapterFactory = new e50();
                // The native listener and the ad listener below are both attached to this builder
                // before the AdLoader is built from it.
                rq adLoaderBuilder = (rq) (new sp(adClientFactory, activity, adUnitId, adapterFactory)).d(activity, false);
                com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener = new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd googleNativeAd) {
                        // On success the AdMob template card is shown and the Audience Network
                        // container is hidden, the opposite of inflateAd.
                        cardView.setVisibility(View.VISIBLE);
                        nativeAdContainer.setVisibility(View.GONE);
                        NativeAdStyles styles = new NativeAdStyles();
                        adTemplate.setStyles(styles);
                        adTemplate.setNativeAd(googleNativeAd);

                    }
                };

                try {
                    // A RemoteException here is passed to f_2.M3 with a message, and the method
                    // carries on.
                    adLoaderBuilder.N3(new l80(listener));
                } catch (RemoteException e) {
                    f_2.M3("Failed to add google native ad listener", e);
                }

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the card is hidden, so neither native ad area shows content
                        // from this path.
                        cardView.setVisibility(View.GONE);
                    }
                };
                try {
                    adLoaderBuilder.T3(new qo(adListener));
                } catch (RemoteException e) {
                    f_2.M3("Failed to set AdListener.", e);
                }

                AdLoader adLoader;

                try {
                    // If building from the builder throws a RemoteException, an AdLoader is built
                    // over dt and et instead, so adLoader is never null when loadAd runs.
                    adLoader = new AdLoader(activity, adLoaderBuilder.a(), yo.a);
                } catch (RemoteException e) {
                    f_2.y3("Failed to build AdLoader.", e);
                    et fallbackLoader = new et();
                    adLoader = new AdLoader(activity, new dt(fallbackLoader), yo.a);
                }



                AdRequest.Builder builder = new AdRequest.Builder();
                // The request uses a default builder with no extra settings.
                adLoader.loadAd(new AdRequest(builder));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd != null) {
                    if (nativeAd == ad) {
                        // Media is downloaded only after the ad itself loads; inflateAd runs when
                        // that download finishes.
                        nativeAd.downloadMedia();
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    private void inflateAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();
        // Shows the Audience Network container and hides the AdMob card, matching the fallback
        // path in reverse.
        nativeAdContainer.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view and add it into the ad container.
        inflatedAdLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdContainer, false);
        // Inflated with attachToRoot false and then added explicitly, so the container's layout
        // params are applied without attaching twice.
        nativeAdContainer.addView(inflatedAdLayout);
        LinearLayout adChoicesContainer = inflatedAdLayout.findViewById(R.id.ad_choices_container);
        // The AdChoices view goes first in its container after clearing it, so repeated calls do
        // not stack several copies.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        MediaView nativeAdIcon = inflatedAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = inflatedAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = inflatedAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = inflatedAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = inflatedAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = inflatedAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = inflatedAdLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the body and social
        // context text do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);

        clickableViews.add(nativeAdCallToAction);

        // Registers the whole inflated layout with its media and icon views; the unregisterView
        // call at the top of this method undoes an earlier registration.
        nativeAd.registerViewForInteraction(
                inflatedAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Any menu item, including the home arrow, closes the screen with the slide transition before
     * the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        // overridePendingTransition must follow finish for this exit animation to replace the
        // default one.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_out);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Unregisters and removes both Firebase listeners before super.onDestroy, so no callback
        // reaches this activity's views after it is destroyed.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        if (restrictionListener != null) {
            restrictionRef.removeEventListener(restrictionListener);
        }
        if (cupRateListener != null) {
            cupRateRef.removeEventListener(cupRateListener);
        }

        super.onDestroy();
    }

    public void loadRewardAd() {
        // Uses the shared MyApplication.adRequest rather than building a new request here.
        RewardedAd.load(this,getString(R.string.reward_id), MyApplication.adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load clears the static field, so showRewardAd receives nothing left
                // over from an earlier load.
                rewardAd = null;

            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd loadedAd) {
                // The loaded ad is stored in the static field and shown at once, with no user
                // action in between.
                rewardAd = loadedAd;
                showRewardAd(rewardAd);
            }
        });
    }

    private void showRewardAd(RewardedAd rewardAd) {
        // The null check lets this method be called whatever the load outcome was; a null ad shows
        // nothing.
        if (rewardAd != null) {
            rewardAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                }
            });
        }
    }

    /**
     * Does not call super; finish plus the slide transition gives the same exit as the back arrow
     * and the menu path.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_out);

    }
}
