/*
 * Builds a settings screen. It applies the stored day or night theme before inflating its layout,
 * binds views, and wires handlers for theme switching, sharing, rating, the disclaimer and
 * tournament screens, plus bottom-sheet dialogs for notification and speech options. onCreateView
 * requests a native ad with a listener that receives the fragment, and populateNativeAd fills an
 * ad layout from a NativeAd in place of the card view. The fragment listens to the shared
 * ConnectivityMonitor from onCreateView until onDestroy. Flipping the theme switch writes the
 * choice to MyApplication and to default preferences, then starts MainActivity and finishes the
 * current activity.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.cricket.ui.SpeechListAdapter;
import app.ui.scroll.NotificationPrefs;
import app.ui.view.ViewUtils;
import a.a.b.b.g.AppUtils;

import com.MelneTra.R;
import com.MelneTra.ui.activity.DisclaimerActivity;
import com.MelneTra.ui.activity.MainActivity;
import com.MelneTra.ui.activity.TournamentCupActivity;
import com.MelneTra.utils.MyApplication;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

/**
 * Serves as its own click listener for several icons and labels and as the ConnectivityListener
 * registered with ConnectivityMonitor. Several helper listener classes in this package receive the
 * fragment, and the highlight ones read its context field.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener, ConnectivityListener {
    /**
     * progressBarLayout is hidden on every connectivity callback.
     */
    public RelativeLayout themeLayout,settingsLayout,progressBarLayout;
    public LinearLayout feedbackLayout, advertiseLayout, cardView,
            shareLayout, rateUsLayout, disclaimerLayout, notiSettingLayout,
            tournamentCupLayout, speechSettingLayout;
    public TemplateView templateView,nativeTemplateView;
    public ImageView feedbackIcon, advertiseIcon, shareIcon,tournamentCupIcon,
            rateUsIcon, disclaimerIcon;
    public TextView feedbackText, advertiseText, shareText,
             changeText,rateUsText, disclaimerText, tournamentCupText;
    /**
     * Its checked state mirrors the night-mode flag, and its change listener is the one path for
     * theme changes, whether it is tapped directly or through changeText.
     */
    public Switch deviceSettingSwitch;
    /**
     * Each dialog field is replaced by a new BottomSheetDialog on every click that opens it.
     */
    public BottomSheetDialog notificationDialog, speechDialog;
    public Activity activity;
    /**
     * activity and context both hold the host activity from requireActivity. Handlers cast context
     * to Activity to finish it and set transitions.
     */
    public Context context;
    public View rootView;
    public NativeAdLayout adContainer;
    public ProgressBar progressBar;
    /**
     * Assigned by populateNativeAd to the inflated ad layout and passed as the ad's root view when
     * registering it for interaction.
     */
    public LinearLayout nativeAdView;
    public NativeAd nativeAd;

    /**
     * Kept in a field so onDestroy can unregister this fragment from the shared monitor.
     */
    public ConnectivityMonitor connectivityMonitor;

    // Shows the loaded native ad in place of the card view.
    public static void populateNativeAd(SettingsFragment fragment, NativeAd nativeAd) {
        // Clears any earlier view binding on this ad before new views are registered at the end.
        // Requires adContainer, cardView and context to be set, which onCreateView does.
        nativeAd.unregisterView();

        // The ad container takes the card view's place; GONE frees the card's space in the layout.
        fragment.adContainer.setVisibility(View.VISIBLE);
        fragment.cardView.setVisibility(View.GONE);

        LayoutInflater inflater = LayoutInflater.from(fragment.context);
        // Passing the container supplies layout params, while attachToRoot false makes inflate
        // return the new LinearLayout itself, which is then added to the container by hand.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, fragment.adContainer, false);
        fragment.nativeAdView = adView;
        fragment.adContainer.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(fragment.context, nativeAd, fragment.adContainer);
        // The container is emptied before the AdOptionsView is inserted at index 0, so a repeat
        // call does not stack a second one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // bindAdText's result picks the call-to-action visibility: true gives VISIBLE, false gives
        // INVISIBLE, which hides the button but keeps its space.
        int visibility = ViewUtils.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        // The views bindNativeAd returns, plus the call-to-action button, become the clickable
        // views. The media and icon views are passed to registration separately.
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(fragment.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The global night mode is set before the layout is inflated, so the inflated views
        // resolve day or night resources from the stored flag.
        if (MyApplication.getInstance().nightMode){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // requireActivity throws IllegalStateException if the fragment is not attached; both
        // fields get the same activity.
        activity = requireActivity();
        context = requireActivity();
        feedbackLayout = rootView.findViewById(R.id.llFeedback);
        settingsLayout = rootView.findViewById(R.id.relsetting);
        advertiseLayout = rootView.findViewById(R.id.llAdvertise);
        shareLayout = rootView.findViewById(R.id.llShare);
        rateUsLayout = rootView.findViewById(R.id.llRateUs);
        disclaimerLayout = rootView.findViewById(R.id.llDisclaimer);
        tournamentCupLayout = rootView.findViewById(R.id.llTournamentCup);
        progressBarLayout = rootView.findViewById(R.id.progress_bar);
        feedbackIcon = rootView.findViewById(R.id.ivFeedBack);
        advertiseIcon = rootView.findViewById(R.id.ivAdvertise);
        shareIcon = rootView.findViewById(R.id.ivShare);
        rateUsIcon = rootView.findViewById(R.id.ivRateUs);
        disclaimerIcon = rootView.findViewById(R.id.ivDisclaimer);
        tournamentCupIcon = rootView.findViewById(R.id.ivTournamentCup);
        feedbackText = rootView.findViewById(R.id.tvFeedback);
        advertiseText = rootView.findViewById(R.id.tvAdvertise);
        shareText = rootView.findViewById(R.id.tvShare);
        rateUsText = rootView.findViewById(R.id.tvRateUs);
        changeText = rootView.findViewById(R.id.chnage);
        disclaimerText = rootView.findViewById(R.id.tvDisclaimer);
        tournamentCupText = rootView.findViewById(R.id.tvTournamentCup);
        templateView = rootView.findViewById(R.id.my_template);
        notiSettingLayout = rootView.findViewById(R.id.notiSetting);
        speechSettingLayout = rootView.findViewById(R.id.SpeechSetting);
        themeLayout = rootView.findViewById(R.id.changeTheme);
        progressBar = rootView.findViewById(R.id.progress);
        deviceSettingSwitch = rootView.findViewById(R.id.switchDeviceSetting);
        templateView = rootView.findViewById(R.id.my_template);
        adContainer = rootView.findViewById(R.id.native_ad_container);
        nativeTemplateView = rootView.findViewById(R.id.my_template);
        cardView = rootView.findViewById(R.id.cardview);

        // These layouts and icons route their clicks to onClick(View) on this fragment.
        disclaimerLayout.setOnClickListener(this);
        tournamentCupLayout.setOnClickListener(this);
        feedbackIcon.setOnClickListener(this);
        advertiseIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        rateUsIcon.setOnClickListener(this);
        disclaimerIcon.setOnClickListener(this);
        tournamentCupIcon.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        advertiseText.setOnClickListener(this);
        // shareText and rateUsText are given their own listeners further down, which replace this
        // one because a view keeps a single click listener.
        shareText.setOnClickListener(this);
        rateUsText.setOnClickListener(this);

        connectivityMonitor = ConnectivityMonitor.getInstance();
        // Registered here and removed in onDestroy. context is already set at this point, and
        // onInternetConnectivityChanged reads it.
        connectivityMonitor.registerListener(this);

        // Reads back the mode just set from MyApplication. This runs before the change listener is
        // attached below. setChecked on a switch with a listener fires it when the state changes,
        // which would restart the activity on every screen build.
        if (AppCompatDelegate.getDefaultNightMode()==AppCompatDelegate.MODE_NIGHT_YES) {
            deviceSettingSwitch.setChecked(true);
        } else deviceSettingSwitch.setChecked(false);

        // The placement id comes from the native_idfb string resource. Loading is asynchronous,
        // and the listener is constructed with this fragment.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        AdLoaderListener nativeAdListener = new AdLoaderListener(this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        deviceSettingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // buttonView.isChecked() carries the same value as isChecked: checked means night
                // mode.
                if (buttonView.isChecked()) {
                    // Shown while the current activity is torn down and a new one started.
                    progressBar.setVisibility(View.VISIBLE);

                    // Sets the in-memory flag that the top of onCreateView reads, and persists it
                    // under NIGHT_MODE in default preferences. apply writes in the background.
                    MyApplication.getInstance().nightMode = true;
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("NIGHT_MODE", true);
                    editor.apply();

                    try {
                        // Starts a fresh MainActivity without its enter animation, then finishes
                        // the current activity with a fade-out exit, so the new theme is applied
                        // by a newly built screen.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(0, R.anim.fade_out);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }else {
                    // Same steps as the checked branch, with false stored instead.
                    progressBar.setVisibility(View.VISIBLE);
                    MyApplication.getInstance().nightMode = false;
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("NIGHT_MODE", false);
                    editor.apply();
                    try {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(0, R.anim.fade_out);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });

        disclaimerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation handler below first calls NotificationPrefs.setFullAdsEnabled
                // with false before acting.
                NotificationPrefs.setFullAdsEnabled(context, false);

                AppUtils.applyClickEffect(disclaimerText);

                // Only this handler increments the static MainActivity.interstitialCounter.
                MainActivity.interstitialCounter++;

                // Opens the disclaimer screen with custom enter and exit animations instead of the
                // default transition.
                startActivity(new Intent(context, DisclaimerActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        });

        tournamentCupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationPrefs.setFullAdsEnabled(context, false);

                AppUtils.applyClickEffect(tournamentCupText);
                // Same pattern as the disclaimer handler, without touching the counter.
                startActivity(new Intent(context, TournamentCupActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationPrefs.setFullAdsEnabled(context, false);

                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text is a fixed promotional sentence followed by a Play Store URL
                // built from the details prefix plus getPackageName(). For a package a.b, the link
                // ends in ?id=a.b.
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, ViewUtils.startBuilder("Cricket 247 App gives you ball by ball update of cricket match. Cricket app is faster than TV or any other media. Cricket App offers Live match, Recent match, Upcoming match, Full Scoreboard, Advance Session Forward/Lambi, Tips and many more.\nCheck out on Play Store : ").append(Uri.parse(ViewUtils.startBuilder("http://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString())).toString());
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Get live cricket score faster than TV or any other media");
                // A chooser lets the user pick the target app on each share rather than going
                // straight to a saved default.
                startActivity(Intent.createChooser(sendIntent, "Share App Link Via :"));
            }
        });

        changeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationPrefs.setFullAdsEnabled(context, false);
                // performClick toggles the switch and fires its change listener, so this label
                // reuses the same save-and-restart path.
                deviceSettingSwitch.performClick();
            }
        });


        rateUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationPrefs.setFullAdsEnabled(context, false);
                try {
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(ViewUtils.startBuilder("http://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString())));
                }
            }
        });

        notiSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.applyClickEffect(notiSettingLayout);

                // A new dialog and view tree are built on each tap, so switch states are re-read
                // from NotificationPrefs every time.
                notificationDialog = new BottomSheetDialog(context);
                // A null parent is passed because setContentView attaches the inflated view to the
                // dialog.
                View dialogView = getLayoutInflater().inflate(R.layout.setting_bottom_dialog, null);
                notificationDialog.setContentView(dialogView);
                notificationDialog.show();

                RelativeLayout matchNoti = dialogView.findViewById(R.id.matchNoti);
                TextView close = dialogView.findViewById(R.id.ivSettingClose);
                Switch allSwitch = dialogView.findViewById(R.id.toggleButton1);
                Switch soundSwitch = dialogView.findViewById(R.id.toggleButton2);
                Switch vibrateSwitch = dialogView.findViewById(R.id.toggleButton3);

                TextView sound = dialogView.findViewById(R.id.sound);
                TextView vibration = dialogView.findViewById(R.id.tvVibration);

                // hide1 and hide2 are shown in place of the sound and vibrate switches while all
                // notifications are off, and carry the same checked state.
                Switch hide1 = dialogView.findViewById(R.id.hide1);
                Switch hide2 = dialogView.findViewById(R.id.hide2);

                LinearLayout forward = dialogView.findViewById(R.id.subcribe);

                LinearLayout session = dialogView.findViewById(R.id.subcribeone);

                ImageView back = dialogView.findViewById(R.id.back);
                TextView matchClose = dialogView.findViewById(R.id.matchCloseid);

                // The master flag picks the layout: on means black labels and live switches, off
                // means gray labels and the replacement switches. The topic subscription is
                // reapplied to match the flag each time the dialog opens.
                if (NotificationPrefs.isAllNotificationsOn(context)){
                    // After topicsSubscriberTask succeeds, subscribeToTopic runs with its result;
                    // the off branch calls unsubscribeFromTopic in the same way.
                    FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(task -> FirebaseMessaging.subscribeToTopic("Cricket247", task));
                    allSwitch.setChecked(true);
                    sound.setTextColor(ContextCompat.getColor(context, R.color.gnt_black));
                    vibration.setTextColor(ContextCompat.getColor(context, R.color.gnt_black));
                    hide1.setVisibility(View.GONE);
                    hide2.setVisibility(View.GONE);
                    soundSwitch.setVisibility(View.VISIBLE);
                    vibrateSwitch.setVisibility(View.VISIBLE);
                    // A switch and its replacement both get the stored flag, so the row shows the
                    // same state whichever one is visible.
                    if (NotificationPrefs.isSoundOn(context)) {
                        soundSwitch.setChecked(true);
                        hide1.setChecked(true);
                    } else {
                        soundSwitch.setChecked(false);
                        hide1.setChecked(false);
                    }
                    if (!NotificationPrefs.isVibrateOn(context)) {
                        vibrateSwitch.setChecked(false);
                        hide2.setChecked(false);
                    } else {
                        vibrateSwitch.setChecked(true);
                        hide2.setChecked(true);
                    }
                }
                else {
                    FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(task -> FirebaseMessaging.unsubscribeFromTopic("Cricket247", task));
                    allSwitch.setChecked(false);
                    sound.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    vibration.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    hide1.setVisibility(View.VISIBLE);
                    hide2.setVisibility(View.VISIBLE);
                    soundSwitch.setVisibility(View.GONE);
                    vibrateSwitch.setVisibility(View.GONE);

                    if (NotificationPrefs.isSoundOn(context)) {
                        soundSwitch.setChecked(true);
                        hide1.setChecked(true);
                    } else {
                        soundSwitch.setChecked(false);
                        hide1.setChecked(false);
                    }
                    if (!NotificationPrefs.isVibrateOn(context)) {
                        vibrateSwitch.setChecked(false);
                        hide2.setChecked(false);
                    } else {
                        vibrateSwitch.setChecked(true);
                        hide2.setChecked(true);
                    }
                }
                // The visible switches' checked states are set once more from the stored flags
                // after the branch.
                if (NotificationPrefs.isSoundOn(context)) {
                    soundSwitch.setChecked(true);
                } else soundSwitch.setChecked(false);
                if (NotificationPrefs.isVibrateOn(context)) {
                    vibrateSwitch.setChecked(true);
                } else vibrateSwitch.setChecked(false);

                // The panel handlers each get the forward and session layouts. back and matchClose
                // use two different collapse classes with the same arguments.
                close.setOnClickListener(new CancelClickListener(SettingsFragment.this));
                matchNoti.setOnClickListener(new ExpandPanelClick(SettingsFragment.this, forward, session));
                back.setOnClickListener(new CollapsePanelClick(SettingsFragment.this, forward, session));
                matchClose.setOnClickListener(new CollapsePanelTwoClick(SettingsFragment.this, forward, session));
                // The all-notifications handler receives every view that the on/off branch above
                // restyles.
                allSwitch.setOnClickListener(new AllNotificationsSwitchClick(SettingsFragment.this, allSwitch, sound, vibration, hide1, hide2, soundSwitch, vibrateSwitch));
                soundSwitch.setOnClickListener(new SoundToggleClick(SettingsFragment.this, soundSwitch));
                vibrateSwitch.setOnClickListener(new VibrateToggleClick(SettingsFragment.this, vibrateSwitch));
            }
        });

        speechSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.applyClickEffect(speechSettingLayout);

                TextView ball;
                TextView four;
                TextView six;

                TextView wicket;
                TextView one;

                TextView ivSettingClose;

                SpeechListAdapter speechListAdapter;

                // The adapter lists these two language labels, in this order.
                ArrayList<String> speechList = new ArrayList<>();
                speechList.add("हिन्दी (Hindi)");
                speechList.add("English");

                // Like the notification sheet, this dialog and its views are rebuilt on every tap.
                speechDialog = new BottomSheetDialog(context);
                View dialogView = getLayoutInflater().inflate(R.layout.speech_setting, null);
                speechDialog.setContentView(dialogView);
                speechDialog.show();

                ivSettingClose = dialogView.findViewById(R.id.ivSettingClose);
                ball = dialogView.findViewById(R.id.tvBall);
                six = dialogView.findViewById(R.id.tvSix);
                four = dialogView.findViewById(R.id.tvFour);
                wicket = dialogView.findViewById(R.id.tvWicket);
                one = dialogView.findViewById(R.id.tvOne);
                RecyclerView speechRecycler = dialogView.findViewById(R.id.speechRecycler);
                ImageView soundOn = dialogView.findViewById(R.id.soundOn1);
                ImageView soundOff = dialogView.findViewById(R.id.soundOff1);

                // Span count 1, vertical and not reversed: a single-column vertical list.
                speechRecycler.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                // The list's own size does not depend on its items, so adapter changes skip
                // relayout of the RecyclerView itself.
                speechRecycler.setHasFixedSize(true);
                speechListAdapter = new SpeechListAdapter(context, speechList);
                speechRecycler.setAdapter(speechListAdapter);

                ivSettingClose.setOnClickListener(new CancelDialogClick(SettingsFragment.this));
                // Each tab label gets its own listener instance bound to that label. wicket and
                // one use the highlight listeners, which set white text on the grad_shape
                // background.
                ball.setOnClickListener(new HighlightTabClick(SettingsFragment.this, ball));
                six.setOnClickListener(new SelectTabClick(SettingsFragment.this, six));
                four.setOnClickListener(new ActivateTabClick(SettingsFragment.this, four));
                wicket.setOnClickListener(new HighlightClickListener(SettingsFragment.this, wicket));
                one.setOnClickListener(new HighlightClickListenerAlt(SettingsFragment.this, one));
                // The two sound icons swap: clicking soundOn hides it and shows soundOff, and
                // clicking soundOff does the reverse, so one of the pair is visible after either
                // click.
                soundOn.setOnClickListener(new HideShowClickListener(SettingsFragment.this, soundOn, soundOff));
                soundOff.setOnClickListener(new ShowHideClickListener(SettingsFragment.this, soundOn, soundOff));
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The field is null if onCreateView never ran, for example when the fragment is destroyed
        // before its view is made.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        // The isConnected argument is not consulted; network availability is re-queried through
        // AppUtils instead. The loading indicator is hidden only when that reports a network, and
        // progressBarLayout is hidden in both cases.
        if (AppUtils.isNetworkAvailable(this.context)) {
            AppUtils.hideLoading();
        }
        progressBarLayout.setVisibility(View.GONE);
    }

}
