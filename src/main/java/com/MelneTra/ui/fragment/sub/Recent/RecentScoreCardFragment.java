/*
 * Displays one match's scorecard from the Firebase Realtime Database node fullScorecard/<id>,
 * split into two inning tabs that read children "0" and "1", with a native ad placed above it.
 * onCreateView binds the views, builds matchRef and inningRef (inning "0") and starts an ad load
 * whose listener is given this fragment. Each connectivity change either shows the network-error
 * view or attaches database listeners: the matchRef listener sets the tab labels and label-aware
 * tap handlers, and the inningRef listener fills the totals and both lists. Tab taps detach
 * inningListener and then move inningRef to the other inning, so the field tracks the one live
 * inning listener.
 */
package com.MelneTra.ui.fragment.sub.Recent;

import a.a.b.b.g.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.MelneTra.ModelCricket.FullScorecard;
import com.MelneTra.ModelCricket.scorecard;
import com.MelneTra.R;
import com.MelneTra.utils.ListViewUtil;
import com.MelneTra.utils.TemplateView;
import app.bowling.BatsmanScoreAdapter;
import app.bowling.BatsmanScoreTableAdapter;
import app.bowling.BowlerListAdapter;
import app.bowling.BowlerScoreAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.recent.RecentScoreCardAdListener;
import app.ui.view.ViewUtils;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.firebase.client.Firebase;

import java.util.ArrayList;

/**
 * Implements ConnectivityListener so that ConnectivityMonitor can call
 * onInternetConnectivityChanged, and that callback, not onCreateView, is where the database
 * listeners get attached.
 */
public class RecentScoreCardFragment extends Fragment implements ConnectivityListener {
    @BindView(R.id.linteam1)
    public LinearLayout linteam1;
    @BindView(R.id.linteamb1)
    public LinearLayout linteamb1;

    /**
     * Totals block of the inning on screen, shown or hidden together with both lists and scroll.
     */
    @BindView(R.id.lnscore)
    public LinearLayout lnscore;

    /**
     * Whole scorecard area: visible while online with a non-null match node, gone when offline or
     * when the match node has no value.
     */
    @BindView(R.id.lnscorecard)
    public LinearLayout lnscorecard;
    /**
     * Batting list of the inning on screen; each inning callback gives it a new adapter.
     */
    @BindView(R.id.lstscorecard)
    public ListViewUtil lstscorecard;
    @BindView(R.id.lstscorecardbowl)
    public ListViewUtil lstscorecardbowl;

    @BindView(R.id.team1)
    public TextView team1;
    @BindView(R.id.team2)
    public TextView team2;
    /**
     * Header naming the batting side: the home short name on the team1 tab, the away one on the
     * team2 tab.
     */
    @BindView(R.id.txtbatting)
    public TextView txtbatting;
    @BindView(R.id.txtbowling)
    public TextView txtbowling;
    /**
     * Holds the inning's extras total, or "-" when it is empty; txtextra carries the breakdown by
     * kind.
     */
    @BindView(R.id.txtrun)
    public TextView txtrun;
    @BindView(R.id.txttotalruns)
    public TextView txttotalruns;
    @BindView(R.id.txttotalover)
    public TextView txttotalover;
    @BindView(R.id.txtrr)
    public TextView txtrr;
    @BindView(R.id.txtextra)
    public TextView txtextra;
    /**
     * Tab underline strips: selecting team1 paints view1 with trans and view12 with tabselection,
     * and selecting team2 paints them the other way round.
     */
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.view12)
    public View view12;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    /**
     * Made visible only in the offline branch of onInternetConnectivityChanged.
     */
    @BindView(R.id.relnetworkerror)
    public RelativeLayout relnetworkerror;
    /**
     * Shown in place of the totals and lists when the inning node has no value.
     */
    @BindView(R.id.relnorecord)
    public RelativeLayout relnorecord;
    /**
     * Shown in place of lnscorecard when the match node itself has no value.
     */
    @BindView(R.id.relnorecord1)
    public RelativeLayout relnorecord1;
    /**
     * Set to "0" or "1" by the tab loaders, matching the child that inningRef then points at.
     */
    public String selectedInning;
    /** The tab listeners that load an inning; the label listeners set later hand the tap on. */
    public View.OnClickListener team1Loader, team2Loader;
    /**
     * matchRef stays on fullScorecard/<id>; inningRef points at its child "0" or "1" and is
     * rebuilt by each tab loader.
     */
    public Query matchRef, inningRef;
    /** The one listener on inningRef, so that an inning no longer shown stops replacing it. */
    public ValueEventListener inningListener;
    public FirebaseDatabase database;
    /**
     * Taken from ConnectivityMonitor.getInstance in onResume; it stays null if onResume never ran,
     * which onDestroy checks.
     */
    public ConnectivityMonitor connectivityMonitor;
    public View rootView;
    public Context context;
    /**
     * Rebuilt as a one-element list on each inning callback; that element is null when the inning
     * node is empty.
     */
    public ArrayList<scorecard> scorecards = new ArrayList<>();
    /**
     * Rebuilt as a one-element list on each matchRef callback; the tab handlers read element 0
     * when tapped, so they see the latest match data.
     */
    public ArrayList<FullScorecard> fullScorecards = new ArrayList<>();
    public TemplateView headerTemplateView;
    /**
     * The initial inning listener and the team1 tab fill the lists with BatsmanScoreAdapter and
     * BowlerScoreAdapter; the team2 tab uses BatsmanScoreTableAdapter and BowlerListAdapter.
     */
    public BowlerScoreAdapter firstInningsBowlersAdapter;
    public BatsmanScoreAdapter firstInningsBatsmenAdapter;
    public BatsmanScoreTableAdapter secondInningsBatsmenAdapter;
    public BowlerListAdapter secondInningsBowlersAdapter;
    public Activity activity;
    /**
     * Replaced in onCreateView by the "fullScorecard" argument and used as the key under
     * fullScorecard for every reference built here.
     */
    public String fullScorecardId = "";
    public TemplateView templateView;
    public NativeAd nativeAd;
    /**
     * Parent view that showNativeAd makes visible and inflates the ad layout into.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout adView;
    /**
     * Hidden by showNativeAd once an ad is shown.
     */
    public LinearLayout cardView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // view itself.
        rootView = inflater.inflate(R.layout.fragment_recent_score_card, container, false);
        // Binding has to happen before any field view is used, including by the ad listener and by
        // connectivity callbacks.
        ButterKnife.bind(this, rootView);
        activity = requireActivity();
        context = requireActivity();
        Bundle bundle = getArguments();
        // The fragment must be created with arguments that hold "fullScorecard": getArguments()
        // returning null makes this line throw, and the id keys both references below.
        fullScorecardId = bundle.getString("fullScorecard");
        // The legacy Firebase client gets the Android context before any database reference is
        // built; the tab loaders repeat this call for the same reason.
        Firebase.setAndroidContext(context);
        matchRef = FirebaseDatabase.getInstance().getReference("fullScorecard").child(fullScorecardId);
        // The first inning, child "0", is the default one, matching the team1 tab.
        inningRef = FirebaseDatabase.getInstance().getReference("fullScorecard").child(fullScorecardId).child("0");

        headerTemplateView = rootView.findViewById(R.id.my_template);

        nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
        templateView = rootView.findViewById(R.id.my_template);
        cardView = rootView.findViewById(R.id.cardview);

        // The placement id comes from the string resource native_idfb; the ad is requested once
        // for each created view.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        // The listener is handed the fragment so that it can reach the ad container fields once
        // the ad loads.
        RecentScoreCardAdListener nativeAdListener = new RecentScoreCardAdListener(this);
        // load the ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        return rootView;
    }

    /**
     * Static and given the fragment explicitly, so a listener holding only the fragment can call
     * it; it needs context, nativeAdContainer and cardView to be set, which onCreateView does.
     */
    public static void showNativeAd(RecentScoreCardFragment recentScoreCardFragment, NativeAd ad) {
        // Detaches the ad from any view it was registered with before, since
        // registerViewForInteraction below binds it to the new layout.
        ad.unregisterView();

        // Add the Ad view into the ad container.
        recentScoreCardFragment.nativeAdContainer.setVisibility(View.VISIBLE);
        // The ad container and cardView swap visibility, so the card is hidden as soon as an ad is
        // shown.
        recentScoreCardFragment.cardView.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(recentScoreCardFragment.context);
        // Inflate the Ad view.
        recentScoreCardFragment.adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, recentScoreCardFragment.nativeAdContainer, false);
        recentScoreCardFragment.nativeAdContainer.addView(recentScoreCardFragment.adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = recentScoreCardFragment.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(recentScoreCardFragment.context, ad, recentScoreCardFragment.nativeAdContainer);
        // The choices container is emptied before the AdOptionsView goes in at index 0, so a
        // single options icon sits at the front.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = recentScoreCardFragment.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = recentScoreCardFragment.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = recentScoreCardFragment.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = recentScoreCardFragment.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = recentScoreCardFragment.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = recentScoreCardFragment.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = recentScoreCardFragment.adView.findViewById(R.id.native_ad_call_to_action);

        // The button keeps its space but stays hidden unless ViewUtils.bindAdText returns true.
        int callToActionVisibility = View.INVISIBLE;
        // bindAdText is given the ad and the title, body and social-context views, and its boolean
        // result decides whether the call-to-action button becomes visible.
        boolean showCallToAction = ViewUtils.bindAdText(ad, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        if (showCallToAction) {
            callToActionVisibility = View.VISIBLE;
        }
        // bindNativeAd receives the button, its chosen visibility and the label views, and returns
        // the list of views that respond to taps; the button is appended to that list next.
        ArrayList clickableViews = ViewUtils.bindNativeAd(nativeAdCallToAction, callToActionVisibility, ad, sponsoredLabel, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registers adView with the media and icon views and the clickable list, so taps on those
        // views are handled by the ad.
        ad.registerViewForInteraction(
                recentScoreCardFragment.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    @Override
    public void onResume() {
        // Registration happens on each resume, and removal happens only in onDestroy.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // connectivityMonitor is null when onResume never ran, and then there is nothing to
        // unregister.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        // The isConnected argument is not read; whether the scorecard or the network error is
        // shown depends only on AppUtils.isNetworkAvailable(context).
        if (AppUtils.isNetworkAvailable(context)) {
            // Any loading indicator is dismissed as soon as the device is online, before data
            // arrives.
            AppUtils.hideLoading();
            lnscorecard.setVisibility(View.VISIBLE);
            relnetworkerror.setVisibility(View.GONE);
            // Attached each time this branch runs; it rewrites the tab labels and tab tap handlers
            // on every change to the match node.
            matchRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    fullScorecards = new ArrayList<>();
                    // The whole match node is mapped to FullScorecard; a missing node gives null,
                    // which is still added so that index 0 always exists.
                    FullScorecard scorecard = dataSnapshot.getValue(FullScorecard.class);
                    fullScorecards.add(scorecard);
                    if (scorecard == null) {
                        lnscorecard.setVisibility(View.GONE);
                        relnorecord1.setVisibility(View.VISIBLE);
                    } else {
                        lnscorecard.setVisibility(View.VISIBLE);
                        relnorecord1.setVisibility(View.GONE);
                        // With a home short name of "IND" the team1 tab reads "IND Inning" and the
                        // batting header "IND Batting"; an empty name falls back to "Team1 Inning"
                        // and "Team1 Batting".
                        if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                            team1.setText("Team1 Inning");
                        } else {
                            team1.setText(fullScorecards.get(0).getHomeShortName() + " Inning");
                        }
                        if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                            team2.setText("Team2 Inning");
                        } else {
                            team2.setText(fullScorecards.get(0).getAwayShortName() + " Inning");
                        }
                        if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                            txtbatting.setText("Team1 Batting");
                        } else {
                            txtbatting.setText(fullScorecards.get(0).getHomeShortName() + " Batting");
                        }
                        if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                            txtbowling.setText("Team2 Bowling");
                        } else {
                            txtbowling.setText(fullScorecards.get(0).getAwayShortName() + " Bowling");
                        }
                        // The team1 tab shows home batting and away bowling; team2 swaps them.
                        // These two listeners replace the loading ones, so after the labels they
                        // hand the tap to the loader of their tab.
                        team1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tab colours and underlines are set here as well as in the
                                // loader, so the header labels and the highlight change together
                                // on one tap.
                                team1.setTextColor(getResources().getColor(R.color.tabselection));
                                team2.setTextColor(getResources().getColor(R.color.GreyText));
                                view1.setBackgroundColor(getResources().getColor(R.color.trans));
                                view12.setBackgroundColor(getResources().getColor(R.color.tabselection));

                                if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                                    txtbatting.setText("Team1 Batting");
                                } else {
                                    txtbatting.setText(fullScorecards.get(0).getHomeShortName() + " Batting");
                                }
                                if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                                    txtbowling.setText("Team2 Bowling");
                                } else {
                                    txtbowling.setText(fullScorecards.get(0).getAwayShortName() + " Bowling");
                                }
                                // team1Loader is assigned later in this same call, after both
                                // listeners are attached, and a tap can only reach this line once
                                // the matchRef data has arrived.
                                team1Loader.onClick(view);
                            }
                        });
                        team2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                team1.setTextColor(getResources().getColor(R.color.GreyText));
                                team2.setTextColor(getResources().getColor(R.color.tabselection));
                                view12.setBackgroundColor(getResources().getColor(R.color.trans));
                                view1.setBackgroundColor(getResources().getColor(R.color.tabselection));

                                // On the team2 tab the away side bats and the home side bowls, so
                                // the short names swap places in the headers.
                                if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                                    txtbatting.setText("Team2 Batting");
                                } else {
                                    txtbatting.setText(fullScorecards.get(0).getAwayShortName() + " Batting");
                                }
                                if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                                    txtbowling.setText("Team1 Bowling");
                                } else {
                                    txtbowling.setText(fullScorecards.get(0).getHomeShortName() + " Bowling");
                                }
                                // Hands the tap on to team2Loader, which moves inningRef to child
                                // "1" and reloads the lists.
                                team2Loader.onClick(view);
                            }
                        });
                    }


                }

                // Cancellation is ignored, so the views keep whatever the last successful callback
                // set.
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            // Removing the old listener first keeps repeated connectivity callbacks from stacking
            // several inning listeners on inningRef.
            if (inningListener != null) inningRef.removeEventListener(inningListener);
            // Reads whichever inning inningRef points at: child "0" after onCreateView, or the
            // inning of the last tab tapped.
            inningRef.addValueEventListener(inningListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        // If the inning node has no value, the no-record view replaces the
                        // inning.
                        scorecards = new ArrayList<>();
                        // The inning node is mapped to scorecard; an absent node yields null and
                        // takes the no-record branch below.
                        scorecard scorecard = dataSnapshot.getValue(scorecard.class);
                        scorecards.add(scorecard);

                        if (scorecard != null) {
                            if (scorecards != null) {
                                lnscore.setVisibility(View.VISIBLE);
                                lstscorecard.setVisibility(View.VISIBLE);
                                lstscorecardbowl.setVisibility(View.VISIBLE);
                                scroll.setVisibility(View.VISIBLE);
                                relnorecord.setVisibility(View.GONE);
                                // Each empty text falls back to a placeholder: an empty extra
                                // shows "-", an empty over "Over- 0.0", and an over of "12.4"
                                // shows "Over- 12.4".
                                if (scorecards.get(0).getExtra().isEmpty()) {
                                    txtrun.setText("-");
                                } else {
                                    txtrun.setText(scorecards.get(0).getExtra());
                                }
                                if (scorecards.get(0).getRun().isEmpty()) {
                                    txttotalruns.setText("-");
                                } else {
                                    txttotalruns.setText(scorecards.get(0).getRun());
                                }
                                if (scorecards.get(0).getOver().isEmpty()) {
                                    txttotalover.setText("Over- 0.0");
                                } else {
                                    txttotalover.setText("Over- " + scorecards.get(0).getOver());
                                }
                                if (scorecards.get(0).getRunRate().isEmpty()) {
                                    txtrr.setText("RR- 0.0");
                                } else {
                                    txtrr.setText("RR- " + scorecards.get(0).getRunRate());
                                }
                                // With wide 3, bye 1, no-ball 2 and leg-bye 0 this reads "(3Wd,
                                // 1B, 2NB, 0LB)".
                                txtextra.setText("(" + scorecards.get(0).getWide() + "Wd, " + scorecards.get(0).getBye() + "B, " + scorecards.get(0).getNoBall() + "NB, " + scorecards.get(0).getLegBye() + "LB)");
                                // A new adapter is built on each callback from the batsmen and
                                // bowlers lists of the snapshot, so the lists always reflect the
                                // latest data.
                                firstInningsBatsmenAdapter = new BatsmanScoreAdapter(context, scorecards.get(0).getBatsmen());
                                lstscorecard.setAdapter(firstInningsBatsmenAdapter);
                                firstInningsBowlersAdapter = new BowlerScoreAdapter(context, scorecards.get(0).getBowlers());
                                lstscorecardbowl.setAdapter(firstInningsBowlersAdapter);
                            } else {
                                lnscore.setVisibility(View.GONE);
                                lstscorecard.setVisibility(View.GONE);
                                lstscorecardbowl.setVisibility(View.GONE);
                                scroll.setVisibility(View.GONE);
                                relnorecord.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty inning node hides the totals, both lists and scroll, and
                            // shows relnorecord.
                            lnscore.setVisibility(View.GONE);
                            lstscorecard.setVisibility(View.GONE);
                            lstscorecardbowl.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            relnorecord.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        // Any exception thrown while filling the views is printed, and views set
                        // before it keep their new values.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });

            // Loads the first inning: it detaches the current inning listener, points inningRef at
            // child "0", highlights the team1 tab and attaches a fresh listener.
            team1.setOnClickListener(team1Loader = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Android context is set again before a new path is built from FirebaseDatabase.
                    Firebase.setAndroidContext(context);
                    // The detach has to use the old inningRef before it is reassigned on the next
                    // line, or the old listener would stay attached.
                    if (inningListener != null) inningRef.removeEventListener(inningListener);
                    inningRef = FirebaseDatabase.getInstance().getReference("fullScorecard").child(fullScorecardId).child("0");
                    selectedInning = "0";

                    team1.setTextColor(getResources().getColor(R.color.tabselection));
                    team2.setTextColor(getResources().getColor(R.color.GreyText));
                    view1.setBackgroundColor(getResources().getColor(R.color.trans));
                    view12.setBackgroundColor(getResources().getColor(R.color.tabselection));

                    // The new listener is stored in inningListener at once, so the next tap or
                    // connectivity change can detach it.
                    inningRef.addValueEventListener(inningListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            try {
                                scorecards = new ArrayList<>();
                                scorecard scorecard = dataSnapshot.getValue(scorecard.class);
                                scorecards.add(scorecard);
                                if (scorecard != null) {
                                    if (scorecards != null) {
                                        lnscore.setVisibility(View.VISIBLE);
                                        lstscorecard.setVisibility(View.VISIBLE);
                                        lstscorecardbowl.setVisibility(View.VISIBLE);
                                        scroll.setVisibility(View.VISIBLE);
                                        relnorecord.setVisibility(View.GONE);
                                        if (scorecards.get(0).getExtra().isEmpty()) {
                                            txtrun.setText("-");
                                        } else {
                                            txtrun.setText(scorecards.get(0).getExtra());
                                        }
                                        if (scorecards.get(0).getRun().isEmpty()) {
                                            txttotalruns.setText("-");
                                        } else {
                                            txttotalruns.setText(scorecards.get(0).getRun());
                                        }
                                        if (scorecards.get(0).getOver().isEmpty()) {
                                            txttotalover.setText("Over- 0.0");
                                        } else {
                                            txttotalover.setText("Over- " + scorecards.get(0).getOver());
                                        }
                                        if (scorecards.get(0).getRunRate().isEmpty()) {
                                            txtrr.setText("RR- 0.0");
                                        } else {
                                            txtrr.setText("RR- " + scorecards.get(0).getRunRate());
                                        }
                                        txtextra.setText("(" + scorecards.get(0).getWide() + "Wd, " + scorecards.get(0).getBye() + "B, " + scorecards.get(0).getNoBall() + "NB, " + scorecards.get(0).getLegBye() + "LB)");
                                        firstInningsBatsmenAdapter = new BatsmanScoreAdapter(context, scorecards.get(0).getBatsmen());
                                        lstscorecard.setAdapter(firstInningsBatsmenAdapter);
                                        firstInningsBowlersAdapter = new BowlerScoreAdapter(context, scorecards.get(0).getBowlers());
                                        lstscorecardbowl.setAdapter(firstInningsBowlersAdapter);
                                    } else {
                                        lnscore.setVisibility(View.GONE);
                                        lstscorecard.setVisibility(View.GONE);
                                        lstscorecardbowl.setVisibility(View.GONE);
                                        scroll.setVisibility(View.GONE);
                                        relnorecord.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    lnscore.setVisibility(View.GONE);
                                    lstscorecard.setVisibility(View.GONE);
                                    lstscorecardbowl.setVisibility(View.GONE);
                                    scroll.setVisibility(View.GONE);
                                    relnorecord.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
                }
            });
            // Same steps as team1Loader, but for child "1" and with the team2 highlight.
            team2.setOnClickListener(team2Loader = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Firebase.setAndroidContext(context);
                    if (inningListener != null) inningRef.removeEventListener(inningListener);
                    // Child "1" holds the second inning, which is shown on the team2 tab.
                    inningRef = FirebaseDatabase.getInstance().getReference("fullScorecard").child(fullScorecardId).child("1");
                    selectedInning = "1";

                    team1.setTextColor(getResources().getColor(R.color.GreyText));
                    team2.setTextColor(getResources().getColor(R.color.tabselection));
                    view12.setBackgroundColor(getResources().getColor(R.color.trans));
                    view1.setBackgroundColor(getResources().getColor(R.color.tabselection));

                    inningRef.addValueEventListener(inningListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            try {
                                scorecards = new ArrayList<>();
                                scorecard scorecard = dataSnapshot.getValue(scorecard.class);
                                scorecards.add(scorecard);

                                if (scorecard != null) {
                                    if (scorecards != null) {
                                        lnscore.setVisibility(View.VISIBLE);
                                        lstscorecard.setVisibility(View.VISIBLE);
                                        lstscorecardbowl.setVisibility(View.VISIBLE);
                                        scroll.setVisibility(View.VISIBLE);
                                        relnorecord.setVisibility(View.GONE);
                                        if (scorecards.get(0).getExtra().isEmpty()) {
                                            txtrun.setText("-");
                                        } else {
                                            txtrun.setText(scorecards.get(0).getExtra());
                                        }
                                        if (scorecards.get(0).getRun().isEmpty()) {
                                            txttotalruns.setText("-");
                                        } else {
                                            txttotalruns.setText(scorecards.get(0).getRun());
                                        }
                                        if (scorecards.get(0).getOver().isEmpty()) {
                                            txttotalover.setText("Over- 0.0");
                                        } else {
                                            txttotalover.setText("Over- " + scorecards.get(0).getOver());
                                        }
                                        if (scorecards.get(0).getRunRate().isEmpty()) {
                                            txtrr.setText("RR- 0.0");
                                        } else {
                                            txtrr.setText("RR- " + scorecards.get(0).getRunRate());
                                        }
                                        txtextra.setText("(" + scorecards.get(0).getWide() + "Wd, " + scorecards.get(0).getBye() + "B, " + scorecards.get(0).getNoBall() + "NB, " + scorecards.get(0).getLegBye() + "LB)");
                                        // The second inning uses the table adapter for batsmen and
                                        // BowlerListAdapter for bowlers, unlike the first inning.
                                        secondInningsBatsmenAdapter = new BatsmanScoreTableAdapter(context, scorecards.get(0).getBatsmen());
                                        lstscorecard.setAdapter(secondInningsBatsmenAdapter);
                                        secondInningsBowlersAdapter = new BowlerListAdapter(context, scorecards.get(0).getBowlers());
                                        lstscorecardbowl.setAdapter(secondInningsBowlersAdapter);
                                    } else {
                                        lnscore.setVisibility(View.GONE);
                                        lstscorecard.setVisibility(View.GONE);
                                        lstscorecardbowl.setVisibility(View.GONE);
                                        scroll.setVisibility(View.GONE);
                                        relnorecord.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    lnscore.setVisibility(View.GONE);
                                    lstscorecard.setVisibility(View.GONE);
                                    lstscorecardbowl.setVisibility(View.GONE);
                                    scroll.setVisibility(View.GONE);
                                    relnorecord.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
                }
            });
        } else {
            // While offline the no-record view is hidden as well, so only the network-error view
            // is left visible; listeners attached earlier are not removed here.
            lnscorecard.setVisibility(View.GONE);
            relnorecord1.setVisibility(View.GONE);
            relnetworkerror.setVisibility(View.VISIBLE);
        }
    }
}
