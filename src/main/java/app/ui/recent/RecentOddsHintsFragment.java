/*
 * Shows one match's odds history as a list that can be switched between two teams, alongside a
 * Facebook native ad and a network-error view. onCreateView reads the oddsHistid argument, binds
 * views, starts the ad load through ActivityAdListener, and listens on oddsHist1, then the id,
 * then child "0". A tap on team1 or team2 points oddsQuery at child "0" or "1" and attaches
 * another listener there. Each listener reverses the stored list before handing it to an adapter,
 * or shows the empty-record layout when there is no data. ConnectivityMonitor callbacks,
 * registered in onResume and removed in onDestroy, toggle the live-match and network-error
 * layouts.
 */
package app.ui.recent;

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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.bowling.OverListAdapter;
import app.bowling.RecentHintsAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;

import app.ui.view.ViewUtils;
import com.google.firebase.database.ValueEventListener;

import a.a.b.b.g.AppUtils;

import com.MelneTra.ModelCricket.liveOddsHistory;
import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.firebase.client.Firebase;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.Collections;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public class RecentOddsHintsFragment extends Fragment implements ConnectivityListener {

    public ConnectivityMonitor connectivityMonitor;
    /**
     * Key of the match under oddsHist1, copied from the oddsHistid argument in onCreateView.
     */
    public String oddsHistId = "";
    public ArrayList<liveOddsHistory> oddsHistory = new ArrayList<liveOddsHistory>();
    /**
     * Node for the currently selected team: child "0" at start and after a team1 tap, child "1"
     * after a team2 tap.
     */
    public Query oddsQuery;
    public Context context;
    /**
     * "0" or "1" after a team tap; null until the first tap.
     */
    public String selectedTeam;
    public Activity activity;
    /**
     * RecentHintsAdapter renders child "0" and OverListAdapter child "1"; both are set on the same
     * oddsList.
     */
    public RecentHintsAdapter oddsAdapter;
    public OverListAdapter altOddsAdapter;
    public SpinKitView progressView;
    public RelativeLayout networkErrorLayout;
    public RelativeLayout liveMatchLayout;
    public TextView team1View;
    public TextView team2View;
    public View indicator1;
    public View indicator2;
    public RecyclerView oddsList;
    public NestedScrollView scrollView;
    public LinearLayout recordLayout;
    //adMob
    public TemplateView adMobTemplateView;
    //facebook
    public NativeAdLayout fbAdContainer;
    public NativeAd fbNativeAd;
    public LinearLayout adLayout;
    /**
     * Bound to the same R.id.my_template view as adMobTemplateView.
     */
    public TemplateView templateView;
    /**
     * Hidden by showNativeAd when the Facebook ad is shown.
     */
    public LinearLayout cardView;
    public RecentOddsHintsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_recent_odd_hints, container, false);
        ButterKnife.bind(this, v);
        activity = requireActivity();
        context = requireActivity();

        // The fragment must be created with arguments; getArguments() returning null throws here
        // before any view is set up.
        oddsHistId = getArguments().getString("oddsHistid");
        recentcricket recentMatch = (recentcricket) getArguments().getSerializable("recent");


        Firebase.setAndroidContext(context);
        // Starts on child "0", the same node a team1 tap selects.
        oddsQuery = FirebaseDatabase.getInstance().getReference("oddsHist1").child(oddsHistId).child("0");
        progressView = v.findViewById(R.id.progress);
        networkErrorLayout = v.findViewById(R.id.relnetworkerror);
        liveMatchLayout = v.findViewById(R.id.rellivematch);
        team1View = v.findViewById(R.id.team1);
        team2View = v.findViewById(R.id.team2);
        indicator1 = v.findViewById(R.id.view1);
        indicator2 = v.findViewById(R.id.view12);
        oddsList = v.findViewById(R.id.lstodds);
        scrollView = v.findViewById(R.id.scroll);
        recordLayout = v.findViewById(R.id.relrecord);
        adMobTemplateView = v.findViewById(R.id.my_template);
        fbAdContainer = v.findViewById(R.id.native_ad_container);
        templateView = v.findViewById(R.id.my_template);
        cardView = v.findViewById(R.id.cardview);

        // The placement id comes from the native_idfb string, and ActivityAdListener is given this
        // fragment to receive the load events.
        fbNativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        ActivityAdListener nativeAdListener = new ActivityAdListener(this);
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        oddsQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    oddsHistory = new ArrayList<liveOddsHistory>();
                    // Firebase returns a List only for sequential integer keys and a Map
                    // otherwise; a Map fails this cast, and the catch prints it, leaving the views
                    // unchanged.
                    ArrayList onlineHist = (ArrayList) snapshot.getValue();
                    if (onlineHist != null) {
                        // Reversed in place, so stored entries A, B, C reach the adapter as C, B,
                        // A.
                        Collections.reverse(onlineHist);
                        recordLayout.setVisibility(View.GONE);
                        oddsList.setVisibility(View.VISIBLE);
                        // A new adapter and layout manager are built on every change instead of
                        // updating the existing ones.
                        oddsAdapter = new RecentHintsAdapter(context, onlineHist, oddsList);
                        oddsList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext(), RecyclerView.VERTICAL, false));
                        oddsList.setAdapter(oddsAdapter);
                        // With nested scrolling off, the list scrolls as part of the enclosing
                        // NestedScrollView.
                        oddsList.setNestedScrollingEnabled(false);

                    } else {
                        // A null value means the node holds no data, so the empty-record layout
                        // takes the list's place.
                        recordLayout.setVisibility(View.VISIBLE);
                        oddsList.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Read failures are ignored, leaving whatever the views last showed.
            @Override
            public void onCancelled(DatabaseError ex) {

            }
        });

        // The listener above has not delivered yet, so the empty-record layout shows until the
        // first onDataChange switches it.
        if (oddsHistory.size() == 0) {
            recordLayout.setVisibility(View.VISIBLE);
            oddsList.setVisibility(View.GONE);
        }

        // Selects child "0": team1View and indicator2 take the started color, team2View turns
        // grey, indicator1 becomes transparent, and a new listener fills the list with
        // RecentHintsAdapter.
        team1View.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Firebase.setAndroidContext(context);
                oddsQuery = FirebaseDatabase.getInstance().getReference("oddsHist1").child(oddsHistId).child("0");
                selectedTeam = "0";
                team1View.setTextColor(getResources().getColor(R.color.started));
                indicator2.setBackgroundColor(getResources().getColor(R.color.started));
                team2View.setTextColor(getResources().getColor(R.color.GreyText));
                indicator1.setBackgroundColor(getResources().getColor(R.color.trans));

                oddsQuery.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            oddsHistory = new ArrayList<liveOddsHistory>();
                            ArrayList onlineHist = (ArrayList) snapshot.getValue();
                            if (onlineHist != null) {
                                Collections.reverse(onlineHist);
                                recordLayout.setVisibility(View.GONE);
                                oddsList.setVisibility(View.VISIBLE);
                                oddsAdapter = new RecentHintsAdapter(context, onlineHist, oddsList);
                                oddsList.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.VERTICAL, false));
                                oddsList.setAdapter(oddsAdapter);
                                oddsList.setNestedScrollingEnabled(false);
                            } else {

                                recordLayout.setVisibility(View.VISIBLE);
                                oddsList.setVisibility(View.GONE);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError ex) {

                    }
                });

            }
        });

        // Mirror of the team1 handler for child "1", with the colors applied the other way round
        // and OverListAdapter in place of RecentHintsAdapter.
        team2View.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Firebase.setAndroidContext(context);
                oddsQuery = FirebaseDatabase.getInstance().getReference("oddsHist1").child(oddsHistId).child("1");
                selectedTeam = "1";
                team2View.setTextColor(getResources().getColor(R.color.started));
                indicator1.setBackgroundColor(getResources().getColor(R.color.started));
                team1View.setTextColor(getResources().getColor(R.color.GreyText));
                indicator2.setBackgroundColor(getResources().getColor(R.color.trans));

                oddsQuery.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            oddsHistory = new ArrayList<liveOddsHistory>();
                            ArrayList onlineHist = (ArrayList) snapshot.getValue();
                            if (onlineHist != null) {
                                Collections.reverse(onlineHist);
                                recordLayout.setVisibility(View.GONE);
                                oddsList.setVisibility(View.VISIBLE);
                                // oddsAdapter is kept in its field, but the list shows only the
                                // adapter set last.
                                altOddsAdapter = new OverListAdapter(context, onlineHist, oddsList);
                                oddsList.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.VERTICAL, false));
                                oddsList.setAdapter(altOddsAdapter);
                                oddsList.setNestedScrollingEnabled(false);
                            } else {

                                recordLayout.setVisibility(View.VISIBLE);
                                oddsList.setVisibility(View.GONE);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError ex) {

                    }
                });

            }
        });

        return v;

    }

    /**
     * Registration happens on every resume and lasts until onDestroy, not onPause, so connectivity
     * callbacks can also arrive while the fragment is paused.
     */
    @Override
    public void onResume() {
        this.connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before it was ever resumed.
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
        // The layout choice follows AppUtils.isNetworkAvailable(context), not the isConnected argument.
        if (AppUtils.isNetworkAvailable(context)) {
            AppUtils.hideLoading();
            liveMatchLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
        } else {
            liveMatchLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills fbAdContainer with a Facebook native ad: native_ad_layout_1 is inflated and added, an
     * AdOptionsView placed first in its AdChoices container, the text fields bound, and the
     * layout, media and icon registered for interaction with the clickable views. cardView is
     * hidden so only this ad area shows.
     */
    public static void showNativeAd(RecentOddsHintsFragment fragment, NativeAd ad) {
        // Clears any views registered for this ad by an earlier call before they are registered
        // again below.
        ad.unregisterView();
        // Setup the ad view's content

        fragment.fbAdContainer.setVisibility(View.VISIBLE);
        fragment.cardView.setVisibility(View.GONE);
        // Add adChoices icon
        fragment.adLayout = (LinearLayout) LayoutInflater.from(fragment.context).inflate(R.layout.native_ad_layout_1, fragment.fbAdContainer, false);
        // adLayout is replaced by the new inflation, and the lookups below search only this new
        // layout.
        fragment.fbAdContainer.addView(fragment.adLayout);
        LinearLayout adChoicesContainer = fragment.adLayout.findViewById(R.id.ad_choices_container);
        // removeAllViews runs before adding, so the container holds only this one options view at
        // index 0.
        AdOptionsView adOptionsView = new AdOptionsView(fragment.context, ad, fragment.fbAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = fragment.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fragment.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = fragment.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = fragment.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = fragment.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fragment.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = fragment.adLayout.findViewById(R.id.native_ad_call_to_action);

        // Create a list of clickable views
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(nativeAdCallToAction,
                !ViewUtils.bindAdText(ad, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.INVISIBLE : View.VISIBLE, ad,
                sponsoredLabel, nativeAdTitle);

        // bindAdText's result sets the visibility passed to bindNativeAd, so false gives
        // View.INVISIBLE and true gives View.VISIBLE; the call-to-action button is then appended
        // to the returned clickable list.
        clickableViews.add(nativeAdCallToAction);
        // Register the clickable views to listen for clicks.
        ad.registerViewForInteraction(
                fragment.adLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }


}
