package app.ui.scroll;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.view.ViewUtils;

/**
 * Static accessors for notification and ad flags. Every prefs file is opened with mode 0, which is
 * private to the app.
 */
public class NotificationPrefs {
    /**
     * commit() writes synchronously, so the clear is on disk when this returns, unlike the apply()
     * used by the setters.
     */
    public static void clearFullAdsPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FULLADS", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * All getters default to true, so a key that was never written reads as enabled.
     */
    public static boolean isAllNotificationsOn(Context context) {
        return context.getSharedPreferences("Cricket247", 0).getBoolean("allnoti", true);
    }

    public static boolean isNotificationsOn(Context context) {
        return context.getSharedPreferences("Cricket247", 0).getBoolean("on", true);
    }

    public static boolean isSoundOn(Context context) {
        return context.getSharedPreferences("Cricket247", 0).getBoolean("sound", true);
    }

    public static boolean isVibrateOn(Context context) {
        return context.getSharedPreferences("Cricket247", 0).getBoolean("vibrate", true);
    }

    public static void setInningsBreakEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "InningsBreak", z);
    }

    public static void setInningsStartEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "InningsStart", z);
    }

    public static void setMatchResultsEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "MatchResults", z);
    }

    public static void setMatchStartEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "MatchStart", z);
    }

    public static void setMilestonesEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "Milestones", z);
    }

    public static void setScoreSessionEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "ScoreSession", z);
    }

    public static void setTossEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "Toss", z);
    }

    public static void setWicketsEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "Wickets", z);
    }

    /**
     * This flag lives in a different file than the one clearFullAdsPrefs empties, so clearing
     * leaves it untouched.
     */
    public static void setFullAdsEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "MyFullADs", 0, "FullADs", z);
    }

    /**
     * Stored in FULLADS, so clearFullAdsPrefs resets this flag.
     */
    public static void setHomeFullAdsEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "FULLADS", 0, "homefullads", z);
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
        return context.getSharedPreferences("Cricket247", 0).getBoolean("notification", true);
    }

    public static void setNotificationEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "notification", z);
    }

    /**
     * Writes the same key and file that isSoundOn reads.
     */
    public static void setSoundOn(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "sound", z);
    }

    public static void setMessageEnabled(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "message", z);
    }

    /**
     * Writes the same key and file that isNotificationsOn reads.
     */
    public static void setNotificationsOn(Context context, boolean z) {
        ViewUtils.putBooleanPref(context, "Cricket247", 0, "on", z);
    }
}
