/*
 * Shows one upcoming cricket match as a live screen fed by Firebase Realtime Database: team names,
 * a countdown, main back and lay prices, rain-rule completed and tied prices, a collapsible list
 * of finished fancy sessions and a native ad. onCreateView reads the match, the fancyInfo key, the
 * date and the time from the arguments, builds two queries and starts the ad load. onResume
 * registers with ConnectivityMonitor, and onInternetConnectivityChanged attaches a value listener
 * to fancyQuery and a child listener to matchQuery. The child listener sends onChildAdded
 * snapshots to refreshMatch and onChildChanged snapshots to bindMatch, which write the same views
 * and share countDownTimer. onDestroy detaches both listeners and cancels the timer.
 */
package app.cricket.upcoming;

import a.a.b.b.g.AppUtils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.adapter.fancy.FancyListAdapter;
import app.ui.view.ViewUtils;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.MelneTra.R;
import com.MelneTra.ModelCricket.upcomingcricket;
import com.MelneTra.utils.ListViewUtil;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements ConnectivityListener so that ConnectivityMonitor can call
 * onInternetConnectivityChanged. That callback is the only place where database listeners are
 * attached, so no match or session data reaches the views until it runs with a network available.
 */
public class UpcomingCricketFragment extends Fragment  implements ConnectivityListener {
    public View rootView;
    public RelativeLayout progressBar;
    public FancyListAdapter fancyAdapter;
    public ListViewUtil fancyListView;

    public Context context;
    public LinearLayout fancyCard;
    public NestedScrollView scrollView;
    public LinearLayout fancyLayout;
    /**
     * The match passed in the "upcoming" argument. After onCreateView only its key is read, to
     * pick this match's snapshots out of every child that matchQuery reports.
     */
    public upcomingcricket upcomingMatch;
    public RelativeLayout bannerLayout;
    public TextView dateText;
    public TextView timeText;
    public TextView teamOneText;
    public TextView teamTwoText;
    public TextView messageText;
    public TextView team1BackText;
    public TextView team1LayText;
    public TextView team2BackText;
    public TextView team2LayText;
    public TextView timerText;
    public LinearLayout timerLayout;
    /**
     * Name of the child under fancyInfo that holds this match's sessions. It comes from the
     * arguments in onCreateView and is used once, to build fancyQuery.
     */
    public String fancyInfo = "";
    /**
     * Points at the whole matchdata/upcoming node, so its child listener sees every upcoming match
     * and must filter by key.
     */
    public Query matchQuery;
    public Query fancyQuery;
    /** The listeners attached to fancyQuery and matchQuery, removed before attaching again. */
    public ValueEventListener fancyListener;
    public ChildEventListener matchListener;
    /**
     * Replaced by a new list on each fancyQuery update. It holds every session, finished or not,
     * while only the finished ones are handed to the adapter.
     */
    public ArrayList<HashMap<String, Object>> fancyList = new ArrayList<>();//new fancy list
    /**
     * Cards for the rain-rule completed and tied markets. Their visibility is set from isIs_rain,
     * isCompleted and isTied each time a binding method gets through the rain-rule block.
     */
    public LinearLayout completeCard,tiedCard;
    /**
     * The Mc texts sit in the completed card and take the ...MC values. The Mt texts sit in the
     * tied card and take the ...MT values. The two binding methods fill both sets with the same
     * rules.
     */
    public TextView t1BackMcText,t1LayMcText,t2BackMcText,t2LayMcText,t1BackMtText,t1LayMtText,t2BackMtText,t2LayMtText;

    public LinearLayout card2;
    public RelativeLayout networkErrorLayout,liveMatchLayout;
    /**
     * Copied from the mDt and mTm arguments. They are written into dateText and timeText, and the
     * joined text of those two views is what the countdown measures against.
     */
    public String matchDate="",matchTime="";
    /** The running countdown; each bind cancels the one before it. */
    public CountDownTimer countDownTimer;
    /**
     * Set from ConnectivityMonitor.getInstance() in onResume and null before that, which is why
     * onDestroy checks it before unregistering.
     */
    public ConnectivityMonitor connectivityMonitor;

    /**
     * Created in onCreateView with the placement id from R.string.native_idfb and loaded once
     * there. inflateAd binds it to views when it is passed back in.
     */
    public NativeAd nativeAd;
    /**
     * Both fields are looked up from R.id.my_template in onCreateView, so they refer to the same
     * view.
     */
    public TemplateView nativeTemplate,templateView;

    /**
     * inflateAd makes this container visible, hides adCard and adds the inflated adView into it.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout adCard;
    public LinearLayout adView;
    /**
     * The framework recreates fragments through a public no-argument constructor, so it must stay
     * empty. Every input arrives through getArguments() in onCreateView.
     */
    public UpcomingCricketFragment(){

    }
    /**
     * Set to requireActivity() in onCreateView. context holds the same activity, and
     * onChildRemoved casts context to Activity to finish it.
     */
    public Activity activity;

    // Binds a loaded Facebook native ad into the ad container and hides the placeholder card
    public static void inflateAd(UpcomingCricketFragment fragment, NativeAd nativeAd) {
        // Detaches the ad from any view it was registered with earlier, so the
        // registerViewForInteraction call at the end ties it to the new adView only.
        nativeAd.unregisterView();
        fragment.nativeAdContainer.setVisibility(View.VISIBLE);
        fragment.adCard.setVisibility(View.GONE);
        // Inflated with attachToRoot false so the container's layout params are applied without
        // attaching; the view is then added to the container by hand on the next line.
        fragment.adView = (LinearLayout) LayoutInflater.from(fragment.context)
                .inflate(R.layout.native_ad_layout_1, fragment.nativeAdContainer, false);
        fragment.nativeAdContainer.addView(fragment.adView);
        LinearLayout adChoicesContainer = fragment.adView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is built against the container as its NativeAdLayout. The choices slot
        // is cleared first, so it ends up holding only this view, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(fragment.context, nativeAd, fragment.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView adIcon = fragment.adView.findViewById(R.id.native_ad_icon);
        TextView adTitle = fragment.adView.findViewById(R.id.native_ad_title);
        MediaView adMedia = fragment.adView.findViewById(R.id.native_ad_media);
        TextView adSocialContext = fragment.adView.findViewById(R.id.native_ad_social_context);
        TextView adBody = fragment.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fragment.adView.findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = fragment.adView.findViewById(R.id.native_ad_call_to_action);
        // bindAdText receives the ad and the title, body and social-context views. Its boolean
        // result picks VISIBLE or INVISIBLE as bindNativeAd's second argument, and the list that
        // bindNativeAd returns becomes the set of clickable views.
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(callToAction,
                ViewUtils.bindAdText(nativeAd, adTitle, adBody, adSocialContext) ? View.VISIBLE : View.INVISIBLE,
                nativeAd, sponsoredLabel, adTitle);
        // The call-to-action button is added to the clickable list on top of whatever
        // bindNativeAd returned.
        clickableViews.add(callToAction);
        // Registers adView with the ad SDK for impression and click tracking. adMedia is the media
        // view, adIcon is the icon view, and only the views in clickableViews respond to clicks.
        nativeAd.registerViewForInteraction(fragment.adView, adMedia, adIcon, clickableViews);
    }

    /**
     * Builds the view tree, reads the arguments, creates both queries and starts the ad load. No
     * database listener is attached here; that waits for onInternetConnectivityChanged.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_upcoming_live, container, false);
        activity = requireActivity();
        context= requireActivity();
         // The arguments must carry "upcoming", "fancyInfo", "mDt" and "mTm". If getArguments()
         // returned null, this line would throw and no view would be returned.
         upcomingMatch = (upcomingcricket)getArguments().getSerializable("upcoming");
        fancyInfo= getArguments().getString("fancyInfo");
        matchDate= getArguments().getString("mDt");
        matchTime= getArguments().getString("mTm");
        // The query is only built here. Nothing listens to it until onInternetConnectivityChanged
        // attaches matchListener.
        matchQuery= FirebaseDatabase.getInstance().getReference("matchdata").child("upcoming");

        FirebaseDatabase.getInstance().getReference("ads").child("privateAds_cricket247");
        // A separate child per match, named by the fancyInfo argument, so each screen reads only
        // its own session set.
        fancyQuery= FirebaseDatabase.getInstance().getReference("fancyInfo").child(fancyInfo);
        progressBar = rootView.findViewById(R.id.progress_bar);
        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        liveMatchLayout = rootView.findViewById(R.id.rellivematch);
        fancyListView=rootView.findViewById(R.id.lstfancy);
        fancyCard=rootView.findViewById(R.id.cardfancy);
        scrollView=rootView.findViewById(R.id.scroll);
        fancyLayout=rootView.findViewById(R.id.lnfancy);
        bannerLayout = rootView.findViewById(R.id.relbanner);
        templateView = rootView.findViewById(R.id.my_template);
        // teamOneText and teamTwoText take getT1 and getT2 in the binding methods, or a
        // placeholder when a name is empty.
        teamOneText = rootView.findViewById(R.id.team2);
        teamTwoText = rootView.findViewById(R.id.txtteam3);
        messageText = rootView.findViewById(R.id.message);
        timeText = rootView.findViewById(R.id.time);
        dateText = rootView.findViewById(R.id.date);
        timerText = rootView.findViewById(R.id.timmer);
        timerLayout = rootView.findViewById(R.id.lntimer);
        completeCard = rootView.findViewById(R.id.completecard);
        tiedCard = rootView.findViewById(R.id.tiedcard);

        // These four texts form the main price grid filled from T1Back, T1Lay, T2Back and T2Lay by
        // the favTm rules. The Mc and Mt texts below belong to the rain-rule cards.
        team1BackText = rootView.findViewById(R.id.txtpoint);
        team1LayText = rootView.findViewById(R.id.txtpoint1);
        team2BackText = rootView.findViewById(R.id.point);
        team2LayText = rootView.findViewById(R.id.point1);
        t1BackMcText = rootView.findViewById(R.id.t1backcm);
        t1LayMcText = rootView.findViewById(R.id.t1laycm);
        t2BackMcText = rootView.findViewById(R.id.t2backcm);
        t2LayMcText = rootView.findViewById(R.id.t2laycm);
        t1BackMtText = rootView.findViewById(R.id.t1backtm);
        t1LayMtText = rootView.findViewById(R.id.t1laytm);
        t2BackMtText = rootView.findViewById(R.id.t2backtm);
        t2LayMtText = rootView.findViewById(R.id.t2laytm);
        card2 = rootView.findViewById(R.id.card2);

        nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
        nativeTemplate = rootView.findViewById(R.id.my_template);
        adCard = rootView.findViewById(R.id.cardview);

        // Sends the scroll view to the top and makes the fancy list non-focusable while card2 is
        // made focusable, so focus can settle on card2 rather than inside the list.
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.setFocusableInTouchMode(true);
        fancyListView.setFocusable(false);
        card2.setFocusable(true);
        scrollView.scrollTo(0, card2.getTop());
        // The placement id comes from a string resource, and FallbackAdListener is built around
        // this fragment to receive the load result.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));

        FallbackAdListener nativeAdListener = new FallbackAdListener(this);

        // loadAd returns at once; the result arrives later through the listener set in the load
        // config.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());


        return rootView;


    }

    @Override
    public void onResume() {
        // Registers on every resume, while onDestroy is the only place that unregisters. Database
        // listeners are attached only when the monitor calls onInternetConnectivityChanged.
        connectivityMonitor = ConnectivityMonitor.getInstance();

        connectivityMonitor.registerListener(this);
        super.onResume();
    }
    /**
     * Fills the whole card from match: team names, the countdown, the rain-rule completed and tied
     * cards, and the main back and lay prices. Used from matchQuery's onChildChanged. The two price
     * blocks sit in separate try blocks, so a bad number in the rain-rule fields does not stop the
     * main prices, and the reverse also holds. Must run on the main thread, because it touches
     * views and creates a CountDownTimer.
     */
    public void bindMatch(upcomingcricket match) {
        // An empty team name falls back to a placeholder. A null name would throw here, before the
        // try blocks, and the catch in onChildChanged would then skip the whole bind.
        if (match.getT1().isEmpty()){
            teamOneText.setText("Team1");
        }else{
            teamOneText.setText(match.getT1());
        }
        if (match.getT2().isEmpty()){
            teamTwoText.setText("Team2");

        }else{
            teamTwoText.setText(match.getT2());
        }
        // The shown date and time come from the fragment arguments, not from the snapshot, so a
        // changed mDt or mTm in the database does not alter these two texts.
        dateText.setText(matchDate);
        timeText.setText(matchTime);
        // Get the current date and time
        Date currentDate = new Date();

        // Parse the input date and time strings
        String dateTimeString = dateText.getText().toString() + " " + timeText.getText().toString();
        // The text is date, a space, then time, handed to AppUtils.parseDateTime. The countdown
        // length is the returned instant minus the current time.
        Date parsedDate =  AppUtils.parseDateTime(dateTimeString);

        // Calculate the difference in milliseconds
        long diffInMillis = parsedDate.getTime() - currentDate.getTime();
        // bindMatch and refreshMatch share this field. Cancelling first leaves only one timer
        // writing into timerText, so every new snapshot restarts the countdown from the fresh
        // difference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The countdown is shown only within the last 24 hours before the match
        if (diffInMillis>86400000){
            // INVISIBLE keeps the timer's space in the layout. No timer is created, so a match
            // more than a day away shows no countdown until a later snapshot rebinds the card.
            timerText.setVisibility(View.INVISIBLE);
        }else{
            timerText.setVisibility(View.VISIBLE);
            // Counts down diffInMillis ms, calls onTick about once a second, then calls onFinish
            // at the computed start instant.
            countDownTimer = new CountDownTimer(diffInMillis, 1000) {

                public void onTick(long millisUntilFinished) {
                    long millis = millisUntilFinished;
                    // Hours are not wrapped, while minutes and seconds are the remainders.
                    // Example: 3,725,000 ms gives 1 h, then 62 − 60 = 2 min, then 3,725 − 3,720 =
                    // 5 s, shown as 01:02:05. The largest value is 24:00:00, because longer spans
                    // never start a timer.
                    String timeStr = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                    timerText.setText(timeStr);
                }


                public void onFinish() {
                    // Define the format
                    Date currentDateTime = Calendar.getInstance().getTime();
                    // A minute-precision pattern in the default locale. Formatting now and parsing
                    // it back drops the seconds, so both dates in the comparison below are whole
                    // minutes.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

                    // Format the date and time as a string
                    String formattedDateTime = formatter.format(currentDateTime);
                    Date parsedDate1 = null,parsedDate = null;
                    try {
                        parsedDate1 =  formatter.parse(formattedDateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }



                    // Unlike the countdown start, the finish check reads mDt and mTm from the
                    // snapshot object, and the joined text must fit yyyy-MM-dd HH:mm to parse.
                    String targetDateString = match.getmDt() + " " + match.getmTm();
                    try {
                        // Parse the target date
                        parsedDate =  formatter.parse(targetDateString);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Compare the dates
                    if (!parsedDate.after(parsedDate1)) {
                        // 'In Play' shows once the target minute is no longer after the current
                        // minute. With a target of 18:30, the timer is hidden at 18:29:59, and from
                        // 18:30:00 it shows 'In Play'.
                        timerText.setVisibility(View.VISIBLE);
                        timerText.setText("In Play");
                    } else {
                        timerText.setVisibility(View.INVISIBLE);
                    }

                }
            };
            // Started only after the old timer has been cancelled, so at most one countdown drives
            // timerText.
            countDownTimer.start();
        }

        // Rain-rule prices. All eight MC and MT strings are parsed before any flag is read. One
        // non-number or null among them therefore throws and skips this block, leaving both cards'
        // visibility and texts as they were, even for a match whose isIs_rain is false.
        try {

            // Raw values are hundredths above 1. "45" becomes 45 / 100 + 1 = 1.45, "0" becomes
            // 1.00 and "1" becomes 1.01.
            float t1Back = Float.parseFloat(match.getT1BackMC()) / 100 + 1;
            float t1Lay = Float.parseFloat(match.getT1LayMC()) / 100 + 1;
            float t2Back = Float.parseFloat(match.getT2BackMC())/100 +1;
            float t2Lay = Float.parseFloat(match.getT2LayMC())/100 +1;


            // The other team's prices come from ViewUtils.inverseMapRange, applied to the
            // favourite's raw value with the arguments 100, 1, 1. The results appear in the
            // opposing team's cells.
            float inverseT1BackMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1BackMC()), 100, 1, 1);
            float inverseT1LayMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1LayMC()), 100, 1, 1);
            float inverseT2BackMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2BackMC()), 100, 1, 1);
            float inverseT2LayMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2LayMC()), 100, 1, 1);

            // Always two decimals, so 1.5 shows as 1.50. String.format without a Locale uses the
            // default locale, so the decimal separator can be a comma.
            String t1BackStr = String.format("%.2f", t1Back);
            String t1LayStr = String.format("%.2f", t1Lay);
            String invT1LayStr = String.format("%.2f", inverseT1LayMC); // Format the string
            String invT1BackStr = String.format("%.2f", inverseT1BackMC);
            String t2LayStr = String.format("%.2f", t2Lay);
            String t2BackStr = String.format("%.2f", t2Back);
            String invT2BackStr = String.format("%.2f", inverseT2BackMC);
            String invT2LayStr = String.format("%.2f", inverseT2LayMC);





            // Same conversion for the tied-market values. Example: "120" becomes 120 / 100 + 1 =
            // 2.20.
            float t1BackMt = Float.parseFloat(match.getT1BackMT()) / 100 + 1;
            float t1LayMt = Float.parseFloat(match.getT1LayMT()) / 100 + 1;
            float t2BackMt = Float.parseFloat(match.getT2BackMT())/100 +1;
            float t2LayMt = Float.parseFloat(match.getT2LayMT())/100 +1;


            float inverseT1BackMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1BackMT()), 100, 1, 1);
            float inverseT1LayMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1LayMT()), 100, 1, 1);
            float inverseT2BackMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2BackMT()), 100, 1, 1);
            float inverseT2LayMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2LayMT()), 100, 1, 1);
            String t1BackMtStr = String.format("%.2f", t1BackMt);
            String t1LayMtStr = String.format("%.2f", t1LayMt);
            String invT1LayMtStr = String.format("%.2f", inverseT1LayMT); // Format the string
            String invT1BackMtStr = String.format("%.2f", inverseT1BackMT);
            String t2LayMtStr = String.format("%.2f", t2LayMt);
            String t2BackMtStr = String.format("%.2f", t2BackMt);
            String invT2BackMtStr = String.format("%.2f", inverseT2BackMT);
            String invT2LayMtStr = String.format("%.2f", inverseT2LayMT);


            // The flag combinations are tried from most to least specific. All three set shows
            // both cards; rain with completed shows only the completed card; rain with tied shows
            // only the tied card; anything else hides both.
            if (match.isIs_rain() && match.isCompleted() && match.isTied()) {
                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.VISIBLE);
                // Already implied by the outer test, so within this branch the completed-card
                // rules always run, followed by the tied-card rules.
                if (match.isIs_rain() && match.isCompleted()) {
                    // mcYesNo picks which team's MC values drive the completed card: "Yes" uses
                    // team 1 and "No" uses team 2. equals is case-sensitive, so "yes" falls
                    // through to the final else.
                    if (match.getMcYesNo().equals("Yes")) {
                        // A lay value of exactly "1" shows only the lay cell, as 1.01, plus a
                        // fixed "1000" in the other team's back cell; the two remaining cells show
                        // "-".
                        if (match.getT1LayMC().equals("1")) {
                            t1LayMcText.setText(t1LayStr);
                            t2BackMcText.setText("1000");
                            t1BackMcText.setText("-");
                            t2LayMcText.setText("-");

                        } else if (match.getT1LayMC().equals("0") || match.getT1LayMC().equals("0.0")) {
                            // This branch matches only the exact strings "0" or "0.0". A value
                            // such as "0.00" falls through to the next branch and is shown as a
                            // price.
                            t1BackMcText.setText(t1BackStr);
                            t1LayMcText.setText(t1LayStr);
                            t2LayMcText.setText("-");
                            t2BackMcText.setText("-");

                        } else {
                            // A zero back still shows team 1's back cell as 1.00. Only team 2's
                            // lay is blanked, and team 2's back takes the inverse of team 1's lay.
                            if (match.getT1BackMC().equals("0") || match.getT1BackMC().equals("0.0")) {
                                t1BackMcText.setText(t1BackStr);
                                t1LayMcText.setText(t1LayStr);


                                t2BackMcText.setText(invT1LayStr);
                                t2LayMcText.setText("-");
                            }else{
                                t1BackMcText.setText(t1BackStr);
                                t1LayMcText.setText(t1LayStr);
                                t2BackMcText.setText(invT1LayStr);
                                t2LayMcText.setText(invT1BackStr);
                            }

                        }
                    }else if (match.getMcYesNo().equals("No")){
                        // Mirror of the "Yes" branch with the teams swapped. Example: T2LayMC "1"
                        // shows 1.01 in team 2's lay, "1000" in team 1's back and "-" in the other
                        // two cells.
                        if (match.getT2LayMC().equals("1")) {
                            t2LayMcText.setText(t2LayStr);
                            t1BackMcText.setText("1000");
                            t2BackMcText.setText("-");
                            t1LayMcText.setText("-");

                        } else if (match.getT2LayMC().equals("0") || match.getT2LayMC().equals("0.0")) {
                            t2BackMcText.setText(t2BackStr);
                            t2LayMcText.setText(t2LayStr);
                            t1LayMcText.setText("-");
                            t1BackMcText.setText("-");

                        } else {
                            if (match.getT2BackMC().equals("0") || match.getT2BackMC().equals("0.0")) {

                                t2BackMcText.setText(t2BackStr);
                                t2LayMcText.setText(t2LayStr);

                                t1LayMcText.setText("-");
                                t1BackMcText.setText(invT2LayStr);
                            }else{
                                t2BackMcText.setText(t2BackStr);
                                t2LayMcText.setText(t2LayStr);
                                t1BackMcText.setText(invT2LayStr);
                                t1LayMcText.setText(invT2BackStr);
                            }

                        }

                    }else if(match.getMcYesNo().equals("Both")){
                        // "Both" writes the four raw MC strings without the / 100 + 1 conversion,
                        // so "45" appears as 45, not 1.45.
                        t2BackMcText.setText(match.getT2BackMC());
                        t2LayMcText.setText(match.getT2LayMC());
                        t1BackMcText.setText(match.getT1BackMC());
                        t1LayMcText.setText(match.getT1LayMC());
                    }else if(match.getMcYesNo().equals("")){
                        // An empty mcYesNo and any other unmatched value both give "0.0" in all
                        // four cells. A null mcYesNo throws at the first equals and is caught at
                        // the end of the block.
                        t2BackMcText.setText("0.0");
                        t2LayMcText.setText("0.0");
                        t1BackMcText.setText("0.0");
                        t1LayMcText.setText("0.0");
                    }else {
                        t2BackMcText.setText("0.0");
                        t2LayMcText.setText("0.0");
                        t1BackMcText.setText("0.0");
                        t1LayMcText.setText("0.0");
                    }

                    // The tied card follows exactly the completed-card rules, driven by mtYesNo
                    // and the MT values and writing the Mt texts.
                    if (match.getMtYesNo().equals("Yes")) {
                        if (match.getT1LayMT().equals("1")) {
                            t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText("1000");
                            t1BackMtText.setText("-");
                            t2LayMtText.setText("-");

                        } else if (match.getT1LayMT().equals("0") || match.getT1LayMT().equals("0.0")) {


                            t1BackMtText.setText(t1BackMtStr);
                            t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText("-");
                            t2LayMtText.setText("-");

                        } else {
                            if (match.getT1BackMT().equals("0") || match.getT1BackMT().equals("0.0")) {
                                t1BackMtText.setText(t1BackMtStr);
                                t1LayMtText.setText(t1LayMtStr);
                                t2BackMtText.setText(invT1LayMtStr);
                                t2LayMtText.setText("-");
                            }else{
                                t1BackMtText.setText(t1BackMtStr);
                                t1LayMtText.setText(t1LayMtStr);
                                t2BackMtText.setText(invT1LayMtStr);
                                t2LayMtText.setText(invT1BackMtStr);
                            }

                        }
                    }else if (match.getMtYesNo().equals("No")){
                        if (match.getT2LayMT().equals("1")) {
                            t2LayMtText.setText(t2LayMtStr);
                            t1BackMtText.setText("1000");
                            t2BackMtText.setText("-");
                            t1LayMtText.setText("-");

                        } else if (match.getT2LayMT().equals("0") || match.getT2LayMT().equals("0.0")) {
                            t2BackMtText.setText(t2BackMtStr);
                            t2LayMtText.setText(t2LayMtStr);
                            t1LayMtText.setText("-");
                            t1BackMtText.setText("-");

                        } else {
                            if (match.getT2BackMT().equals("0") || match.getT2BackMT().equals("0.0")) {

                                t2BackMtText.setText(t2BackMtStr);
                                t2LayMtText.setText(t2LayMtStr);
                                t1BackMtText.setText(invT2LayMtStr);
                                t1LayMtText.setText("-");
                            }else{

                                t2BackMtText.setText(t2BackMtStr);
                                t2LayMtText.setText(t2LayMtStr);
                                t1BackMtText.setText(invT2LayMtStr);
                                t1LayMtText.setText(invT2BackMtStr);
                            }

                        }
                    }else if(match.getMtYesNo().equals("Both")){

                        t2BackMtText.setText(match.getT2BackMT());
                        t2LayMtText.setText(match.getT2LayMT());
                        t1BackMtText.setText(match.getT1BackMT());
                        t1LayMtText.setText(match.getT1LayMT());
                    }else if(match.getMtYesNo().equals("")){
                        t2BackMtText.setText("0.0");
                        t2LayMtText.setText("0.0");
                        t1BackMtText.setText("0.0");
                        t1LayMtText.setText("0.0");
                    }else {
                        t2BackMtText.setText("0.0");
                        t2LayMtText.setText("0.0");
                        t1BackMtText.setText("0.0");
                        t1LayMtText.setText("0.0");
                    }
                }

            }else  if (match.isIs_rain() && match.isCompleted()) {
                // Rain with completed but not tied: only the completed card shows, and the Mt
                // texts keep whatever an earlier bind left in them.
                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.GONE);
                if (match.getMcYesNo().equals("Yes")) {

                    if (match.getT1LayMC().equals("1")) {
                        t1LayMcText.setText(t1LayStr);
                        t2BackMcText.setText("1000");
                        t1BackMcText.setText("-");
                        t2LayMcText.setText("-");

                    } else if (match.getT1LayMC().equals("0") || match.getT1LayMC().equals("0.0")) {
                        t1BackMcText.setText(t1BackStr);
                        t1LayMcText.setText(t1LayStr);
                        t2LayMcText.setText("-");
                        t2BackMcText.setText("-");

                    } else {
                        if (match.getT1BackMC().equals("0") || match.getT1BackMC().equals("0.0")) {
                        t1BackMcText.setText(t1BackStr);
                        t1LayMcText.setText(t1LayStr);
                            t2BackMcText.setText(invT1LayStr);
                            t2LayMcText.setText("-");
                        }else{
                            t1BackMcText.setText(t1BackStr);
                            t1LayMcText.setText(t1LayStr);
                            t2BackMcText.setText(invT1LayStr);
                            t2LayMcText.setText(invT1BackStr);
                        }

                    }
                }else if (match.getMcYesNo().equals("No")){
                    if (match.getT2LayMC().equals("1")) {
                        t2LayMcText.setText(t2LayStr);
                        t1BackMcText.setText("1000");
                        t2BackMcText.setText("-");
                        t1LayMcText.setText("-");

                    } else if (match.getT2LayMC().equals("0") || match.getT2LayMC().equals("0.0")) {
                        t2BackMcText.setText(t2BackStr);
                        t2LayMcText.setText(t2LayStr);
                        t1LayMcText.setText("-");
                        t1BackMcText.setText("-");

                    } else {
                        if (match.getT2BackMC().equals("0") || match.getT2BackMC().equals("0.0")) {

                            t2BackMcText.setText(t2BackStr);
                            t2LayMcText.setText(t2LayStr);

                            t1LayMcText.setText("-");
                            t1BackMcText.setText(invT2LayStr);
                        }else{
                            t2BackMcText.setText(t2BackStr);
                            t2LayMcText.setText(t2LayStr);
                            t1BackMcText.setText(invT2LayStr);
                            t1LayMcText.setText(invT2BackStr);
                        }

                    }

                }else if(match.getMcYesNo().equals("Both")){
                    t2BackMcText.setText(match.getT2BackMC());
                    t2LayMcText.setText(match.getT2LayMC());
                    t1BackMcText.setText(match.getT1BackMC());
                    t1LayMcText.setText(match.getT1LayMC());
                }else if(match.getMcYesNo().equals("")){
                    t2BackMcText.setText("0.0");
                    t2LayMcText.setText("0.0");
                    t1BackMcText.setText("0.0");
                    t1LayMcText.setText("0.0");
                }else {
                    t2BackMcText.setText("0.0");
                    t2LayMcText.setText("0.0");
                    t1BackMcText.setText("0.0");
                    t1LayMcText.setText("0.0");
                }

            }else  if (match.isIs_rain() && match.isTied()) {
                // Rain with tied but not completed: only the tied card shows, and the Mc texts are
                // not touched.
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.VISIBLE);
                if (match.getMtYesNo().equals("Yes")) {
                    if (match.getT1LayMT().equals("1")) {
                        t1LayMtText.setText(t1LayMtStr);
                        t2BackMtText.setText("1000");
                        t1BackMtText.setText("-");
                        t2LayMtText.setText("-");

                    } else if (match.getT1LayMT().equals("0") || match.getT1LayMT().equals("0.0")) {


                            t1BackMtText.setText(t1BackMtStr);
                            t1LayMtText.setText(t1LayMtStr);
                        t2BackMtText.setText("-");
                        t2LayMtText.setText("-");

                    } else {
                        if (match.getT1BackMT().equals("0") || match.getT1BackMT().equals("0.0")) {


                        t1BackMtText.setText(t1BackMtStr);
                        t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText(invT1LayMtStr);
                            t2LayMtText.setText("-");
                        }else{
                            t1BackMtText.setText(t1BackMtStr);
                            t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText(invT1LayMtStr);
                            t2LayMtText.setText(invT1BackMtStr);
                        }

                    }
                }else if (match.getMtYesNo().equals("No")){
                    if (match.getT2LayMT().equals("1")) {
                        t2LayMtText.setText(t2LayMtStr);
                        t1BackMtText.setText("1000");
                        t2BackMtText.setText("-");
                        t1LayMtText.setText("-");

                    } else if (match.getT2LayMT().equals("0") || match.getT2LayMT().equals("0.0")) {
                            t2BackMtText.setText(t2BackMtStr);
                            t2LayMtText.setText(t2LayMtStr);
                        t1LayMtText.setText("-");
                        t1BackMtText.setText("-");

                    } else {
                        if (match.getT2BackMT().equals("0") || match.getT2BackMT().equals("0.0")) {

                        t2BackMtText.setText(t2BackMtStr);
                        t2LayMtText.setText(t2LayMtStr);
                            t1BackMtText.setText(invT2LayMtStr);
                            t1LayMtText.setText("-");
                        }else{

                            t2BackMtText.setText(t2BackMtStr);
                            t2LayMtText.setText(t2LayMtStr);
                            t1BackMtText.setText(invT2LayMtStr);
                            t1LayMtText.setText(invT2BackMtStr);
                        }

                    }

                }else if(match.getMtYesNo().equals("Both")){
                    t2BackMtText.setText(match.getT2BackMT());
                    t2LayMtText.setText(match.getT2LayMT());
                    t1BackMtText.setText(match.getT1BackMT());
                    t1LayMtText.setText(match.getT1LayMT());


                }else if(match.getMtYesNo().equals("")){
                    t2BackMtText.setText("0.0");
                    t2LayMtText.setText("0.0");
                    t1BackMtText.setText("0.0");
                    t1LayMtText.setText("0.0");
                }else {
                    t2BackMtText.setText("0.0");
                    t2LayMtText.setText("0.0");
                    t1BackMtText.setText("0.0");
                    t1LayMtText.setText("0.0");
                }


            }else{
                // Not rain-affected, or rain without either flag: both cards are hidden and their
                // texts are left unchanged.
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Main prices, converted the same way from T1Back, T1Lay, T2Back and T2Lay. Example: T1Lay
        // "80" gives 1.80.
        try {
            float t1Back = Float.parseFloat(match.getT1Back()) / 100 + 1;
            float t1Lay = Float.parseFloat(match.getT1Lay()) / 100 + 1;
            float t2Back = Float.parseFloat(match.getT2Back())/100 +1;
            float t2Lay = Float.parseFloat(match.getT2Lay())/100 +1;
            float inverseT1Back = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1Back()), 100, 1, 1);
            float inverseT1Lay = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1Lay()), 100, 1, 1);
            float inverseT2Back = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2Back()), 100, 1, 1);
            float inverseT2Lay = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2Lay()), 100, 1, 1);



            String t1BackStr = String.format("%.2f", t1Back);
            String t1LayStr = String.format("%.2f", t1Lay);
            String invt1LayStr = String.format("%.2f", inverseT1Lay);
            String invt1BackStr = String.format("%.2f", inverseT1Back);
            String t2LayStr = String.format("%.2f", t2Lay);
            String t2BackStr = String.format("%.2f", t2Back);
            String invt2LayStr = String.format("%.2f", inverseT2Lay);
            String invt2BackStr = String.format("%.2f", inverseT2Back);


            // favTm is used as a regular expression that must match the whole team name. A plain
            // name matches itself, but characters such as '.', '(' or '+' in favTm change the
            // test. Team 1 is tried first, and a null favTm throws and is caught.
            if (match.getT1().matches(match.getFavTm())) {
                // A lay of exactly "1": team 1's lay shows 1.01, team 2's back shows a fixed
                // "1000", and the other two cells show "-".
                if (match.getT1Lay().equals("1")) {
                   team1LayText.setText(t1LayStr);
                    team2BackText.setText("1000");
                    team1BackText.setText("-");
                    team2LayText.setText("-");
                } else if (match.getT1Lay().equals("0") || match.getT1Lay().equals("0.0")) {
                    team1BackText.setText(t1BackStr);
                    team2LayText.setText("-");
                    team1LayText.setText(t1LayStr);

                    team2BackText.setText("-");
                } else {
                    // Example: T1Back "0" with T1Lay "60" puts 1.00 in team 1's back and 1.60 in
                    // team 1's lay, the inverse of 60 in team 2's back, and "-" in team 2's lay.
                    if (match.getT1Back().equals("0") || match.getT1Back().equals("0.0")) {
                        team1LayText.setText(t1LayStr);
                        team2BackText.setText(invt1LayStr);
                        team1BackText.setText(t1BackStr);

                        team2LayText.setText("-");
                    }else{
                        team1BackText.setText(t1BackStr);
                        team1LayText.setText(t1LayStr);
                        team2BackText.setText(invt1LayStr);
                        team2LayText.setText(invt1BackStr);
                    }

                }
            } else if (match.getT2().matches(match.getFavTm())) {
                if (match.getT2Lay().equals("1")) {
                    team2LayText.setText(t2LayStr);
                    team1BackText.setText("1000");
                    team1LayText.setText("-");
                    team2BackText.setText("-");

                } else if (match.getT2Lay().equals("0") || match.getT2Lay().equals("0.0")) {
                    team2BackText.setText(t2BackStr);
                    team2LayText.setText(t2LayStr);
                    team1LayText.setText("-");
                    team1BackText.setText("-");

                } else {
                    // Same rule with the teams swapped. A zero T2Back still shows 1.00 in team 2's
                    // back, and team 1's lay is blanked.
                    if (match.getT2Back().equals("0") || match.getT2Back().equals("0.0")) {
                        team2LayText.setText(t2LayStr);
                        team2BackText.setText(t2BackStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText("-");
                    }else{
                        team2BackText.setText(t2BackStr);
                        team2LayText.setText(t2LayStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText(invt2BackStr);
                    }

                }
            }else if (match.getFavTm().equals("Both")) {
                // When favTm is "Both", the main grid reuses the team-2 favourite rules. In the
                // rain-rule cards, by contrast, "Both" shows raw strings.
                if (match.getT2Lay().equals("1")) {
                    team2LayText.setText(t2LayStr);
                    team1BackText.setText("1000");
                    team1LayText.setText("-");
                    team2BackText.setText("-");

                } else if (match.getT2Lay().equals("0") || match.getT2Lay().equals("0.0")) {
                    team2BackText.setText(t2BackStr);
                    team2LayText.setText(t2LayStr);
                    team1LayText.setText("-");
                    team1BackText.setText("-");

                } else {
                    if (match.getT2Back().equals("0") || match.getT2Back().equals("0.0")) {
                        team2LayText.setText(t2LayStr);
                        team2BackText.setText(t2BackStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText("-");
                    }else{
                       team2BackText.setText(t2BackStr);
                        team2LayText.setText(t2LayStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText(invt2BackStr);
                    }

                }
            }else {
                // No team name matched favTm and it is not "Both", so all four cells read "0.0".
                team2BackText.setText("0.0");
                team2LayText.setText("0.0");
                team1BackText.setText("0.0");
                team1LayText.setText("0.0");
            }


        }catch (Exception e) {
            e.printStackTrace();
        }
        // Only the first true flag among getMatchOdds, getMatchComplete and getMatchTied starts
        // its pair of 800 ms animators, lightyellow1 to wkt and lightyellow1 to sky.
        // onChildChanged copies all three flags from the snapshot before calling this method.
        if (match.getMatchOdds()) {
            int colorFrom = getResources().getColor(R.color.lightyellow1);
            int colorTo = getResources().getColor(R.color.wkt);
            // ArgbEvaluator blends alpha, red, green and blue separately, giving a gradual fade
            // between the two resource colors over the animator's duration.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(800);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {

                }
            });
            colorAnimation.start();


            int colorFrom1 = getResources().getColor(R.color.lightyellow1);
            int colorTo1 = getResources().getColor(R.color.sky);
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom1, colorTo1);
            colorAnimation1.setDuration(800);
            colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                }
            });
            colorAnimation1.start();

        }else  if (match.getMatchComplete()) {
            // Reached only when getMatchOdds is false.
            int colorFrom = getResources().getColor(R.color.lightyellow1);
            int colorTo = getResources().getColor(R.color.wkt);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(800);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {

                }
            });
            colorAnimation.start();


            int colorFrom1 = getResources().getColor(R.color.lightyellow1);
            int colorTo1 = getResources().getColor(R.color.sky);
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom1, colorTo1);
            colorAnimation1.setDuration(800);
            colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                }
            });
            colorAnimation1.start();

        }else  if (match.getMatchTied()) {
            // Reached only when both earlier flags are false. If all three are false, no animator
            // starts.
            int colorFrom = getResources().getColor(R.color.lightyellow1);
            int colorTo = getResources().getColor(R.color.wkt);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(800);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {

                }
            });
            colorAnimation.start();


            int colorFrom1 = getResources().getColor(R.color.lightyellow1);
            int colorTo1 = getResources().getColor(R.color.sky);
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom1, colorTo1);
            colorAnimation1.setDuration(800);
            colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                }
            });
            colorAnimation1.start();

        }
    }
    /**
     * Applies the same filling rules as bindMatch and is used from matchQuery's onChildAdded. It
     * differs only at the end: the back and lay cells are always animated, whatever the match
     * flags say.
     */
    public void refreshMatch(upcomingcricket match) {
        // Same placeholder rule as bindMatch. refreshMatch is called from onChildAdded, which
        // Firebase also fires for each existing child when the listener attaches, so this method
        // performs the first fill of the card.
        if (match.getT1().isEmpty()){
            teamOneText.setText("Team1");
        }else{
            teamOneText.setText(match.getT1());
        }
        if (match.getT2().isEmpty()){
            teamTwoText.setText("Team2");

        }else{
            teamTwoText.setText(match.getT2());
        }
        // As in bindMatch, date and time come from the arguments, so every refresh measures the
        // countdown against the same instant.
        dateText.setText(matchDate);
        timeText.setText(matchTime);
        // Get the current date and time
        Date currentDate = new Date();

        // Parse the input date and time strings
        String dateTimeString = dateText.getText().toString() + " " + timeText.getText().toString();
        Date parsedDate =  AppUtils.parseDateTime(dateTimeString);

        // Calculate the difference in milliseconds
        long diffInMillis = parsedDate.getTime() - currentDate.getTime();
        // Stops a timer left by an earlier bindMatch or refreshMatch before this one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The countdown is shown only within the last 24 hours before the match
        if (diffInMillis>86400000){
            timerText.setVisibility(View.INVISIBLE);
        }else{
            timerText.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(diffInMillis, 1000) {

                public void onTick(long millisUntilFinished) {
                    long millis = millisUntilFinished;
                    // Same breakdown as in bindMatch. Example: 59,999 ms gives 0 h, 0 min and 59
                    // s, shown as 00:00:59, because toSeconds truncates.
                    String timeStr = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                    timerText.setText(timeStr);
                }


                public void onFinish() {
                    // Define the format
                    Date currentDateTime = Calendar.getInstance().getTime();
                    // Minute-precision comparison, as in bindMatch: the current time is formatted
                    // and parsed back, so seconds are dropped.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

                    // Format the date and time as a string
                    String formattedDateTime = formatter.format(currentDateTime);
                    Date parsedDate1 = null,parsedDate = null;
                    try {
                        parsedDate1 =  formatter.parse(formattedDateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }



                    // The finish check reads mDt and mTm from the snapshot object, not from the
                    // arguments that set the countdown length.
                    String targetDateString = match.getmDt() + " " + match.getmTm();
                    try {
                        // Parse the target date
                        parsedDate =  formatter.parse(targetDateString);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Compare the dates
                    if (!parsedDate.after(parsedDate1)) {
                        // Shown as "In Play" once the snapshot's minute is not after the current
                        // minute; otherwise the timer is hidden.
                        timerText.setVisibility(View.VISIBLE);
                        timerText.setText("In Play");
                    } else {
                        timerText.setVisibility(View.INVISIBLE);
                    }

                }
            };
            countDownTimer.start();
        }

        // Same rain-rule block as bindMatch: parse all eight values first, then choose the cards
        // from the flags, so one bad value skips the whole block.
        try {

            // Example: T1BackMC "250" gives 250 / 100 + 1 = 3.50, formatted as "3.50".
            float t1Back = Float.parseFloat(match.getT1BackMC()) / 100 + 1;
            float t1Lay = Float.parseFloat(match.getT1LayMC()) / 100 + 1;
            float t2Back = Float.parseFloat(match.getT2BackMC())/100 +1;
            float t2Lay = Float.parseFloat(match.getT2LayMC())/100 +1;


            float inverseT1BackMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1BackMC()), 100, 1, 1);
            float inverseT1LayMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1LayMC()), 100, 1, 1);
            float inverseT2BackMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2BackMC()), 100, 1, 1);
            float inverseT2LayMC = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2LayMC()), 100, 1, 1);

            String t1BackStr = String.format("%.2f", t1Back);
            String t1LayStr = String.format("%.2f", t1Lay);
            String invT1LayStr = String.format("%.2f", inverseT1LayMC); // Format the string
            String invT1BackStr = String.format("%.2f", inverseT1BackMC);
            String t2LayStr = String.format("%.2f", t2Lay);
            String t2BackStr = String.format("%.2f", t2Back);
            String invT2BackStr = String.format("%.2f", inverseT2BackMC);
            String invT2LayStr = String.format("%.2f", inverseT2LayMC);





            // The MT values use the same conversion. Example: "5" gives 1.05.
            float t1BackMt = Float.parseFloat(match.getT1BackMT()) / 100 + 1;
            float t1LayMt = Float.parseFloat(match.getT1LayMT()) / 100 + 1;
            float t2BackMt = Float.parseFloat(match.getT2BackMT())/100 +1;
            float t2LayMt = Float.parseFloat(match.getT2LayMT())/100 +1;


            float inverseT1BackMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1BackMT()), 100, 1, 1);
            float inverseT1LayMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1LayMT()), 100, 1, 1);
            float inverseT2BackMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2BackMT()), 100, 1, 1);
            float inverseT2LayMT = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2LayMT()), 100, 1, 1);
            String t1BackMtStr = String.format("%.2f", t1BackMt);
            String t1LayMtStr = String.format("%.2f", t1LayMt);
            String invT1LayMtStr = String.format("%.2f", inverseT1LayMT); // Format the string
            String invT1BackMtStr = String.format("%.2f", inverseT1BackMT);
            String t2LayMtStr = String.format("%.2f", t2LayMt);
            String t2BackMtStr = String.format("%.2f", t2BackMt);
            String invT2BackMtStr = String.format("%.2f", inverseT2BackMT);
            String invT2LayMtStr = String.format("%.2f", inverseT2LayMT);


            // Flag order as in bindMatch: both cards, then completed only, then tied only, else
            // neither.
            if (match.isIs_rain() && match.isCompleted() && match.isTied()) {
                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.VISIBLE);
                // Implied by the outer test, so the MC rules always run here and are followed by
                // the MT rules.
                if (match.isIs_rain() && match.isCompleted()) {
                    // "Yes" makes team 1's MC values lead the completed card, and "No" makes team
                    // 2's lead.
                    if (match.getMcYesNo().equals("Yes")) {
                        if (match.getT1LayMC().equals("1")) {
                            t1LayMcText.setText(t1LayStr);
                            t2BackMcText.setText("1000");
                            t1BackMcText.setText("-");
                            t2LayMcText.setText("-");

                        } else if (match.getT1LayMC().equals("0") || match.getT1LayMC().equals("0.0")) {
                            t1BackMcText.setText(t1BackStr);
                            t1LayMcText.setText(t1LayStr);
                            t2LayMcText.setText("-");
                            t2BackMcText.setText("-");

                        } else {
                            if (match.getT1BackMC().equals("0") || match.getT1BackMC().equals("0.0")) {
                                t1BackMcText.setText(t1BackStr);
                                t1LayMcText.setText(t1LayStr);


                                t2BackMcText.setText(invT1LayStr);
                                t2LayMcText.setText("-");
                            }else{
                                t1BackMcText.setText(t1BackStr);
                                t1LayMcText.setText(t1LayStr);
                                t2BackMcText.setText(invT1LayStr);
                                t2LayMcText.setText(invT1BackStr);
                            }

                        }
                    }else if (match.getMcYesNo().equals("No")){
                        // A T2LayMC of exactly "1" shows 1.01 in team 2's lay and "1000" in team
                        // 1's back.
                        if (match.getT2LayMC().equals("1")) {
                            t2LayMcText.setText(t2LayStr);
                            t1BackMcText.setText("1000");
                            t2BackMcText.setText("-");
                            t1LayMcText.setText("-");

                        } else if (match.getT2LayMC().equals("0") || match.getT2LayMC().equals("0.0")) {
                            // Example: T2BackMC "30" with T2LayMC "0" shows 1.30 and 1.00 for team
                            // 2, and "-" in both of team 1's cells.
                            t2BackMcText.setText(t2BackStr);
                            t2LayMcText.setText(t2LayStr);
                            t1LayMcText.setText("-");
                            t1BackMcText.setText("-");

                        } else {
                            if (match.getT2BackMC().equals("0") || match.getT2BackMC().equals("0.0")) {

                                t2BackMcText.setText(t2BackStr);
                                t2LayMcText.setText(t2LayStr);

                                t1LayMcText.setText("-");
                                t1BackMcText.setText(invT2LayStr);
                            }else{
                                t2BackMcText.setText(t2BackStr);
                                t2LayMcText.setText(t2LayStr);
                                t1BackMcText.setText(invT2LayStr);
                                t1LayMcText.setText(invT2BackStr);
                            }

                        }

                    }else if(match.getMcYesNo().equals("Both")){
                        // Raw strings, not converted, as in bindMatch's "Both" case.
                        t2BackMcText.setText(match.getT2BackMC());
                        t2LayMcText.setText(match.getT2LayMC());
                        t1BackMcText.setText(match.getT1BackMC());
                        t1LayMcText.setText(match.getT1LayMC());
                    }else if(match.getMcYesNo().equals("")){
                        // Empty and unmatched mcYesNo values both zero the four cells as "0.0".
                        t2BackMcText.setText("0.0");
                        t2LayMcText.setText("0.0");
                        t1BackMcText.setText("0.0");
                        t1LayMcText.setText("0.0");
                    }else {
                        t2BackMcText.setText("0.0");
                        t2LayMcText.setText("0.0");
                        t1BackMcText.setText("0.0");
                        t1LayMcText.setText("0.0");
                    }

                    // The tied card repeats the completed-card rules using mtYesNo and the MT
                    // values.
                    if (match.getMtYesNo().equals("Yes")) {
                        if (match.getT1LayMT().equals("1")) {
                            t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText("1000");
                            t1BackMtText.setText("-");
                            t2LayMtText.setText("-");

                        } else if (match.getT1LayMT().equals("0") || match.getT1LayMT().equals("0.0")) {


                            t1BackMtText.setText(t1BackMtStr);
                            t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText("-");
                            t2LayMtText.setText("-");

                        } else {
                            // A zero T1BackMT still shows 1.00 in team 1's back, while team 2's
                            // lay shows "-".
                            if (match.getT1BackMT().equals("0") || match.getT1BackMT().equals("0.0")) {
                                t1BackMtText.setText(t1BackMtStr);
                                t1LayMtText.setText(t1LayMtStr);
                                t2BackMtText.setText(invT1LayMtStr);
                                t2LayMtText.setText("-");
                            }else{
                                t1BackMtText.setText(t1BackMtStr);
                                t1LayMtText.setText(t1LayMtStr);
                                t2BackMtText.setText(invT1LayMtStr);
                                t2LayMtText.setText(invT1BackMtStr);
                            }

                        }
                    }else if (match.getMtYesNo().equals("No")){
                        // Mirror for team 2: an exact "1" shows 1.01 in team 2's lay and "1000" in
                        // team 1's back.
                        if (match.getT2LayMT().equals("1")) {
                            t2LayMtText.setText(t2LayMtStr);
                            t1BackMtText.setText("1000");
                            t2BackMtText.setText("-");
                            t1LayMtText.setText("-");

                        } else if (match.getT2LayMT().equals("0") || match.getT2LayMT().equals("0.0")) {
                            t2BackMtText.setText(t2BackMtStr);
                            t2LayMtText.setText(t2LayMtStr);
                            t1LayMtText.setText("-");
                            t1BackMtText.setText("-");

                        } else {
                            if (match.getT2BackMT().equals("0") || match.getT2BackMT().equals("0.0")) {

                                t2BackMtText.setText(t2BackMtStr);
                                t2LayMtText.setText(t2LayMtStr);
                                t1BackMtText.setText(invT2LayMtStr);
                                t1LayMtText.setText("-");
                            }else{

                                t2BackMtText.setText(t2BackMtStr);
                                t2LayMtText.setText(t2LayMtStr);
                                t1BackMtText.setText(invT2LayMtStr);
                                t1LayMtText.setText(invT2BackMtStr);
                            }

                        }
                    }else if(match.getMtYesNo().equals("Both")){

                        // Raw MT strings are shown as they are.
                        t2BackMtText.setText(match.getT2BackMT());
                        t2LayMtText.setText(match.getT2LayMT());
                        t1BackMtText.setText(match.getT1BackMT());
                        t1LayMtText.setText(match.getT1LayMT());
                    }else if(match.getMtYesNo().equals("")){
                        t2BackMtText.setText("0.0");
                        t2LayMtText.setText("0.0");
                        t1BackMtText.setText("0.0");
                        t1LayMtText.setText("0.0");
                    }else {
                        t2BackMtText.setText("0.0");
                        t2LayMtText.setText("0.0");
                        t1BackMtText.setText("0.0");
                        t1LayMtText.setText("0.0");
                    }
                }

            }else  if (match.isIs_rain() && match.isCompleted()) {
                // Completed only: the tied card hides and its texts stay as they were.
                completeCard.setVisibility(View.VISIBLE);
                tiedCard.setVisibility(View.GONE);
                if (match.getMcYesNo().equals("Yes")) {

                    if (match.getT1LayMC().equals("1")) {
                        t1LayMcText.setText(t1LayStr);
                        t2BackMcText.setText("1000");
                        t1BackMcText.setText("-");
                        t2LayMcText.setText("-");

                    } else if (match.getT1LayMC().equals("0") || match.getT1LayMC().equals("0.0")) {
                        t1BackMcText.setText(t1BackStr);
                        t1LayMcText.setText(t1LayStr);
                        t2LayMcText.setText("-");
                        t2BackMcText.setText("-");

                    } else {
                        // String comparison: only "0" or "0.0" count as a zero back value here.
                        if (match.getT1BackMC().equals("0") || match.getT1BackMC().equals("0.0")) {
                            t1BackMcText.setText(t1BackStr);
                            t1LayMcText.setText(t1LayStr);
                            t2BackMcText.setText(invT1LayStr);
                            t2LayMcText.setText("-");
                        }else{
                            t1BackMcText.setText(t1BackStr);
                            t1LayMcText.setText(t1LayStr);
                            t2BackMcText.setText(invT1LayStr);
                            t2LayMcText.setText(invT1BackStr);
                        }

                    }
                }else if (match.getMcYesNo().equals("No")){
                    if (match.getT2LayMC().equals("1")) {
                        t2LayMcText.setText(t2LayStr);
                        t1BackMcText.setText("1000");
                        t2BackMcText.setText("-");
                        t1LayMcText.setText("-");

                    } else if (match.getT2LayMC().equals("0") || match.getT2LayMC().equals("0.0")) {
                        t2BackMcText.setText(t2BackStr);
                        t2LayMcText.setText(t2LayStr);
                        t1LayMcText.setText("-");
                        t1BackMcText.setText("-");

                    } else {
                        // Team 2 zero-back case: team 1's lay is blanked, and team 1's back takes
                        // the inverse of team 2's lay.
                        if (match.getT2BackMC().equals("0") || match.getT2BackMC().equals("0.0")) {

                            t2BackMcText.setText(t2BackStr);
                            t2LayMcText.setText(t2LayStr);

                            t1LayMcText.setText("-");
                            t1BackMcText.setText(invT2LayStr);
                        }else{
                            t2BackMcText.setText(t2BackStr);
                            t2LayMcText.setText(t2LayStr);
                            t1BackMcText.setText(invT2LayStr);
                            t1LayMcText.setText(invT2BackStr);
                        }

                    }

                }else if(match.getMcYesNo().equals("Both")){
                    // Raw MC strings, as in the combined branch above.
                    t2BackMcText.setText(match.getT2BackMC());
                    t2LayMcText.setText(match.getT2LayMC());
                    t1BackMcText.setText(match.getT1BackMC());
                    t1LayMcText.setText(match.getT1LayMC());
                }else if(match.getMcYesNo().equals("")){
                    t2BackMcText.setText("0.0");
                    t2LayMcText.setText("0.0");
                    t1BackMcText.setText("0.0");
                    t1LayMcText.setText("0.0");
                }else {
                    t2BackMcText.setText("0.0");
                    t2LayMcText.setText("0.0");
                    t1BackMcText.setText("0.0");
                    t1LayMcText.setText("0.0");
                }

            }else  if (match.isIs_rain() && match.isTied()) {
                // Tied only: the completed card hides and the Mc texts are untouched.
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.VISIBLE);
                if (match.getMtYesNo().equals("Yes")) {
                    if (match.getT1LayMT().equals("1")) {
                        t1LayMtText.setText(t1LayMtStr);
                        t2BackMtText.setText("1000");
                        t1BackMtText.setText("-");
                        t2LayMtText.setText("-");

                    } else if (match.getT1LayMT().equals("0") || match.getT1LayMT().equals("0.0")) {


                        t1BackMtText.setText(t1BackMtStr);
                        t1LayMtText.setText(t1LayMtStr);
                        t2BackMtText.setText("-");
                        t2LayMtText.setText("-");

                    } else {
                        // A zero T1BackMT gives crossed prices on one side only; team 2's lay
                        // shows "-".
                        if (match.getT1BackMT().equals("0") || match.getT1BackMT().equals("0.0")) {
                            t1BackMtText.setText(t1BackMtStr);
                            t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText(invT1LayMtStr);
                            t2LayMtText.setText("-");
                        }else{
                            t1BackMtText.setText(t1BackMtStr);
                            t1LayMtText.setText(t1LayMtStr);
                            t2BackMtText.setText(invT1LayMtStr);
                            t2LayMtText.setText(invT1BackMtStr);
                        }

                    }
                }else if (match.getMtYesNo().equals("No")){
                    if (match.getT2LayMT().equals("1")) {
                        t2LayMtText.setText(t2LayMtStr);
                        t1BackMtText.setText("1000");
                        t2BackMtText.setText("-");
                        t1LayMtText.setText("-");

                    } else if (match.getT2LayMT().equals("0") || match.getT2LayMT().equals("0.0")) {
                        t2BackMtText.setText(t2BackMtStr);
                        t2LayMtText.setText(t2LayMtStr);
                        t1LayMtText.setText("-");
                        t1BackMtText.setText("-");

                    } else {
                        // Mirror for team 2 in the tied card.
                        if (match.getT2BackMT().equals("0") || match.getT2BackMT().equals("0.0")) {

                            t2BackMtText.setText(t2BackMtStr);
                            t2LayMtText.setText(t2LayMtStr);
                            t1BackMtText.setText(invT2LayMtStr);
                            t1LayMtText.setText("-");
                        }else{

                            t2BackMtText.setText(t2BackMtStr);
                            t2LayMtText.setText(t2LayMtStr);
                            t1BackMtText.setText(invT2LayMtStr);
                            t1LayMtText.setText(invT2BackMtStr);
                        }

                    }

                }else if(match.getMtYesNo().equals("Both")){
                    // Raw MT strings for "Both".
                    t2BackMtText.setText(match.getT2BackMT());
                    t2LayMtText.setText(match.getT2LayMT());
                    t1BackMtText.setText(match.getT1BackMT());
                    t1LayMtText.setText(match.getT1LayMT());


                }else if(match.getMtYesNo().equals("")){
                    t2BackMtText.setText("0.0");
                    t2LayMtText.setText("0.0");
                    t1BackMtText.setText("0.0");
                    t1LayMtText.setText("0.0");
                }else {
                    t2BackMtText.setText("0.0");
                    t2LayMtText.setText("0.0");
                    t1BackMtText.setText("0.0");
                    t1LayMtText.setText("0.0");
                }


            }else{
                // Both rain-rule cards are hidden, and their texts are left as they were.
                completeCard.setVisibility(View.GONE);
                tiedCard.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Main prices follow the same favTm rules as in bindMatch, and failures here are only
        // printed.
        try {
            // Example: T1Back "150" gives 150 / 100 + 1 = 2.50.
            float t1Back = Float.parseFloat(match.getT1Back()) / 100 + 1;
            float t1Lay = Float.parseFloat(match.getT1Lay()) / 100 + 1;
            float t2Back = Float.parseFloat(match.getT2Back())/100 +1;
            float t2Lay = Float.parseFloat(match.getT2Lay())/100 +1;
            float inverseT1Back = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1Back()), 100, 1, 1);
            float inverseT1Lay = ViewUtils.inverseMapRange(Float.parseFloat(match.getT1Lay()), 100, 1, 1);
            float inverseT2Back = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2Back()), 100, 1, 1);
            float inverseT2Lay = ViewUtils.inverseMapRange(Float.parseFloat(match.getT2Lay()), 100, 1, 1);



            String t1BackStr = String.format("%.2f", t1Back);
            String t1LayStr = String.format("%.2f", t1Lay);
            String invt1LayStr = String.format("%.2f", inverseT1Lay);
            String invt1BackStr = String.format("%.2f", inverseT1Back);
            String t2LayStr = String.format("%.2f", t2Lay);
            String t2BackStr = String.format("%.2f", t2Back);
            String invt2LayStr = String.format("%.2f", inverseT2Lay);
            String invt2BackStr = String.format("%.2f", inverseT2Back);


            // Team 1 is checked first, so if favTm matches both names, team 1's rules win.
            if (match.getT1().matches(match.getFavTm())) {
                if (match.getT1Lay().equals("1")) {
                    team1LayText.setText(t1LayStr);
                    team2BackText.setText("1000");
                    team1BackText.setText("-");
                    team2LayText.setText("-");
                } else if (match.getT1Lay().equals("0") || match.getT1Lay().equals("0.0")) {
                    team1BackText.setText(t1BackStr);
                    team2LayText.setText("-");
                    team1LayText.setText(t1LayStr);

                    team2BackText.setText("-");
                } else {
                    // A zero T1Back with a real T1Lay puts the inverse of T1Lay in team 2's back
                    // and "-" in team 2's lay.
                    if (match.getT1Back().equals("0") || match.getT1Back().equals("0.0")) {
                        team1LayText.setText(t1LayStr);
                        team2BackText.setText(invt1LayStr);
                        team1BackText.setText(t1BackStr);

                        team2LayText.setText("-");
                    }else{
                        team1BackText.setText(t1BackStr);
                        team1LayText.setText(t1LayStr);
                        team2BackText.setText(invt1LayStr);
                        team2LayText.setText(invt1BackStr);
                    }

                }
            }else if (match.getT2().matches(match.getFavTm())) {
                if (match.getT2Lay().equals("1")) {
                    team2LayText.setText(t2LayStr);
                    team1BackText.setText("1000");
                    team1LayText.setText("-");
                    team2BackText.setText("-");

                } else if (match.getT2Lay().equals("0") || match.getT2Lay().equals("0.0")) {
                    team2BackText.setText(t2BackStr);
                    team2LayText.setText(t2LayStr);
                    team1LayText.setText("-");
                    team1BackText.setText("-");

                } else {
                    // Team 2 zero-back case mirrors the one above with the teams swapped.
                    if (match.getT2Back().equals("0") || match.getT2Back().equals("0.0")) {
                        team2LayText.setText(t2LayStr);
                        team2BackText.setText(t2BackStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText("-");
                    }else{
                        team2BackText.setText(t2BackStr);
                        team2LayText.setText(t2LayStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText(invt2BackStr);
                    }

                }
            }else if (match.getFavTm().equals("Both")) {
                // "Both" reuses the team-2 favourite rules.
                if (match.getT2Lay().equals("1")) {
                    team2LayText.setText(t2LayStr);
                    team1BackText.setText("1000");
                    team1LayText.setText("-");
                    team2BackText.setText("-");

                } else if (match.getT2Lay().equals("0") || match.getT2Lay().equals("0.0")) {
                    team2BackText.setText(t2BackStr);
                    team2LayText.setText(t2LayStr);
                    team1LayText.setText("-");
                    team1BackText.setText("-");

                } else {
                    if (match.getT2Back().equals("0") || match.getT2Back().equals("0.0")) {
                        team2LayText.setText(t2LayStr);
                        team2BackText.setText(t2BackStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText("-");
                    }else{
                        team2BackText.setText(t2BackStr);
                        team2LayText.setText(t2LayStr);
                        team1BackText.setText(invt2LayStr);
                        team1LayText.setText(invt2BackStr);
                    }

                }
            }else {
                // Neither team matched favTm and it is not "Both": all four cells read "0.0".
                team2BackText.setText("0.0");
                team2LayText.setText("0.0");
                team1BackText.setText("0.0");
                team1LayText.setText("0.0");
            }


        }catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike bindMatch, this method animates the back and lay cells on every call, whatever
        // the flags say. Back cells fade from lightyellow1 to wkt and lay cells from lightyellow1
        // to sky, each over 800 ms, and each cell keeps its end color.
        int colorFrom = getResources().getColor(R.color.lightyellow1);
        int colorTo = getResources().getColor(R.color.wkt);
        // The animated value is a packed ARGB int, which is why the update listener casts it to
        // Integer.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(800);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The back cells of all three grids (main, completed and tied) share this one
                // animator, so they change color together.
                team1BackText.setBackgroundColor((Integer) animator.getAnimatedValue());
                team2BackText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t1BackMcText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t2BackMcText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t2BackMtText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t1BackMtText.setBackgroundColor((Integer) animator.getAnimatedValue());


            }
        });
        colorAnimation.start();

        // A second animator started right after the first, so back and lay cells fade at the same
        // time.
        int colorFrom1 = getResources().getColor(R.color.lightyellow1);
        int colorTo1 = getResources().getColor(R.color.sky);
        ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom1, colorTo1);
        colorAnimation1.setDuration(800);

        colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The lay cells of the three grids share this animator and end on the sky color.
                team1LayText.setBackgroundColor((Integer) animator.getAnimatedValue());
                team2LayText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t1LayMcText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t2LayMcText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t2LayMtText.setBackgroundColor((Integer) animator.getAnimatedValue());
                t1LayMtText.setBackgroundColor((Integer) animator.getAnimatedValue());

            }
        });
        colorAnimation1.start();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops later connectivity callbacks from attaching new listeners
        // while the fragment is being torn down.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        // fancyListener and matchListener are assigned together in onInternetConnectivityChanged,
        // so checking one covers both.
        if (fancyListener != null) {
            fancyQuery.removeEventListener(fancyListener);
            matchQuery.removeEventListener(matchListener);
        }
        // Cancelling stops onTick and onFinish from writing into timerText after the views are
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onInternetConnectivityChanged(boolean isConnectedToInternet) {
        // The branch depends on AppUtils.isNetworkAvailable(context), not on the isConnectedToInternet argument. Each
        // time this branch runs, it replaces the listeners on fancyQuery and matchQuery.
        if (AppUtils.isNetworkAvailable(context)) {

            // AppUtils.hideLoading runs first, then the match layout replaces the network-error
            // layout.
            AppUtils.hideLoading();
            liveMatchLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
            // The progress bar stays visible until matchQuery's onChildAdded runs.
            progressBar.setVisibility(View.VISIBLE);
            // Removing both old listeners before adding new ones keeps one listener per query, so
            // each update is handled once even after several connectivity changes.
            if (fancyListener != null) {
                fancyQuery.removeEventListener(fancyListener);
                matchQuery.removeEventListener(matchListener);
            }
            // A value listener receives the whole session node when it attaches and again on every
            // change, so the list is rebuilt from scratch each time.
            fancyQuery.addValueEventListener(fancyListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // fancyList is reset first so that a node which became empty or changed shape
                    // does not leave old sessions behind.
                    try {
                        fancyList = new ArrayList<>();
                        // getValue returns a List when child keys are sequential integers and a
                        // Map otherwise. A missing node gives null, which matches neither branch
                        // and leaves the list empty, so the section is hidden below.
                        Object data = dataSnapshot.getValue();
                        if (data instanceof ArrayList) {
                            fancyList = (ArrayList<HashMap<String, Object>>) dataSnapshot.getValue();
                        } else if (data instanceof HashMap) {
                            // Map-shaped data is flattened in HashMap key order, so the listed
                            // order need not follow the database keys.
                            HashMap<String, HashMap<String, Object>> sessionsByKey = (HashMap<String, HashMap<String, Object>>) dataSnapshot.getValue();
                            for (String key : sessionsByKey.keySet()) {
                                fancyList.add(sessionsByKey.get(key));
                            }
                        }
                        if (fancyList != null) {
                            if (fancyList != null) {
                                // The section is shown first and hidden again below when no
                                // session is over.
                                fancyLayout.setVisibility(View.VISIBLE);
                                fancyCard.setVisibility(View.VISIBLE);
                                fancyListView.setVisibility(View.VISIBLE);
                                // Collects only the sessions whose isSessionOver is true; these
                                // are the only rows the adapter receives.
                                ArrayList<HashMap<String, Object>> finishedSessions = new ArrayList<>();
                                for (int i = 0; i < fancyList.size(); i++) {
                                    // Null entries, which list-shaped data has at skipped indexes,
                                    // are passed over. An isSessionOver value that is not a
                                    // Boolean throws a ClassCastException, caught at the end, and
                                    // the rest of this update is dropped.
                                    if(fancyList.get(i)!=null&&fancyList.get(i).containsKey("isSessionOver")){
                                        if ((boolean) fancyList.get(i).get("isSessionOver")) {
                                            finishedSessions.add(fancyList.get(i));
                                        }
                                    }
                                }

                                // Only finished sessions count: if there are none, the whole fancy
                                // section is hidden even when unfinished sessions exist.
                                if (finishedSessions.size() == 0){
                                    fancyLayout.setVisibility(View.GONE);
                                    fancyCard.setVisibility(View.GONE);
                                    fancyListView.setVisibility(View.GONE);
                                } else {
                                    fancyListView.setVisibility(View.VISIBLE);
                                    fancyCard.setVisibility(View.VISIBLE);
                                    fancyLayout.setVisibility(View.VISIBLE);
                                }
                                // The click handler is set again on every update. It holds no
                                // state of its own and reads the list's current visibility to
                                // decide whether to collapse or expand.
                                fancyCard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Collapsing uses bg_greay2 and bg_tran; expanding uses
                                        // bg_greay1 and scorecard1_shape.
                                        if(fancyListView.getVisibility() == View.VISIBLE){
                                            fancyListView.setVisibility(View.GONE);
                                            fancyCard.setBackground(getResources().getDrawable(R.drawable.bg_greay2));
                                            fancyLayout.setBackground(getResources().getDrawable(R.drawable.bg_tran));
                                        }else {
                                            fancyListView.setVisibility(View.VISIBLE);
                                            // Posted rather than run at once, so
                                            // ScrollToTopRunnable runs after the visibility change
                                            // has been handled. The Handler binds to the current
                                            // thread's looper, which is the main one in a Firebase
                                            // callback.
                                            new Handler().post(new ScrollToTopRunnable(UpcomingCricketFragment.this));
                                            fancyCard.setBackground(getResources().getDrawable(R.drawable.bg_greay1));
                                            fancyLayout.setBackground(getResources().getDrawable(R.drawable.scorecard1_shape));
                                        }



                                    }
                                });


                                // A new adapter on each update holds only the finished sessions,
                                // while fancyList keeps all of them.
                                fancyAdapter = new FancyListAdapter(context, finishedSessions);
                                fancyListView.setAdapter(fancyAdapter);

                            } else {
                                fancyLayout.setVisibility(View.GONE);
                                fancyCard.setVisibility(View.GONE);
                                fancyListView.setVisibility(View.GONE);
                            }
                        } else {
                            fancyLayout.setVisibility(View.GONE);
                            fancyCard.setVisibility(View.GONE);
                            fancyListView.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        // Any failure in casting or adapter setup is only printed, and the fancy
                        // views keep the state they had reached.
                        e.printStackTrace();
                    }


                }

                // Empty handler: a denied or failed session read changes no view.
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
            // A child listener on all of matchdata/upcoming. Each callback compares the snapshot
            // key with upcomingMatch's key and ignores every other match.
            matchQuery.addChildEventListener(matchListener = new ChildEventListener() {
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String prevChildKey) {

                    try {
                        // A null key on upcomingMatch throws here and is caught, so no bind
                        // happens.
                        if (upcomingMatch.getKey().equals(dataSnapshot.getKey())) {
                            // The snapshot is mapped to the model first, and the listed flags are
                            // then set by hand from the raw children.
                            upcomingcricket updatedMatch = dataSnapshot.getValue(upcomingcricket.class);
                            if (updatedMatch != null) {
                                // This also copies isMatchOdds, isMatchComplete and isMatchTied,
                                // which bindMatch uses to pick its animators. Each (boolean) cast
                                // throws if its field is missing, and the catch then skips the
                                // bind entirely.
                                updatedMatch.setCompleted((boolean) dataSnapshot.child("isCompleted").getValue());
                                updatedMatch.setTied((boolean) dataSnapshot.child("isTied").getValue());
                                updatedMatch.setMatchOdds((boolean) dataSnapshot.child("isMatchOdds").getValue());
                                updatedMatch.setMatchComplete((boolean) dataSnapshot.child("isMatchComplete").getValue());
                                updatedMatch.setMatchTied((boolean) dataSnapshot.child("isMatchTied").getValue());
                            }
                            bindMatch(updatedMatch);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String prevChildKey) {
                    try {
                        // The same key filter as onChildChanged. Firebase delivers the existing
                        // match through this callback when the listener attaches.
                        if (upcomingMatch.getKey().equals(dataSnapshot.getKey())) {
                            upcomingcricket updatedMatch = dataSnapshot.getValue(upcomingcricket.class);
                            // Only isCompleted and isTied are copied before refreshMatch runs.
                            if (updatedMatch != null) {
                                updatedMatch.setCompleted((boolean) dataSnapshot.child("isCompleted").getValue());
                                updatedMatch.setTied((boolean) dataSnapshot.child("isTied").getValue());

                            }
                            // refreshMatch animates every time and never reads isMatchOdds,
                            // isMatchComplete or isMatchTied, so those flags need not be copied
                            // here.
                            refreshMatch(updatedMatch);
                            // Hidden after the card has been filled, so the spinner covers the
                            // first bind.
                            progressBar.setVisibility(View.GONE);
                        } else {
                            // The progress bar is hidden on every onChildAdded, whether the snapshot
                            // is for this match or another.
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                    try {

                        // For the shown match, this closes the host activity with the slide
                        // animation.
                        if (upcomingMatch.getKey().equals(dataSnapshot.getKey())) {
                            // The removed snapshot still carries the match's last value, so the
                            // mapping and the key copy work even though the node is gone.
                            upcomingcricket updatedMatch = dataSnapshot.getValue(upcomingcricket.class);
                            if (updatedMatch != null) {
                                if (dataSnapshot.getValue().toString() != null) {
                                    String uid = dataSnapshot.getKey();
                                    updatedMatch.setKey(uid);
                                }

                                ((Activity) context).overridePendingTransition(R.anim.slide_enter, R.anim.slide_out);
                                ((Activity) context).finish();

                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }

                // Empty handler: a cancelled match read leaves the progress bar and the last bound
                // values as they are.
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }

                // Matches are picked by key, so a change in child order needs no update here.
                @Override
                public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String prevChildKey) {

                }


            });

        } else {
            // With no network only the error layout shows. Listeners attached on an earlier call
            // are not removed here.
            liveMatchLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        }


    }
}
