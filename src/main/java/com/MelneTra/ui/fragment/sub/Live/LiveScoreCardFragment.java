/*
 * Shows the scorecard of one cricket match, read live from the Firebase Realtime Database under
 * "fullScorecard/<id>". Two tabs switch between innings "0" and "1", and a native ad can take the
 * place of the card view. onCreateView reads the match id and either a qualaria or a recentcricket
 * object from the arguments, builds the three queries and starts loading the ad. onResume
 * registers for connectivity callbacks. Each callback either shows the network-error panel, or
 * attaches the match-summary listener and the innings "0" listener and installs the two tab
 * handlers. The listeners and handlers share the scorecards, fullScorecards and inningListener
 * fields, so views and queries must exist before any callback arrives.
 */
package com.MelneTra.ui.fragment.sub.Live;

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

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.bowling.BowlerScoreAdapter;
import app.bowling.BowlerListAdapter;
import app.bowling.BatsmanScoreAdapter;
import app.bowling.BatsmanScoreTableAdapter;
import app.qualaria.fragment.LiveScoreAdListener;
import app.ui.view.ViewUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.MelneTra.ModelCricket.FullScorecard;
import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.ModelCricket.scorecard;
import com.MelneTra.R;
import com.MelneTra.utils.ListViewUtil;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.firebase.client.Firebase;

import java.util.ArrayList;

/**
 * Implements ConnectivityListener so that the monitor registered in onResume can drive loading
 * through onInternetConnectivityChanged.
 */
public class LiveScoreCardFragment extends Fragment  implements ConnectivityListener {




    /**
     * Error panel: made visible only when no network is available, and hidden again once a
     * connected callback runs.
     */
    @BindView(R.id.relnetworkerror)
    public RelativeLayout relnetworkerror;

    /**
     * Holds the extras breakdown built from the wide, bye, no-ball and leg-bye fields of the
     * current innings.
     */
    @BindView(R.id.txtextra)
    public TextView txtextra;

    /**
     * Totals block: shown when the current innings snapshot has data and hidden when that node is
     * empty.
     */
    @BindView(R.id.lnscore)
    public LinearLayout lnscore;

    /**
     * Batsmen list of the selected innings; its adapter class depends on which innings listener
     * filled it.
     */
    @BindView(R.id.lstscorecard)
    public ListViewUtil lstscorecard;

    /**
     * Empty-innings panel, shown in place of the lists when the selected innings node returns no
     * value.
     */
    @BindView(R.id.relnorecord)
    public RelativeLayout relnorecord;

    /**
     * Batting label; its team name follows the selected tab and falls back to "Team1"/"Team2" text
     * when a short name is empty.
     */
    @BindView(R.id.txtbatting)
    public TextView txtbatting;

    @BindView(R.id.txtbowling)
    public TextView txtbowling;

    /**
     * Scroll area around the lists, hidden together with them when an innings has no data.
     */
    @BindView(R.id.scroll)
    public NestedScrollView scroll;


    /**
     * Bowlers list of the selected innings, paired with lstscorecard.
     */
    @BindView(R.id.lstscorecardbowl)
    public ListViewUtil lstscorecardbowl;

    /**
     * Tab underline; the two tabs swap the trans and tabselection colours between view1 and view12
     * to mark the selection.
     */
    @BindView(R.id.view1)
    public View view1;

    @BindView(R.id.view12)
    public View view12;

    /**
     * Total runs of the current innings, or "-" when the run string is empty.
     */
    @BindView(R.id.txttotalruns)
    public TextView txttotalruns;

    /**
     * Run-rate text; its value comes from the argument object rather than from the innings
     * snapshot.
     */
    @BindView(R.id.txtrr)
    public TextView txtrr;

    /**
     * Overs text, prefixed "Over- ", defaulting to "Over- 0.0" when empty.
     */
    @BindView(R.id.txttotalover)
    public TextView txttotalover;

    /**
     * Shows the innings' extra value, or "-" when that string is empty.
     */
    @BindView(R.id.txtrun)
    public TextView txtrun;

    /**
     * Container of the whole scorecard: hidden when the match node is missing or the network is
     * down.
     */
    @BindView(R.id.lnscorecard)
    public LinearLayout lnscorecard;

    @BindView(R.id.linteam1)
    public LinearLayout linteam1;

    @BindView(R.id.linteamb1)
    public LinearLayout linteamb1;



    /**
     * Set from requireActivity() in onCreateView.
     */
    public Activity activity;

    /**
     * Node "fullScorecard/<fullScorecardId>": the match summary that supplies the team short
     * names.
     */
    public Query matchQuery;
    /**
     * Child "0" of the match node: the innings shown by the team1 tab and loaded first on
     * connection.
     */
    public Query inning0Query;
    /**
     * Child "1" of the match node: the innings loaded by the team2 tab.
     */
    public Query inning1Query;
    /** The one innings listener attached, so that an innings no longer shown stops replacing it. */
    public ValueEventListener inningListener;

    /**
     * Replaced by a fresh list on every innings update, so it holds exactly one entry, which may
     * be null.
     */
    public ArrayList<scorecard> scorecards = new ArrayList<>();
    /**
     * Innings "0" fills the lists with BatsmanScoreAdapter and BowlerScoreAdapter; innings "1"
     * uses BatsmanScoreTableAdapter and BowlerListAdapter.
     */
    public BowlerScoreAdapter bowlerScoreAdapter;
    public BowlerListAdapter bowlerListAdapter;
    public BatsmanScoreAdapter batsmanScoreAdapter;
    public BatsmanScoreTableAdapter batsmanTableAdapter;
    /**
     * Replaced on each match-summary update with a one-entry list; the tab handlers read entry 0
     * for team names.
     */
    public ArrayList<FullScorecard> fullScorecards = new ArrayList<>();

    /**
     * Tab for innings "0"; its text becomes the away short name plus " Inning", or "2nd Inning"
     * when that name is empty.
     */
    @BindView(R.id.team1)
    public TextView team1;

    /**
     * Tab for innings "1"; its text becomes the home short name plus " Inning", or "1st Inning"
     * when that name is empty.
     */
    @BindView(R.id.team2)
    public TextView team2;

    /**
     * Shown when the match node itself returns no value; the connectivity error branch hides it.
     */
    @BindView(R.id.relnorecord1)
    public RelativeLayout relnorecord1;

    public View rootView;
    public Context context;
    /**
     * fullScorecardId stays "" until onCreateView reads the "fullScorecard" argument;
     * selectedInning records the last tapped tab, "0" or "1".
     */
    public String fullScorecardId = "", selectedInning;
    /**
     * Obtained and registered in onResume; onDestroy unregisters only when it has been set.
     */
    public ConnectivityMonitor connectivityMonitor;
    ///facebook


    public NativeAd nativeAd;

    /**
     * Looked up from R.id.my_template in onCreateView, the same view that my_template refers to.
     */
    public TemplateView templateView;

    /**
     * Inflated from native_ad_layout_1 by showNativeAd and added to adContainer.
     */
    public LinearLayout adLayout;
    /**
     * Card view hidden by showNativeAd when the ad takes its place.
     */
    public LinearLayout cardView;
    /**
     * Container that receives the inflated ad layout; made visible by showNativeAd.
     */
    public NativeAdLayout adContainer;

    @BindView(R.id.my_template)
    public TemplateView my_template;

    /**
     * Match object from the "live" argument, read only when fragmentType is 0.
     */
    public qualaria qualaRia;
    /**
     * Match object from the "recent" argument, read only when fragmentType is not 0.
     */
    public recentcricket recentCricket;

    /**
     * Boxed so that null can mean "not given by the constructor"; 0 selects the live object and
     * any other value the recent one.
     */
    public Integer fragmentType;


    /**
     * Used when the caller chooses the type directly; the value is then kept and the argument keys
     * are not consulted for it.
     */
    public LiveScoreCardFragment(int fragmentType) {

        this.fragmentType = fragmentType;
    }

    /**
     * The system re-creates the fragment through this one; onCreateView then takes fragmentType
     * from the argument key, "live" or "recent".
     */
    public LiveScoreCardFragment() {
    }

    // Shows the loaded native ad in the ad container in place of the card view.
    public static void showNativeAd(LiveScoreCardFragment fragment, NativeAd ad) {
        // Detaches the ad from any views it was registered with before it is bound to the newly
        // inflated layout.
        ad.unregisterView();
        // Swaps the card view out for the ad container, so the ad takes the card's place on
        // screen.
        fragment.adContainer.setVisibility(View.VISIBLE);
        fragment.cardView.setVisibility(View.GONE);
        // Inflated with attachToRoot false and then added explicitly, so adLayout refers to the ad
        // layout itself rather than to the container.
        fragment.adLayout = (LinearLayout) LayoutInflater.from(fragment.context)
                .inflate(R.layout.native_ad_layout_1, fragment.adContainer, false);
        fragment.adContainer.addView(fragment.adLayout);

        LinearLayout adChoicesContainer = fragment.adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(fragment.context, ad, fragment.adContainer);
        // Clears the ad choices slot before inserting the options view at index 0, so that view is
        // its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView adIcon = fragment.adLayout.findViewById(R.id.native_ad_icon);
        TextView adTitle = fragment.adLayout.findViewById(R.id.native_ad_title);
        MediaView adMedia = fragment.adLayout.findViewById(R.id.native_ad_media);
        TextView adSocialContext = fragment.adLayout.findViewById(R.id.native_ad_social_context);
        TextView adBody = fragment.adLayout.findViewById(R.id.native_ad_body);
        TextView adSponsoredLabel = fragment.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button adCallToAction = fragment.adLayout.findViewById(R.id.native_ad_call_to_action);

        // bindAdText's boolean result chooses the visibility handed to bindNativeAd: false gives
        // INVISIBLE and true gives VISIBLE.
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(adCallToAction,
                !ViewUtils.bindAdText(ad, adTitle, adBody, adSocialContext) ? View.INVISIBLE : View.VISIBLE,
                ad, adSponsoredLabel, adTitle);
        // The call-to-action is added to whatever views bindNativeAd returned, so taps on it
        // also count as ad clicks.
        clickableViews.add(adCallToAction);
        // Registers the whole ad layout with the media and icon views and the collected clickable
        // views, so the ad library handles taps on them.
        ad.registerViewForInteraction(fragment.adLayout, adMedia, adIcon, clickableViews);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned view to container itself.
        rootView = inflater.inflate(R.layout.fragment_recent_score_card, container, false);
        ButterKnife.bind(this, rootView);
        // requireActivity throws when the fragment is not attached, so onCreateView must run while
        // it is attached to an activity.
        context = requireActivity();
        // getArguments() must be non-null here; the "fullScorecard" string is the match key under
        // the "fullScorecard" node.
        fullScorecardId = getArguments().getString("fullScorecard");
        // Example: created through the no-argument constructor with arguments holding "live",
        // fragmentType becomes 0; without that key it becomes 1.
        if (fragmentType == null) fragmentType = getArguments().containsKey("live") ? 0 : 1;

        // The cast must match the key: type 0 expects a qualaria under "live", any other type a
        // recentcricket under "recent".
        if (fragmentType == 0) {
            qualaRia = (qualaria) getArguments().getSerializable("live");
        } else {
            recentCricket = (recentcricket) getArguments().getSerializable("recent");
        }


        activity = requireActivity();
        // Gives the Firebase client the activity context before any database work starts.
        Firebase.setAndroidContext(context);

        // All three queries are built from fullScorecardId. Example: id "abc" gives
        // fullScorecard/abc, fullScorecard/abc/0 and fullScorecard/abc/1.
        matchQuery = FirebaseDatabase.getInstance().getReference("fullScorecard").child(fullScorecardId);
        inning0Query = FirebaseDatabase.getInstance().getReference("fullScorecard").child(fullScorecardId).child("0");
        inning1Query = FirebaseDatabase.getInstance().getReference("fullScorecard").child(fullScorecardId).child("1");

        my_template = rootView.findViewById(R.id.my_template);
        adContainer = rootView.findViewById(R.id.native_ad_container);
        templateView = rootView.findViewById(R.id.my_template);
        cardView = rootView.findViewById(R.id.cardview);



        // The native ad placement id is read from the string resource native_idfb.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));

        // The listener receives this fragment, so ad callbacks can reach its views and fields.
        LiveScoreAdListener fbListener = new LiveScoreAdListener(this);
        // Loading starts here, while onCreateView runs, and does not wait for connectivity.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(fbListener).build());

        return rootView;
    }

    @Override
    public void onDestroy() {
        // onResume may never have run, in which case connectivityMonitor is still null and there
        // is nothing to unregister.
        if (connectivityMonitor != null) connectivityMonitor.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Registered on each resume; onInternetConnectivityChanged is then delivered to this
        // fragment.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        super.onResume();
    }

    @Override
    public void onDetach() {
        // Only defers to the base class.
        super.onDetach();
    }


    /**
     * The branch depends on AppUtils.isNetworkAvailable(context), not on the argument passed in.
     */
    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {

        if (AppUtils.isNetworkAvailable(context)) {
            // Hides any loading indicator before the scorecard views are made visible.
            AppUtils.hideLoading();

            // Shows the scorecard and hides the error panel before any data arrives; the listeners
            // below then fill or hide its parts.
            lnscorecard.setVisibility(View.VISIBLE);
            relnetworkerror.setVisibility(View.GONE);


            // The match summary fills fullScorecards, from which the tab click handlers take the
            // team names once this callback has run.
            matchQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // A new list is built for each snapshot so the tab handlers always read the
                    // latest summary at index 0.
                    fullScorecards = new ArrayList<>();
                    // getValue returns null when the match node does not exist, and that null is
                    // still added as entry 0.
                    FullScorecard game = dataSnapshot.getValue(FullScorecard.class);
                    fullScorecards.add(game);


                   // A missing match node hides the scorecard and shows relnorecord1 in its place.
                   if (game == null){
                       lnscorecard.setVisibility(View.GONE);
                       relnorecord1.setVisibility(View.VISIBLE);
                   }
                   else {
                       lnscorecard.setVisibility(View.VISIBLE);
                       relnorecord1.setVisibility(View.GONE);

                       // Example: home short name "IND" gives team2 the text "IND Inning"; an
                       // empty name gives "1st Inning".
                       if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                           team2.setText("1st Inning");
                       } else {
                           team2.setText(fullScorecards.get(0).getHomeShortName() + " Inning");
                       }

                       if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                           team1.setText("2nd Inning");
                       } else {
                           team1.setText(fullScorecards.get(0).getAwayShortName() + " Inning");
                       }

                       // These first labels follow the innings "0" orientation: away side batting,
                       // home side bowling.
                       if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                           txtbatting.setText("Team1 Batting");
                       } else {
                           txtbatting.setText(fullScorecards.get(0).getAwayShortName() + " Batting");
                       }

                       if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                           txtbowling.setText("Team2 Bowling");
                       } else {
                           txtbowling.setText(fullScorecards.get(0).getHomeShortName() + " Bowling");
                       }



                       // A view keeps only one click listener. These versions only restyle the
                       // tabs and relabel; they do not load an innings, so they are set only on a
                       // tab that has no listener yet and never replace the loading ones below.
                       if (!team1.hasOnClickListeners())
                       team1.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {

                               // Marks team1 selected: tabselection text colour on team1, grey on
                               // team2, and the underline colours swapped.
                               team1.setTextColor(getResources().getColor(R.color.tabselection));
                               team2.setTextColor(getResources().getColor(R.color.GreyText));
                               view1.setBackgroundColor(getResources().getColor(R.color.trans));
                               view12.setBackgroundColor(getResources().getColor(R.color.tabselection));



                               if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                                   txtbatting.setText("Team1 Batting");
                               } else {
                                   txtbatting.setText(fullScorecards.get(0).getAwayShortName() + " Batting");
                               }

                               if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                                   txtbowling.setText("Team2 Bowling");
                               } else {
                                   txtbowling.setText(fullScorecards.get(0).getHomeShortName() + " Bowling");
                               }
                           }
                       });

                       // Same guard as for team1: the handler is set only when the tab has no
                       // click listener yet.
                       if (!team2.hasOnClickListeners())
                       team2.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {

                               // Mirror of the team1 styling, marking team2 as the selected tab.
                               team1.setTextColor(getResources().getColor(R.color.GreyText));
                               team2.setTextColor(getResources().getColor(R.color.tabselection));
                               view12.setBackgroundColor(getResources().getColor(R.color.trans));
                               view1.setBackgroundColor(getResources().getColor(R.color.tabselection));

                               if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                                   txtbatting.setText("Team2 Batting");
                               } else {
                                   txtbatting.setText(fullScorecards.get(0).getHomeShortName() + " Batting");
                               }

                               if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                                   txtbowling.setText("Team1 Bowling");
                               } else {
                                   txtbowling.setText(fullScorecards.get(0).getAwayShortName() + " Bowling");
                               }
                           }
                       });
                   }
                }

                // Errors are ignored, so the views keep whatever they last showed.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });



           // The field does not record which query holds the listener, so it is removed from both
           // before a new one replaces it.
           if (inningListener != null) {
               inning0Query.removeEventListener(inningListener);
               inning1Query.removeEventListener(inningListener);
           }
           // Assigning inside the call keeps inningListener pointing at the one innings listener
           // just attached.
           inning0Query.addValueEventListener(inningListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        // Rebuilt on every update, so entry 0 is always the latest innings
                        // snapshot.
                        scorecards = new ArrayList<>();
                        scorecard game = dataSnapshot.getValue(scorecard.class);

                        scorecards.add(game);

                        // A null value means the innings node is empty: the lists and totals are
                        // hidden and relnorecord is shown.
                        if (game != null) {

                            if (scorecards != null) {
                                lnscore.setVisibility(View.VISIBLE);
                                lstscorecard.setVisibility(View.VISIBLE);
                                lstscorecardbowl.setVisibility(View.VISIBLE);
                                scroll.setVisibility(View.VISIBLE);
                                relnorecord.setVisibility(View.GONE);


                                // Empty strings are shown as placeholders rather than blank text:
                                // "-" for the extra value and total runs, "Over- 0.0" for overs.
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

                                // The run-rate comes from the argument object that fragmentType
                                // selects, not from the snapshot, so it is the same for both
                                // innings.
                                if (fragmentType == 0) {

                                    if (!qualaRia.getRqRnRt().isEmpty())
                                        txtrr.setText("RR- " + qualaRia
                                                .getRqRnRt());
                                    else txtrr.setText("RR- 0.0");


                                } else {

                                    if (!recentCricket.getRqRnRt().isEmpty())
                                        txtrr.setText("RR- " + recentCricket
                                                .getRqRnRt());
                                    else txtrr.setText("RR- 0.0");
                                }

                                // Example: wide 3, bye 1, no-ball 0 and leg-bye 2 give the text
                                // "(3Wd, 1B, 0NB, 2LB)".
                                txtextra.setText("("
                                        + scorecards.get(0).getWide() + "Wd, "
                                        + scorecards.get(0).getBye() + "B, "
                                        + scorecards.get(0).getNoBall() + "NB, "
                                        + scorecards.get(0).getLegBye() + "LB)");



                                // New adapters are built on each update from the snapshot's
                                // batsmen and bowlers lists, replacing those shown before.
                                batsmanScoreAdapter = new BatsmanScoreAdapter(context, scorecards.get(0).getBatsmen());
                                lstscorecard.setAdapter(batsmanScoreAdapter);

                                bowlerScoreAdapter = new BowlerScoreAdapter(context, scorecards.get(0).getBowlers());
                                lstscorecardbowl.setAdapter(bowlerScoreAdapter);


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
                        // Any exception thrown while reading or displaying the snapshot is
                        // printed, and the views keep their last state.
                        e.printStackTrace();
                    }

                }

                // Cancellation is ignored; the views keep their last content.
                @Override
                public void onCancelled(DatabaseError error) {

                }
            });

            // Set on every connected callback; setOnClickListener replaces any handler the tab had
            // before, so only this one stays.
            team1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Records that innings "0" is the tab now selected.
                    selectedInning = "0";
                    team1.setTextColor(getResources().getColor(R.color.tabselection));
                    team2.setTextColor(getResources().getColor(R.color.GreyText));
                    view1.setBackgroundColor(getResources().getColor(R.color.trans));
                    view12.setBackgroundColor(getResources().getColor(R.color.tabselection));


                    // For innings "0" the away side is labelled batting and the home side bowling.
                    // Until the match summary has arrived there are no names, and the labels stay.
                    if (!fullScorecards.isEmpty() && fullScorecards.get(0) != null) {
                        if (fullScorecards.get(0).getAwayShortName().isEmpty()) {
                            txtbatting.setText("Team1 Batting");
                        } else {
                            txtbatting.setText(fullScorecards.get(0).getAwayShortName() + " Batting");
                        }

                        if (fullScorecards.get(0).getHomeShortName().isEmpty()) {
                            txtbowling.setText("Team2 Bowling");
                        } else {
                            txtbowling.setText(fullScorecards.get(0).getHomeShortName() + " Bowling");
                        }
                    }



                    // Removing before adding keeps a single innings listener, so the other innings
                    // cannot overwrite the lists after this tap.
                    if (inningListener != null) {
                        inning0Query.removeEventListener(inningListener);
                        inning1Query.removeEventListener(inningListener);
                    }
                    // Same display rules as the innings "0" listener attached on connection, with
                    // the same score and list adapters.
                    inning0Query.addValueEventListener(inningListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            try {
                                scorecards = new ArrayList<>();
                                scorecard game = dataSnapshot.getValue(scorecard.class);

                                scorecards.add(game);

                                // No data under innings "0" hides the lists and totals and shows
                                // relnorecord.
                                if (game != null) {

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

                                        // As above, the run-rate text is taken from the argument
                                        // object, not from this snapshot.
                                        if (fragmentType == 0) {

                                            if (!qualaRia.getRqRnRt().isEmpty())
                                                txtrr.setText("RR- " + qualaRia
                                                        .getRqRnRt());
                                            else txtrr.setText("RR- 0.0");


                                        } else {

                                            if (!recentCricket.getRqRnRt().isEmpty())
                                                txtrr.setText("RR- " + recentCricket
                                                        .getRqRnRt());
                                            else txtrr.setText("RR- 0.0");
                                        }

                                        txtextra.setText("("
                                                + scorecards.get(0).getWide() + "Wd, "
                                                + scorecards.get(0).getBye() + "B, "
                                                + scorecards.get(0).getNoBall() + "NB, "
                                                + scorecards.get(0).getLegBye() + "LB)");


                                        // Innings "0" keeps the BatsmanScoreAdapter and
                                        // BowlerScoreAdapter pair.
                                        batsmanScoreAdapter = new BatsmanScoreAdapter(context, scorecards.get(0).getBatsmen());
                                        lstscorecard.setAdapter(batsmanScoreAdapter);

                                        bowlerScoreAdapter = new BowlerScoreAdapter(context, scorecards.get(0).getBowlers());
                                        lstscorecardbowl.setAdapter(bowlerScoreAdapter);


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
                                // Failures are printed and the views keep their previous content.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
                }
            });

            // Same replacement rule as team1: this handler overrides any earlier listener on
            // team2.
            team2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Records that innings "1" is the tab now selected.
                    selectedInning = "1";

                    team1.setTextColor(getResources().getColor(R.color.GreyText));
                    team2.setTextColor(getResources().getColor(R.color.tabselection));
                    view12.setBackgroundColor(getResources().getColor(R.color.trans));
                    view1.setBackgroundColor(getResources().getColor(R.color.tabselection));


                    // For innings "1" the labels are the reverse of team1's: home side batting,
                    // away side bowling; they stay as they are until the summary arrives.
                    if (!fullScorecards.isEmpty() && fullScorecards.get(0) != null) {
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
                    }



                    // Clears whichever innings listener is active so that only innings "1" updates
                    // the lists from now on.
                    if (inningListener != null) {
                        inning0Query.removeEventListener(inningListener);
                        inning1Query.removeEventListener(inningListener);
                    }
                    // Listens on child "1"; apart from the adapters it applies the same display
                    // rules as the innings "0" listener.
                    inning1Query.addValueEventListener(inningListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            try {
                                scorecards = new ArrayList<>();
                                scorecard game = dataSnapshot.getValue(scorecard.class);

                                scorecards.add(game);

                                // No data under innings "1" hides the lists and totals and shows
                                // relnorecord.
                                if (game != null) {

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

                                        // Run-rate is again taken from the argument object chosen
                                        // by fragmentType.
                                        if (fragmentType == 0) {

                                            if (!qualaRia.getRqRnRt().isEmpty())
                                                txtrr.setText("RR- " + qualaRia
                                                        .getRqRnRt());
                                            else txtrr.setText("RR- 0.0");


                                        } else {

                                            if (!recentCricket.getRqRnRt().isEmpty())
                                                txtrr.setText("RR- " + recentCricket
                                                        .getRqRnRt());
                                            else txtrr.setText("RR- 0.0");
                                        }

                                        txtextra.setText("("
                                                + scorecards.get(0).getWide() + "Wd, "
                                                + scorecards.get(0).getBye() + "B, "
                                                + scorecards.get(0).getNoBall() + "NB, "
                                                + scorecards.get(0).getLegBye() + "LB)");


                                        // Innings "1" fills the same two lists with
                                        // BatsmanScoreTableAdapter and BowlerListAdapter instead.
                                        batsmanTableAdapter = new BatsmanScoreTableAdapter(context, scorecards.get(0).getBatsmen());
                                        lstscorecard.setAdapter(batsmanTableAdapter);

                                        bowlerListAdapter = new BowlerListAdapter(context, scorecards.get(0).getBowlers());
                                        lstscorecardbowl.setAdapter(bowlerListAdapter);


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
                                // Failures are printed and the views keep their previous content.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
                }
            });

        }

        else {
            // Without a network the scorecard and the no-record panel are hidden and only the
            // error panel shows; listeners that are already attached stay attached.
            lnscorecard.setVisibility(View.GONE);
            relnorecord1.setVisibility(View.GONE);
            relnetworkerror.setVisibility(View.VISIBLE);

        }
    }
}
