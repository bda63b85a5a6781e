/*
 * Decides where the splash screen goes once the ads query first returns data. Each child is mapped
 * to privateAds and kept only if it is active, of type "Full Screen", in category "App" and
 * expiring after today. One of the kept ads is picked at random and shown in FullAdsActivity when
 * the FULLADS preference allows it; every other outcome opens MainActivity. Each branch that opens
 * a screen also finishes the splash activity.
 */
package com.MelneTra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.ui.scroll.NotificationPrefs;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.MelneTra.ModelCricket.privateAds;
import com.MelneTra.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Chooses the next screen after the splash; with no ads stored it is MainActivity. If the read
 * fails, nothing is started. Any exception is only printed, and that case also leaves the splash
 * screen open.
 */
public class AdFetchCallback implements ValueEventListener {
    /**
     * Link back to the task that registered this callback. Through its screen field, the callback
     * reaches the ads query, the preferences and the activity it starts from and finishes.
     */
    public final SplashDelayTask delayTask;

    public AdFetchCallback(SplashDelayTask delayTask) {
        this.delayTask = delayTask;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // The next screen is chosen once: later changes to the ads must not open a screen again.
        delayTask.screen.adsReference.removeEventListener(this);
        try {
            if (snapshot.getValue() != null) {
                List<privateAds> adsList = new ArrayList<>();
                Date currentDate = Calendar.getInstance().getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String currentDateString = dateFormat.format(currentDate);
                // Formatting today's date and parsing it back drops the time of day, so date is
                // today at local midnight and compares on the same footing as the parsed expiry
                // dates.
                Date date = dateFormat.parse(currentDateString);
                for (DataSnapshot adSnapshot : snapshot.getChildren()) {
                    privateAds ad = adSnapshot.getValue(privateAds.class);
                    if (ad != null && ad.isActv() && "Full Screen".equals(ad.getAdTp()) && "App".equals(ad.getAdCt())) {
                        // A missing or malformed expiry date leaves the ad out.
                        Date apiDate = ad.getExDt() == null ? null : dateFormat.parse(ad.getExDt(), new ParsePosition(0));
                        // after is strict: an expiry equal to today's date parses to the same
                        // midnight and is excluded, while an expiry of tomorrow keeps the ad.
                        if (apiDate != null && apiDate.after(date))
                            adsList.add(ad);
                    }
                }

                if (adsList.size() > 0) {
                    Random r = new Random();
                    // nextInt(n) returns 0 to n-1, so with three ads result is 0, 1 or 2, each
                    // equally likely.
                    int result = r.nextInt(adsList.size() - 1 + 1);
                    if (result >= adsList.size()) return;
                    privateAds ad = adsList.get(result);
                    if (!ad.isActv()) return;
                    SharedPreferences prefs = delayTask.screen.getSharedPreferences("FULLADS", Context.MODE_PRIVATE);
                    // The flag defaults to true, so the ad is shown unless homefullads has been
                    // stored as false.
                    if (prefs.getBoolean("homefullads", true)) {
                        Intent fullAdsIntent = new Intent(delayTask.screen, FullAdsActivity.class);
                        fullAdsIntent.putExtra("data", ad.getAdImg());
                        fullAdsIntent.putExtra("url", ad.getAndUrl());
                        fullAdsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        delayTask.screen.startActivity(fullAdsIntent);
                        // Finishing removes the splash from the back stack, so Back from the ad
                        // does not return here; the return also skips the transition below.
                        delayTask.screen.finish();
                        return;
                    } else {
                        NotificationPrefs.setHomeFullAdsEnabled(delayTask.screen, false);
                        Intent mainIntent = new Intent(delayTask.screen, MainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        delayTask.screen.startActivity(mainIntent);
                        delayTask.screen.finish();
                    }
                } else {
                    NotificationPrefs.setHomeFullAdsEnabled(delayTask.screen, false);
                    Intent mainIntent = new Intent(delayTask.screen, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    delayTask.screen.startActivity(mainIntent);
                    delayTask.screen.finish();
                }
                // Reached only by the two MainActivity branches above, since the full-screen ad
                // branch has already returned.
                delayTask.screen.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            } else {
                // MainActivity opens here without the single-top flag or the transition, and the
                // home full-ads setting is left unchanged.
                delayTask.screen.startActivity(new Intent(delayTask.screen, MainActivity.class));
                delayTask.screen.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {}
}
