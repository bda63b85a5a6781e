/*
 * Hosts the main tabbed screen and the in-app update checks. onCreate applies the saved night
 * mode, builds a ViewPager of four fragments tied to a TabLayout, and resets the home full-ads
 * flag. onStart creates appUpdateManager and starts an immediate Play update flow when one is
 * available and allowed. onResume restarts such a flow left in progress. Back must be pressed
 * twice within two seconds to leave, and leaving or destroying the screen clears the full-ads
 * preferences.
 */
package com.MelneTra.ui.activity;

import a.a.b.b.g.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import app.cricket.ui.FragmentTabAdapter;
import app.ui.session.SessionSaveListener;
import app.ui.home.session.UpdateNowListener;
import app.settings.LiveMatchesFragment;
import app.settings.RecentMatchesFragment;
import app.settings.SettingsFragment;
import app.settings.UpcomingFragment;
import app.ui.scroll.NotificationPrefs;

import com.MelneTra.R;
import com.MelneTra.utils.MyApplication;
import com.firebase.client.Firebase;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import com.google.firebase.database.FirebaseDatabase;

public class MainActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppUpdateManager appUpdateManager;
    public Dialog updateDialog;
    public SharedPreferences sessionPrefs;
    public SharedPreferences.Editor prefsEditor;
    public TextView titleText, messageText, updateNowText, closeText;
    public String formattedTime;
    /**
     * Set by the first back press and cleared two seconds later by a posted Runnable.
     */
    public boolean exitPending = false;
    public boolean appUpdateFlag;
    public Date currentTime;
    public SimpleDateFormat dateFormat;
    public RelativeLayout networkErrorLayout;
    /**
     * Being static, it is shared with DisclaimerActivity, which loads an interstitial when the
     * value is 3 and then sets it to 0.
     */
    public static int interstitialCounter;

    /**
     * The order in which fragments are added fixes tab positions 0 to 3, which tabLayoutSet labels
     * by index.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        LiveMatchesFragment liveMatchesFragment = new LiveMatchesFragment();
        adapter.fragments.add(liveMatchesFragment);
        UpcomingFragment upcomingFragment = new UpcomingFragment();
        adapter.fragments.add(upcomingFragment);
        RecentMatchesFragment recentMatchesFragment = new RecentMatchesFragment();
        adapter.fragments.add(recentMatchesFragment);
        SettingsFragment settingsFragment = new SettingsFragment();
        adapter.fragments.add(settingsFragment);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Uses its own AppUpdateManager rather than the field and passes the result to
     * showUpdateDialog on the main thread.
     */
    private void updateApp() {
        Task<AppUpdateInfo> task = AppUpdateManagerFactory.create(this).getAppUpdateInfo();
        OnSuccessListener<AppUpdateInfo> listener = this::showUpdateDialog;
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);
        boolean nightMode = MyApplication.getInstance().nightMode;
        // The night mode is set before setContentView so the layout is inflated with the chosen
        // theme.
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);
        // The Firebase client used here needs an Android context set before it is used.
        Firebase.setAndroidContext(this);
        FirebaseDatabase.getInstance().getReference("initialsetup");
        FirebaseDatabase.getInstance().getReference("ads").child("privateAds_cricket247");
        NotificationPrefs.setHomeFullAdsEnabled(this, false);

        currentTime = Calendar.getInstance().getTime();
        // "hh:mm a" is a 12-hour clock with a day-half marker, so 14:05 formats as "02:05 PM" in
        // an English locale.
        dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        formattedTime = dateFormat.format(currentTime);

        sessionPrefs = getSharedPreferences("Session", MODE_PRIVATE);
        // An absent "Time" reads as empty, and showUpdateDialog shows its dialog only while this
        // value is empty.
        String appUpdateTime = sessionPrefs.getString("Time", "");

        if (appUpdateTime.equals("")) {
            prefsEditor = sessionPrefs.edit();
            prefsEditor.putString("Time", "");
            prefsEditor.commit();
            prefsEditor.apply();
        }

        // findView must come first because setUpUI reads viewPager and tabLayout.
        findView();
        setUpUI();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void onResume() {
        // appUpdateManager is assigned in startUpdateIfAvailable, which runs from onStart. onStart
        // always precedes onResume, so the field is set here.
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        OnSuccessListener<AppUpdateInfo> listener = new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo result) {
                // When an update started by the app is in progress, the same flow as in
                // startUpdateIfAvailable is started again, using request code 659.
                if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, MainActivity.this, 659);

                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        super.onResume();
    }

    private void findView() {
        networkErrorLayout = findViewById(R.id.relnetworkerror);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    private void setUpUI() {
        setupViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page. tabLayoutSet has to run after it,
        // once getTabAt(0) to getTabAt(3) exist.
        tabLayout.setupWithViewPager(viewPager);
        tabLayoutSet();
    }

    /**
     * Offers to install an update that has already downloaded. The indefinite Snackbar stays until
     * its action is used or it is dismissed, and the action calls completeUpdate on the field set
     * in startUpdateIfAvailable.
     */
    private void showCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                "A new version of Cricket247 is available. Please update to version now", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.show();
    }

    private void tabLayoutSet() {
        // The indices follow setupViewPager's order: 0 live, 1 upcoming, 2 recent, 3 settings.
        tabLayout.getTabAt(0).setIcon(R.drawable.selected_tab_icon_live);
        tabLayout.getTabAt(1).setIcon(R.drawable.selected_tab_icon_up_coming);
        tabLayout.getTabAt(2).setIcon(R.drawable.selected_tab_icon_recent);
        tabLayout.getTabAt(3).setIcon(R.drawable.selected_tab_icon_setting);
        tabLayout.getTabAt(0).setText(R.string.live);
        tabLayout.getTabAt(1).setText(R.string.upcoming);
        tabLayout.getTabAt(2).setText(R.string.recent);
        tabLayout.getTabAt(3).setText(R.string.settings);
    }

    @Override
    public void onBackPressed() {
        // A second press inside the window exits. For example, presses at 0 s and 1.5 s close the
        // app, while presses at 0 s and 2.5 s just show the toast twice.
        if (exitPending) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            finishAffinity();
            NotificationPrefs.clearFullAdsPrefs(this);
            return;
        }
        exitPending = true;
        Toast.makeText(this, getString(R.string.backMsg), Toast.LENGTH_SHORT).show();
        // The no-argument Handler posts to the calling thread's looper, here the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }

        }, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing here as well as on a double back press resets the full-ads preferences however
        // the screen ends.
        NotificationPrefs.clearFullAdsPrefs(this);
        super.onDestroy();
    }

    /**
     * Creates appUpdateManager and starts the update flow only when an update is
     * available and an immediate update is allowed.
     */
    public void startUpdateIfAvailable() {
        // A new manager is created on each onStart and replaces the field that onResume and
        // showCompleteUpdate use.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        OnSuccessListener<AppUpdateInfo> listener = new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo result) {
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                        try {
                            // Request code 659 is not matched in onActivityResult, so the flow's
                            // result only reaches super.
                            appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, MainActivity.this, 659);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so returning from another app checks for
        // updates again.
        startUpdateIfAvailable();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Checks the same conditions as startUpdateIfAvailable, but shows a custom dialog instead of
     * starting the flow directly.
     */
    public void showUpdateDialog(AppUpdateInfo appUpdate) {
        // Both checks must pass, an update available and an immediate update allowed, before any
        // dialog is built.
        if (appUpdate.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdate.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                updateDialog = new Dialog(MainActivity.this);
                updateDialog.setContentView(R.layout.view_app_update);
                updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                updateDialog.getWindow().getAttributes().windowAnimations = R.style.animationName1;
                Window window = updateDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                wlp.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                wlp.dimAmount = 0.8f;
                window.setAttributes(wlp);
                updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                titleText = updateDialog.findViewById(R.id.tvTitle);
                messageText = updateDialog.findViewById(R.id.tvMessage);
                updateNowText = updateDialog.findViewById(R.id.tvUpdateNow);
                closeText = updateDialog.findViewById(R.id.ivClose);
                closeText.setOnClickListener(new SessionSaveListener(MainActivity.this));
                messageText.setText("A new version of Cricket 247 is available. Please update new version now.");
                updateNowText.setOnClickListener(new UpdateNowListener(MainActivity.this));
                String appUpdateTime = sessionPrefs.getString("Time", "");

                // Once "Time" holds any non-empty value, the dialog is built but not shown.
                if(appUpdateTime.equals("")){
                    if (!updateDialog.isShowing()) {
                        updateDialog.show();
                    }
                }
            }
        }
    }
}
