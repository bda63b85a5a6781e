/*
 * Displays one recent cricket match that arrives as the serializable argument "recent".
 * onCreateView binds every view by id, starts loading a Facebook native ad and then calls
 * bindMatch, which turns the match object's strings into team names, odds, batsman, bowler,
 * last-ball and run-rate text. onResume registers the fragment with the ConnectivityMonitor
 * singleton. Each connectivity callback that finds the network available shows the match layout
 * and reattaches a RecentCricketListener to the "matchdata/recent" Firebase query. onDestroy
 * detaches both the monitor registration and that listener. showNativeAd replaces the card view
 * with an inflated native ad layout, reading and writing the fragment's public view fields.
 */
package app.ui.recent;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a.a.b.b.g.AppUtils;
import app.cricket.ui.BallListAdapter;
import app.cricket.ui.BallListAdapter2;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.view.ViewUtils;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;

public class RecentMatchFragment extends Fragment implements ConnectivityListener {
    /**
     * Set to the hosting activity in onCreateView, so it is null before that. It is used for ad
     * views, adapters and AppUtils.isNetworkAvailable.
     */
    public Context context;
    public View rootView;
    public RelativeLayout progressBar;
    public Activity activity;
    /**
     * Assigned in onResume and stays null until the first resume, which is why onDestroy checks it
     * before unregistering.
     */
    public ConnectivityMonitor connectivityMonitor;
    /**
     * Built in onCreateView on the "matchdata/recent" path; nothing listens on it until a
     * connectivity callback finds the network available.
     */
    public Query recentMatchRef;
    /** The listener on recentMatchRef, removed before attaching again and at destroy. */
    public RecentCricketListener recentListener;
    /**
     * The match read from the "recent" argument, which bindMatch renders once during onCreateView.
     */
    public recentcricket recentMatch;

    /**
     * Takes the fragment as a parameter and works through its public fields, so nativeAdContainer,
     * cardLayout and context must already be set by onCreateView before this runs.
     */
    public static void showNativeAd(RecentMatchFragment fragment, NativeAd nativeAd) {
        // Detaches the ad from any views it was registered with earlier, before it is registered
        // again on the newly inflated layout below.
        nativeAd.unregisterView();

        // The ad container and the card view take turns: showing the ad hides cardLayout entirely
        // with GONE rather than leaving empty space.
        fragment.nativeAdContainer.setVisibility(View.VISIBLE);
        fragment.cardLayout.setVisibility(View.GONE);

        // Inflated with attachToRoot false so the LinearLayout itself is returned and kept in
        // fragment.adLayout; the next line then adds it to the container explicitly.
        fragment.adLayout = (LinearLayout) LayoutInflater.from(fragment.context).inflate(R.layout.native_ad_layout_1, fragment.nativeAdContainer, false);
        fragment.nativeAdContainer.addView(fragment.adLayout);

        LinearLayout adChoicesContainer = fragment.adLayout.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(fragment.context, nativeAd, fragment.nativeAdContainer);
        // The choices container is cleared first so that exactly one AdOptionsView sits at index 0
        // of this layout.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = fragment.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fragment.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = fragment.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = fragment.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = fragment.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fragment.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = fragment.adLayout.findViewById(R.id.native_ad_call_to_action);

        // The call-to-action visibility depends on the boolean from ViewUtils.bindAdText.
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        int visibility = ViewUtils.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableList = ViewUtils.bindNativeAd(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button is appended to the views ViewUtils.bindNativeAd returned, so
        // it is clickable too.
        clickableList.add(nativeAdCallToAction);

        // Registers the whole inflated layout with its media and icon views, and the collected
        // clickable views, for ad interaction.
        nativeAd.registerViewForInteraction(fragment.adLayout, nativeAdMedia, nativeAdIcon, clickableList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: views are bound first, then the ad load starts, and only then does
        // bindMatch write into the views. bindMatch would fail on unbound fields.
        rootView = inflater.inflate(R.layout.fragment_recent_line, container, false);
        ButterKnife.bind(this, rootView);
        context = requireActivity();
        activity = requireActivity();

        // The fragment must be created with arguments that hold a recentcricket under the key
        // "recent"; without arguments, getArguments() returns null and this line throws.
        recentMatch = (recentcricket) getArguments().getSerializable("recent");

        // Only the reference is built here. Listening starts in onInternetConnectivityChanged.
        recentMatchRef = FirebaseDatabase.getInstance().getReference("matchdata").child("recent");

        progressBar = rootView.findViewById(R.id.progress_bar);
        liveMatchLayout = rootView.findViewById(R.id.rellivematch);
        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        team1BackOddsText = rootView.findViewById(R.id.txtpoint);
        team1LayOddsText = rootView.findViewById(R.id.txtpoint1);
        team2BackOddsText = rootView.findViewById(R.id.point);
        team2LayOddsText = rootView.findViewById(R.id.point1);
        bannerLayout = rootView.findViewById(R.id.relbanner);
        bowlerImage = rootView.findViewById(R.id.ivBowlerRecent);
        strikeBatsmanImage = rootView.findViewById(R.id.ivBatsmenStrikeRecent);
        otherBatsmanImage = rootView.findViewById(R.id.ivBatsmenOtherRecent);
        lastWicketImage = rootView.findViewById(R.id.ivLastWicketRecent);
        team1BackOddsText = rootView.findViewById(R.id.txtpoint);
        team1LayOddsText = rootView.findViewById(R.id.txtpoint1);
        team2BackOddsText = rootView.findViewById(R.id.point);
        team2LayOddsText = rootView.findViewById(R.id.point1);
        team1NameText = rootView.findViewById(R.id.team2);
        team2NameText = rootView.findViewById(R.id.txtteam3);
        team2SuperNameText = rootView.findViewById(R.id.supername1);
        team1SuperNameText = rootView.findViewById(R.id.supername);
        oddsText = rootView.findViewById(R.id.txtodds);
        templateView = rootView.findViewById(R.id.my_template);
        scrollLayout = rootView.findViewById(R.id.lnscroll);
        superOverLayout = rootView.findViewById(R.id.superover);
        bowlerNameText = rootView.findViewById(R.id.txtbowlername);
        bowlerOversText = rootView.findViewById(R.id.txtbowlerover);
        bowlerRunsText = rootView.findViewById(R.id.txtbowlerscore);
        bowlerWicketsText = rootView.findViewById(R.id.txtbowlewkt);
        batsman1NameText = rootView.findViewById(R.id.txtplayer);
        batsman2NameText = rootView.findViewById(R.id.txtplayer1);
        batsman1BallsText = rootView.findViewById(R.id.txtplayerball);
        batsman2BallsText = rootView.findViewById(R.id.txtplayerball1);
        batsman1RunsText = rootView.findViewById(R.id.txtplayerrun);
        batsman2RunsText = rootView.findViewById(R.id.txtplayerrun1);
        currentRunRateText = rootView.findViewById(R.id.txtcrr);
        requiredRunRateText = rootView.findViewById(R.id.txtrrr);
        infoText = rootView.findViewById(R.id.txtinfo);
        giftText = rootView.findViewById(R.id.giftext);
        lastWicketText = rootView.findViewById(R.id.txtlastwicket);
        cardView1Layout = rootView.findViewById(R.id.cardView1);
        superOverBallsTeam1List = rootView.findViewById(R.id.superoverball);
        superOverBallsTeam2List = rootView.findViewById(R.id.superoverball1);
        textLayout = rootView.findViewById(R.id.reltext);

        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        liveMatchLayout = rootView.findViewById(R.id.rellivematch);
        lastSixBallsList = rootView.findViewById(R.id.reclastballs);
        scrollView = rootView.findViewById(R.id.scroll);
        // templateView and adTemplateView are both bound to the same my_template view.
        templateView = rootView.findViewById(R.id.my_template);
        nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
        adTemplateView = rootView.findViewById(R.id.my_template);
        cardLayout = rootView.findViewById(R.id.cardview);

        // The ad unit id comes from the native_idfb string resource. NativeAdLoadListener receives
        // this fragment so that it has access to the fragment's views.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdLoadListener(this))
                .build();

        nativeAd.loadAd(loadAdConfig);
        // Renders the argument match straight away; banner visibility is then set so the banner
        // shows and the text layout is hidden.
        bindMatch(recentMatch);
        showBannerHideText();

        // Brings the nested scroll view to its top and makes it focusable in touch mode before the
        // view is returned.
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.setFocusableInTouchMode(true);
        cardView1Layout.setFocusable(true);
        scrollView.scrollTo(0, cardView1Layout.getTop());
        return rootView;
    }

    /**
     * Called by the ConnectivityMonitor the fragment registers with in onResume; it may run many
     * times during the fragment's life.
     */
    @Override
    public void onInternetConnectivityChanged(boolean connected) {
        // AppUtils.isNetworkAvailable(context) decides which layout is shown. The connected argument is not read.
        if (AppUtils.isNetworkAvailable(context)) {
            // Dismisses the AppUtils loading indicator before the match layout becomes visible.
            AppUtils.hideLoading();
            liveMatchLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
            giftText.setSelected(true);
            // Every call that reaches this branch replaces the RecentCricketListener on the
            // reference.
            if (recentListener != null) {
                recentMatchRef.removeEventListener(recentListener);
            }
            // Removing the old listener before adding one keeps at most one RecentCricketListener
            // on the query. Otherwise each reconnect would stack another listener and every child
            // event would be delivered to each of them. The assignment inside the argument keeps
            // the field pointing at the attached instance for the next removal and for onDestroy.
            recentMatchRef.addChildEventListener(recentListener = new RecentCricketListener(this));

        } else {
            // Offline only swaps the two layouts; any listener already attached stays on the
            // query.
            liveMatchLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registration happens on every resume and always goes to the singleton from
     * ConnectivityMonitor.getInstance().
     */
    @Override
    public void onResume() {
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        super.onResume();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; data
     * arrives through the "recent" argument instead.
     */
    public RecentMatchFragment() {
    }


    public RelativeLayout liveMatchLayout;
    public RelativeLayout networkErrorLayout;
    public RelativeLayout textLayout;


    public TextView team1NameText;


    public TextView team2NameText;


    public TextView team1BackOddsText;


    public TextView team1LayOddsText;


    public TextView team2BackOddsText;


    public TextView team2LayOddsText;


    public TextView oddsText;


    public TextView lastWicketText;


    public TextView batsman1NameText;


    public TextView batsman1BallsText;


    public TextView batsman2NameText;


    public TextView batsman1RunsText;


    public TextView batsman2BallsText;


    public TextView batsman2RunsText;


    public TextView bowlerNameText;


    public TextView bowlerOversText;


    public TextView bowlerRunsText;


    public TextView bowlerWicketsText;


    public TextView infoText;


    /**
     * Horizontal list filled in bindMatch from the comma-separated getLst6Bl string.
     */
    public RecyclerView lastSixBallsList;


    public RecyclerView superOverBallsTeam2List;


    /**
     * The two super-over lists are shown and filled only when bindMatch finds a super over whose
     * getOnBt matches one of the team names.
     */
    public RecyclerView superOverBallsTeam1List;


    public TextView requiredRunRateText;


    public TextView currentRunRateText;
    /**
     * Reassigned once per super-over list, so after bindMatch it holds the adapter of the team 2
     * list.
     */
    public BallListAdapter2 superOverAdapter;
    public BallListAdapter lastBallsAdapter;


    public LinearLayout superOverLayout;


    public NestedScrollView scrollView;


    public LinearLayout cardView1Layout;
    public RoundedImageView bowlerImage;
    public RoundedImageView otherBatsmanImage;
    public RoundedImageView lastWicketImage;
    public RoundedImageView strikeBatsmanImage;


    public TextView team2SuperNameText;


    public TextView team1SuperNameText;

    public LinearLayout scrollLayout;
    public TemplateView templateView;
    public NativeAdLayout nativeAdContainer;
    public NativeAd nativeAd;
    public LinearLayout adLayout;
    public TemplateView adTemplateView;
    public LinearLayout cardLayout;
    /**
     * Shown by showBannerHideText, while textLayout and giftText are hidden.
     */
    public RelativeLayout bannerLayout;

    /**
     * Called once from onCreateView after bindMatch. It shows the banner and hides both text
     * views.
     */
    public void showBannerHideText() {
        bannerLayout.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.GONE);
        giftText.setVisibility(View.GONE);

    }


    /**
     * Marked selected in the online branch of onInternetConnectivityChanged, which a
     * marquee-ellipsized TextView needs in order to scroll.
     */
    public TextView giftText;

    /**
     * Reads only the given match object and writes view text and visibility. It touches neither
     * Firebase nor the network. Every getter used with isEmpty, matches or split below must return
     * non-null, because only getLstWkt and getAddInfo are null-checked.
     */
    public void bindMatch(recentcricket recent) {

        // Fallback texts: "Team1" and "Team2" replace empty team names, the dash stands for
        // missing values and "0" for missing runs.
        String matchOdds = "MATCH ODDS";
        String defaultTeam1 = "Team1";
        String defaultTeam2 = "Team2";
        final String dash = "-";
        final String zero = "0";

        // For a super over, the heading becomes "MATCH SUPEROVER ODDS" and the super-over section
        // appears, but only if getOnBt matches one of the team names.
        if (recent.isSuperOver()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getResources().getFont(R.font.montserrat_bold);
            }
            oddsText.setText("MATCH SUPEROVER ODDS");
            superOverLayout.setVisibility(View.VISIBLE);

            // String.matches treats getT1 as a regular expression that must cover the whole of
            // getOnBt. For example, "India" matches "India" but not "India A".
            if (recent.getOnBt().matches(recent.getT1())) {
                if (recent.getT1().isEmpty()) {
                    team1SuperNameText.setText(defaultTeam1);
                } else {
                    team1SuperNameText.setText(recent.getT1());
                }
                if (recent.getT2().isEmpty()) {
                    team2SuperNameText.setText(defaultTeam2);
                } else {
                    team2SuperNameText.setText(recent.getT2());
                }
                team1SuperNameText.setTextColor(getResources().getColor(R.color.colorPrimary));
                team2SuperNameText.setTextColor(getResources().getColor(R.color.colorPrimary));

                /*Balls*/

                superOverBallsTeam1List.setVisibility(View.VISIBLE);
                superOverBallsTeam2List.setVisibility(View.VISIBLE);

                // The split regex also eats spaces around commas, so "1, 4 ,W" becomes
                // ["1","4","W"]; an empty string gives a one-element list holding "".
                List<String> team1SuperOverBalls = Arrays.asList(recent.getT1So().split("\\s*,\\s*"));
                superOverAdapter = new BallListAdapter2(context, team1SuperOverBalls);
                superOverBallsTeam1List.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));
                superOverBallsTeam1List.setAdapter((superOverAdapter));

                List<String> team2SuperOverBalls = Arrays.asList(recent.getT2So().split("\\s*,\\s*"));
                superOverAdapter = new BallListAdapter2(context, team2SuperOverBalls);
                superOverBallsTeam2List.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));
                superOverBallsTeam2List.setAdapter(superOverAdapter);

            } else if (recent.getOnBt().matches(recent.getT2())) {


                // This branch fills names, colours and both lists exactly as the team 1 branch
                // does, so a change to either branch needs the same change in the other.
                if (recent.getT1().isEmpty()) {
                    team1SuperNameText.setText(defaultTeam1);
                } else {
                    team1SuperNameText.setText(recent.getT1());
                }
                if (recent.getT2().isEmpty()) {
                    team2SuperNameText.setText(defaultTeam2);
                } else {
                    team2SuperNameText.setText(recent.getT2());
                }
                team1SuperNameText.setTextColor(getResources().getColor(R.color.colorPrimary));
                team2SuperNameText.setTextColor(getResources().getColor(R.color.colorPrimary));

                /*Balls*/

                superOverBallsTeam2List.setVisibility(View.VISIBLE);
                superOverBallsTeam1List.setVisibility(View.VISIBLE);

                List<String> team1SuperOverBalls = Arrays.asList(recent.getT1So().split("\\s*,\\s*"));
                superOverAdapter = new BallListAdapter2(context, team1SuperOverBalls);
                superOverBallsTeam1List.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));
                superOverBallsTeam1List.setAdapter((superOverAdapter));

                List<String> team2SuperOverBalls = Arrays.asList(recent.getT2So().split("\\s*,\\s*"));
                superOverAdapter = new BallListAdapter2(context, team2SuperOverBalls);
                superOverBallsTeam2List.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));
                superOverBallsTeam2List.setAdapter(superOverAdapter);

            } else {
                // A super-over flag without a matching getOnBt falls back to the plain heading and
                // hides the super-over section.
                oddsText.setText(matchOdds);
                superOverLayout.setVisibility(View.GONE);
            }
        } else {
            oddsText.setText(matchOdds);
            superOverLayout.setVisibility(View.GONE);
        }
        // The info marquee needs getShowScroller to be true and getAddInfo to be non-null. The
        // else-if is the exact complement, so it runs whenever this test fails.
        if (!recent.getShowScroller() || recent.getAddInfo() == null) {
            infoText.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.GONE);
        } else if (recent.getShowScroller() && recent.getAddInfo() != null) {
            // Texts shorter than 50 characters leave both the info text and the scroll layout
            // hidden.
            if (recent.getAddInfo().length() < 50) {
                infoText.setVisibility(View.GONE);
                scrollLayout.setVisibility(View.GONE);
                ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 00.0f);
                anim.setRepeatCount(android.animation.ValueAnimator.INFINITE);
                anim.setInterpolator(new LinearInterpolator());
                anim.setDuration(6000L);
            } else {
                // Longer texts show as a single-line marquee. Marquee scrolling only runs while
                // the TextView is selected, hence setSelected(true).
                infoText.setVisibility(View.VISIBLE);
                scrollLayout.setVisibility(View.GONE);
                infoText.setText(recent.getAddInfo());
                infoText.setSingleLine(true);
                infoText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                infoText.setSelected(true);

            }
        }

        // Empty team names fall back to the defaults, and these views are always written whether
        // or not there is a super over.
        if (recent.getT1().isEmpty()) {
            team1NameText.setText(defaultTeam1);
        } else {
            team1NameText.setText(recent.getT1());
        }
        if (recent.getT2().isEmpty()) {
            team2NameText.setText(defaultTeam2);
        } else {
            team2NameText.setText(recent.getT2());
        }
        // First pass: empty odds strings show "0.00" and other strings are shown raw. The try
        // block below overwrites these when all four values parse.
        if (recent.getT2Back().isEmpty()) {
            team2BackOddsText.setText("0.00");
        } else {
            team2BackOddsText.setText(recent.getT2Back().toString());
        }

        if (recent.getT1Back().isEmpty()) {
            team1BackOddsText.setText("0.00");
        } else {
            team1BackOddsText.setText(recent.getT1Back().toString());
        }

        if (recent.getT2Lay().isEmpty()) {
            team2LayOddsText.setText("0.00");
        } else {
            team2LayOddsText.setText(recent.getT2Lay().toString());
        }

        if (recent.getT1Lay().isEmpty()) {
            team1LayOddsText.setText("0.00");
        } else {
            team1LayOddsText.setText(recent.getT1Lay().toString());
        }

        // All eight values are computed before any view is written. For example, a getT1Back of
        // "45" gives 45/100+1 = 1.45, shown as "1.45". If any of the four strings fails to parse,
        // including an empty one, the exception is caught and the first-pass texts stay.
        try {
            // Convert the raw rates to decimal odds
            float team1BackOdds = ((Float.parseFloat(recent.getT1Back()) / 100) + 1);
            float team1LayOdds = ((Float.parseFloat(recent.getT1Lay()) / 100) + 1);
            float team2BackOdds = ((Float.parseFloat(recent.getT2Back()) / 100) + 1);
            float team2LayOdds = ((Float.parseFloat(recent.getT2Lay()) / 100) + 1);

            // Each inverse value is ViewUtils.inverseMapRange applied to the raw rate with the
            // arguments 100, 1, 1. These values feed the opposite team's views below.
            float team1BackInverse = ViewUtils.inverseMapRange(Float.parseFloat(recent.getT1Back()),100,1,1);
            float team1LayInverse = ViewUtils.inverseMapRange(Float.parseFloat(recent.getT1Lay()),100,1,1);
            float team2LayInverse = ViewUtils.inverseMapRange(Float.parseFloat(recent.getT2Lay()),100,1,1);
            float team2BackInverse = ViewUtils.inverseMapRange(Float.parseFloat(recent.getT2Back()),100,1,1);

            // String.format without a Locale uses the device default, so some locales print a
            // comma as the decimal separator, for example "1,45".
            String team1BackOddsString = String.format("%.2f", team1BackOdds);
            String team1LayOddsString = String.format("%.2f",team1LayOdds);
            String team1BackInverseString = String.format("%.2f", team1BackInverse);
            String team1LayInverseString = String.format("%.2f", team1LayInverse);
            String team2LayOddsString = String.format("%.2f", team2LayOdds);
            String team2BackOddsString = String.format("%.2f", team2BackOdds);
            String team2LayInverseString = String.format("%.2f", team2LayInverse);
            String team2BackInverseString = String.format("%.2f", team2BackInverse);
            // The favourite is chosen by testing getT1, then getT2, against getFavTm as a
            // whole-string regex, then by an exact "Both". The first hit decides, so a team
            // literally named "Both" takes the team branch.
            if (recent.getT1().matches(recent.getFavTm())){
                // Only the exact string "1" takes this branch; "1.0" falls through. Team 1 lay
                // then shows 1/100+1 = "1.01", team 2 back shows the fixed "1000", and the other
                // two show dashes.
                if (recent.getT1Lay().equals("1")){
                    team1LayOddsText.setText(team1LayOddsString);
                    team2BackOddsText.setText("1000");
                    team1BackOddsText.setText(dash);
                    team2LayOddsText.setText(dash);
                } else if (recent.getT1Lay().equals(zero)|| recent.getT1Lay().equals("0.0")){
                    team1BackOddsText.setText(team1BackOddsString);
                    team2LayOddsText.setText(dash);
                    team1LayOddsText.setText(team1LayOddsString);
                    team2BackOddsText.setText(dash);
                }
                 else if (recent.getT1Back().equals(zero)|| recent.getT1Back().equals("0.0")){
                   // With team 1 back at zero, team 2 back is derived from team 1's lay inverse,
                   // and team 2 lay gets a dash.
                   team1LayOddsText.setText(team1LayOddsString);
                   team2BackOddsText.setText(team1LayInverseString);
                   team1BackOddsText.setText(team1BackOddsString);
                   team2LayOddsText.setText(dash);

                }  else {
                     // General case: the favourite's own odds are shown, and the other team's
                     // values are cross-derived. Team 2 back comes from team 1's lay inverse, and
                     // team 2 lay from team 1's back inverse.
                     team1BackOddsText.setText(team1BackOddsString);
                    team1LayOddsText.setText(team1LayOddsString);
                    team2BackOddsText.setText(team1LayInverseString);
                    team2LayOddsText.setText(team1BackInverseString);
                }
            }
                else if (recent.getT2().matches(recent.getFavTm())){
                    // Mirror of the team 1 cases, with the teams swapped: "1" puts "1000" on team
                    // 1 back.
                    if (recent.getT2Lay().equals("1")){
                        team1LayOddsText.setText(dash);
                        team2BackOddsText.setText("-");
                        team1BackOddsText.setText("1000");
                        team2LayOddsText.setText(team2LayOddsString);
                    } else if (recent.getT2Lay().equals(zero)|| recent.getT2Lay().equals("0.0")) {
                        // Team 2 zero lay shows team 2's own odds and dashes on team 1.
                        team2LayOddsText.setText(team2LayOddsString);
                        team2BackOddsText.setText(team2BackOddsString);
                        team1LayOddsText.setText(dash);
                        team1BackOddsText.setText("-");

                    }
                    else if (recent.getT2Back().equals(zero)|| recent.getT2Back().equals("0.0")){
                        // Team 2 back at zero derives only team 1 back, from team 2's lay inverse.
                        team2LayOddsText.setText(team2LayOddsString);
                        team2BackOddsText.setText(team2BackOddsString);

                        team1LayOddsText.setText(dash);
                        team1BackOddsText.setText( team2LayInverseString);

                    } else {
                        // General team 2 case: team 1 back and lay come from team 2's lay and back
                        // inverses respectively.
                        team2BackOddsText.setText(team2BackOddsString);
                        team2LayOddsText.setText(team2LayOddsString);
                        team1BackOddsText.setText(team2LayInverseString);
                        team1LayOddsText.setText(team2BackInverseString);
                    }
                }
            else if (recent.getFavTm().equals("Both")) {
                // "Both" reuses the team 2 rules, so team 2's strings drive all four views here as
                // well.
                if (recent.getT2Lay().equals("1")) {
                    team2LayOddsText.setText(team2LayOddsString);
                    team1BackOddsText.setText("1000");
                    team1LayOddsText.setText(dash);
                    team2BackOddsText.setText(dash);
                } else if (recent.getT2Lay().equals(zero) || recent.getT2Lay().equals("0.0")) {
                    team2BackOddsText.setText(team2BackOddsString);
                    team2LayOddsText.setText(team2LayOddsString);
                    team1LayOddsText.setText(dash);
                    team1BackOddsText.setText(dash);
                } else if (recent.getT2Back().equals(zero) || recent.getT2Back().equals("0.0")) {
                    team2LayOddsText.setText(team2LayOddsString);
                    team2BackOddsText.setText(team2BackOddsString);
                    team1LayOddsText.setText(dash);
                    team1BackOddsText.setText(team2LayInverseString);
                } else {
                    team2BackOddsText.setText(team2BackOddsString);
                    team2LayOddsText.setText(team2LayOddsString);
                    team1BackOddsText.setText(team2LayInverseString);
                    team1LayOddsText.setText(team2BackInverseString);
                }
            }
            else {
                // No favourite match shows "0.0" in all four odds views, overwriting the
                // first-pass texts.
                team2BackOddsText.setText("0.0");
                team2LayOddsText.setText("0.0");
                team1BackOddsText.setText("0.0");
                team1LayOddsText.setText("0.0");
            }

        } catch (Exception e) {
            // Catches parse failures and anything else thrown in the block. Each view keeps
            // whatever it was last set to, so a partial write is possible only if a setText call
            // throws.
            e.printStackTrace();
        }

        int white = getResources().getColor(R.color.lightyellow1);
        int red = getResources().getColor(R.color.wkt);
        ValueAnimator colorAnimBacks = ValueAnimator.ofObject(new ArgbEvaluator(), white, red);
        colorAnimBacks.setDuration(800);
        colorAnimBacks.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
            }
        });
        colorAnimBacks.start();
        int white1 = getResources().getColor(R.color.lightyellow1);
        int blue = getResources().getColor(R.color.sky);
        ValueAnimator colorAnimBack = ValueAnimator.ofObject(new ArgbEvaluator(), white1, blue);
        colorAnimBack.setDuration(800);
        colorAnimBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
            }
        });
        colorAnimBack.start();

        // The last-wicket string is the one field checked for null here; null or empty shows a
        // dash.
        if (recent.getLstWkt() == null || recent.getLstWkt().isEmpty() || recent.getLstWkt().equals("")) {
            lastWicketText.setText(dash);
        } else {

            lastWicketText.setText(recent.getLstWkt());
        }
        // First pass for both batsmen without a striker marker. The block below rewrites the
        // striker's row with a trailing "*".
        if (recent.getBtsM1Bls().isEmpty()) {
            batsman1BallsText.setText("(0.0)");
        } else {
            batsman1BallsText.setText(ViewUtils.startBuilder("(").append(recent.getBtsM1Bls().toString()).append(")").toString());
        }

        if (recent.getBtsM1Rn().isEmpty()) {
            batsman1RunsText.setText(zero);
        } else {
            batsman1RunsText.setText(recent.getBtsM1Rn().toString());
        }
        if (recent.getBtsM2Bls().isEmpty()) {
            batsman2BallsText.setText("(0.0)");
        } else {
            batsman2BallsText.setText(ViewUtils.startBuilder("(").append(recent.getBtsM2Bls().toString()).append(")").toString());
        }

        if (recent.getBtsM2Rn().isEmpty()) {
            batsman2RunsText.setText(zero);
        } else {
            batsman2RunsText.setText(recent.getBtsM2Rn().toString());
        }
        if (recent.getBtsM1().isEmpty()) {
            batsman1NameText.setText(dash);
        } else {
            batsman1NameText.setText(recent.getBtsM1());
        }
        if (recent.getBtsM2().isEmpty()) {
            batsman2NameText.setText(dash);
        } else {
            batsman2NameText.setText(recent.getBtsM2());
        }


        // The striker is batsman 1 only when getBtsMStrk matches getBtsM1 as a whole-string regex;
        // every other value falls to batsman 2. For example, balls "12" then show as "(12)*".
        if (recent.getBtsMStrk().matches(recent.getBtsM1())) {
            if (recent.getBtsM1().isEmpty()) {
                batsman1NameText.setText(dash);
            } else {
                batsman1NameText.setText(recent.getBtsM1());
            }
            if (recent.getBtsM1Rn().isEmpty()) {
                batsman1RunsText.setText(zero);
            } else {
                batsman1RunsText.setText(recent.getBtsM1Rn().toString());
            }
            if (recent.getBtsM1Bls().isEmpty()) {
                // An empty ball count for the striker shows "(0)" with no star, replacing the
                // "(0.0)" written above.
                batsman1BallsText.setText(ViewUtils.startBuilder("(").append("0").append(")").toString());
            } else {
                batsman1BallsText.setText(ViewUtils.startBuilder("(").append(recent.getBtsM1Bls().toString()).append(")*").toString());

            }

        } else {
            // Reached for any striker string that does not match batsman 1, including a striker
            // equal to neither name.
            if (recent.getBtsM2().isEmpty()) {
                batsman2NameText.setText(dash);
            } else {
                batsman2NameText.setText(recent.getBtsM2());
            }
            if (recent.getBtsM2Bls().isEmpty()) {
                batsman2BallsText.setText(ViewUtils.startBuilder("(").append("0").append(")").toString());
            } else {
                batsman2BallsText.setText(ViewUtils.startBuilder("(").append(recent.getBtsM2Bls().toString()).append(")*").toString());

            }
            if (recent.getBtsM2Rn().isEmpty()) {
                batsman2RunsText.setText(zero);
            } else {
                batsman2RunsText.setText(recent.getBtsM2Rn().toString());
            }
        }
        // Bowler figures: an empty name shows a dash, and empty overs show "(0.0)".
        if (recent.getBwl().isEmpty()) {
            bowlerNameText.setText(dash);
        } else {
            bowlerNameText.setText(recent.getBwl());
        }
        if (recent.getBwlOvr().isEmpty()) {
            bowlerOversText.setText("(0.0)");
        } else {
            bowlerOversText.setText(ViewUtils.startBuilder("(").append(recent.getBwlOvr()).append(")").toString());
        }


        // The wickets view holds the count followed by a slash, for example "2" becomes "2/";
        // empty shows "/0". Runs are written to a separate view.
        if (recent.getBwlWkt().isEmpty()) {
            bowlerWicketsText.setText("/0");
        } else {
            bowlerWicketsText.setText(ViewUtils.startBuilder(recent.getBwlWkt()).append("/").toString());
        }
        if (recent.getBwlRn().isEmpty()) {
            bowlerRunsText.setText(zero);
        } else {
            bowlerRunsText.setText(recent.getBwlRn());
        }
        /*Last Six Balls*/
        List<String> lastBalls = Arrays.asList(recent.getLst6Bl().split("\\s*,\\s*"));
        // Split with the same regex as the super-over lists, and shown in a horizontal list with a
        // new adapter on every call.
        lastBallsAdapter = new BallListAdapter(context, lastBalls);
        lastSixBallsList.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));
        lastSixBallsList.setAdapter((lastBallsAdapter));

        // Only the exact strings "Infinity" and "-Infinity" are replaced, along with empty. Any
        // other text, for example "NaN", is shown unchanged.
        if (recent.getRqRnRt().isEmpty() || recent.getRqRnRt().equals("Infinity")
                || recent.getRqRnRt().equals("-Infinity")) {
            requiredRunRateText.setText("0.00");
        } else {
            requiredRunRateText.setText(recent.getRqRnRt());
        }
        if (recent.getCurRnRt().isEmpty() || recent.getCurRnRt().equals("Infinity")
                || recent.getCurRnRt().equals("-Infinity")) {
            currentRunRateText.setText("0.00");
        } else {
            currentRunRateText.setText(recent.getCurRnRt());
        }

    }

    @Override
    public void onDestroy() {
        // Undoes onResume's registration and removes the query listener. recentListener stays null
        // if the network was never found available, so nothing is removed then.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        if (recentListener != null) {
            recentMatchRef.removeEventListener(recentListener);
        }
        super.onDestroy();
    }
}
