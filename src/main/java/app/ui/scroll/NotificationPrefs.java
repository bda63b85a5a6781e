/*
 * Reads and writes boolean flags in app-private SharedPreferences files: mostly "Cricket247", with
 * ad flags in "FULLADS" and "MyFullADs". Each read passes true as its default, so a key that was
 * never written reads as on. Writes go through ViewUtils.putBooleanPref, which applies
 * asynchronously, while clearFullAdsPrefs commits synchronously. No state is held between calls;
 * each method opens the named file through the Context it receives.
 */
package app.ui.scroll;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.view.ViewUtils;

/**
 * Static accessors for notification and ad flags. Every prefs file is private to the app.
 */
public class NotificationPrefs {
    public static void clearFullAdsPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FULLADS", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Removes every key in "FULLADS", including "homefullads" written by
        // setHomeFullAdsEnabled; the "MyFullADs" file that setFullAdsEnabled writes is left as it
        // is.
        edit.clear();
        // commit writes to disk before returning, which blocks the calling thread; its boolean
        // result is not checked.
        edit.commit();
    }

    public static boolean isAllNotificationsOn(Context context) {
        // A missing key reads as true, so on a fresh install every flag read here reports enabled
        // until a setter stores false.
        return context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("allnoti", true);
    }

    public static boolean isNotificationsOn(Context context) {
        return context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("on", true);
    }

    public static boolean isSoundOn(Context context) {
        return context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("sound", true);
    }

    public static boolean isVibrateOn(Context context) {
        return context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("vibrate", true);
    }

    public static void setInningsBreakEnabled(Context context, boolean enabled) {
        // These setters store one flag per key in "Cricket247"; apply makes the new value visible
        // to reads at once, while the disk write finishes later.
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "InningsBreak", enabled);
    }

    public static void setInningsStartEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "InningsStart", enabled);
    }

    public static void setMatchResultsEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "MatchResults", enabled);
    }

    public static void setMatchStartEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "MatchStart", enabled);
    }

    public static void setMilestonesEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "Milestones", enabled);
    }

    public static void setScoreSessionEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "ScoreSession", enabled);
    }

    public static void setTossEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "Toss", enabled);
    }

    public static void setWicketsEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "Wickets", enabled);
    }

    public static void setFullAdsEnabled(Context context, boolean enabled) {
        // This key lives in its own "MyFullADs" file, so clearFullAdsPrefs does not reset it.
        ViewUtils.putBooleanPref(context, "MyFullADs", Context.MODE_PRIVATE, "FullADs", enabled);
    }

    public static void setHomeFullAdsEnabled(Context context, boolean enabled) {
        // After clearFullAdsPrefs empties "FULLADS" this key is gone, and a getBoolean read falls
        // back to whatever default that read passes.
        ViewUtils.putBooleanPref(context, "FULLADS", Context.MODE_PRIVATE, "homefullads", enabled);
    }

    /**
     * Nothing to set up: every accessor opens its prefs file through the Context it is given.
     */
    public static void init(Context context) {
    }

    /**
     * The push-notification flag, stored apart from the "on" and "allnoti" keys the screens and
     * the settings switch use.
     */
    public static boolean isNotificationEnabled(Context context) {
        return context.getSharedPreferences("Cricket247", Context.MODE_PRIVATE).getBoolean("notification", true);
    }

    public static void setNotificationEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "notification", enabled);
    }

    /**
     * Writes the same key and file that isSoundOn reads.
     */
    public static void setSoundOn(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "sound", enabled);
    }

    public static void setMessageEnabled(Context context, boolean enabled) {
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "message", enabled);
    }

    public static void setNotificationsOn(Context context, boolean enabled) {
        // Writes the "on" key that isNotificationsOn reads; "allnoti" has no setter in this class.
        ViewUtils.putBooleanPref(context, "Cricket247", Context.MODE_PRIVATE, "on", enabled);
    }
}
