/*
 * Static helpers shared by the screens: a window setup step, a connectivity test, one shared
 * loading dialog, a short click block, toasts, a progress toggle, a null guard, team label
 * shortening and date and time reformatting. The three format methods all go through reformat,
 * which turns a parse failure into "return the input unchanged", so callers get text back instead
 * of an exception.
 */
package a.a.b.b.g;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.ui.scroll.ClickEnabler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: network check, team labels, date and time formats, click effect, loading views
 * and toasts. Dates come in as mDt "yyyy-MM-dd" and times as mTm "HH:mm".
 */
public class AppUtils {
    /**
     * The loading dialog that hideLoading() dismisses; null while none is open.
     */
    public static Dialog dialog;

    /**
     * Runs after super.onCreate and before setContentView, where window features can still be
     * requested: the screens draw their own headers, so the window has no title.
     */
    public static void prepareWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * True while the active network is available and connected; ConnectivityReceiver reports
     * this on each connectivity change.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        @SuppressWarnings("MissingPermission") NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check comes
        // first and the method reports false instead of throwing.
        return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
    }

    /**
     * Hides the loading dialog, if one is showing.
     */
    public static void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Click effect: the tapped view ignores further taps for a second, so a double tap opens one
     * screen only.
     */
    public static void applyClickEffect(View view) {
        view.setClickable(false);
        // The delay is 1000 ms on the view's own message queue, so the runnable that receives the
        // view runs on the UI thread a second after the tap.
        view.postDelayed(new ClickEnabler(view), 1000);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows or hides a progress view.
     */
    public static void showProgress(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            // Returning the argument lets a caller check and assign in one expression; the message
            // becomes the exception's text.
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Short team label from the full name: the initials of a name of several words
     * ("Mumbai Indians" gives "MI"), else its first three letters ("India" gives "IND").
     */
    public static String toShortName(String name) {
        if (name == null) {
            return "";
        }
        // trim() runs first so leading or trailing spaces do not create an empty first word. A
        // blank name trims to "", splits into one empty word and gives "" from the substring
        // below.
        String[] words = name.trim().split("\\s+");
        if (words.length == 1) {
            // The end index is capped at the word's length, so a name shorter than three letters
            // is kept whole and upper-cased.
            return words[0].substring(0, Math.min(3, words[0].length())).toUpperCase(Locale.ENGLISH);
        }
        StringBuilder label = new StringBuilder();
        for (String word : words) {
            // Only the first character of each word is taken: "New Zealand" gives "NZ", and a
            // lowercase initial is upper-cased here.
            label.append(Character.toUpperCase(word.charAt(0)));
        }
        return label.toString();
    }

    /**
     * Team code for the "A Vs B" headers and the playing XI titles: the same label as toShortName.
     */
    public static String toTeamCode(String name) {
        return toShortName(name);
    }

    /**
     * Long date of the info sheets, e.g. "Monday, 14 December 2026".
     */
    public static String formatFullDate(String date) {
        return reformat(date, "yyyy-MM-dd", "EEEE, dd MMMM yyyy");
    }

    /**
     * Short date of the rows and headers, e.g. "14 Dec 2026".
     */
    public static String formatShortDate(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /**
     * Shown time, e.g. "07:30 PM".
     */
    public static String formatTime(String time) {
        return reformat(time, "HH:mm", "hh:mm a");
    }

    /**
     * Parses a date and time joined by a space, either raw ("yyyy-MM-dd HH:mm") or as
     * formatShortDate and formatTime show them ("dd MMM yyyy hh:mm a"); null when it is neither.
     */
    public static Date parseDateTime(String dateTime) {
        // The patterns are tried in order and the first successful parse wins. A fresh formatter
        // per attempt means no formatter is shared between calls. Only ParseException is caught,
        // so a null argument is not turned into a null result.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "dd MMM yyyy hh:mm a"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(dateTime);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * A value that doesn't match the input pattern, "" included, is returned as it is.
     */
    private static String reformat(String value, String from, String to) {
        try {
            // Parsing is lenient by default and reads only the prefix that matches: "25:10" rolls
            // over to "01:10 AM", and "19:30:45" gives "07:30 PM". A null value throws
            // NullPointerException inside parse, which is caught, so null comes back.
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(value));
        } catch (ParseException | NullPointerException e) {
            return value;
        }
    }
}
