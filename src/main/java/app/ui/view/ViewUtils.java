/*
 * Static helpers with no fields: string building and concatenation, small integer and float
 * formulas, a boolean preference writer, NativeAd view binding, layout inflation, binder
 * unwrapping from a Parcel, and ad-map registration through f_2 and o63. Helpers that take a
 * StringBuilder append to it in place, so the caller's builder keeps the new text. Those returning
 * a StringBuilder leave it open for more appends, and those ending in toString or using + return a
 * String. Since nothing is shared, calls can come in any order.
 */
package app.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import c.e.b.d.e.p.f_2;
import c.e.b.d.h.a.o63;
import c.e.b.d.h.a.t63;

import com.MelneTra.ui.activity.LiveMatchesDetailsActivity;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import com.google.android.gms.dynamic.IObjectWrapper;

public class ViewUtils {
    /**
     * Returns the builder rather than a String so the caller can keep appending; a null argument
     * is appended as the text "null".
     */
    public static StringBuilder concat(String str, String str2) {
        return new StringBuilder()
                .append(str)
                .append(str2);
    }

    public static StringBuilder concat3(String str, String str2, String str3) {
        return new StringBuilder()
                .append(str)
                .append(str2)
                .append(str3);
    }

    /**
     * Returns a new list that holds only clickableView. The caller owns the list.
     */
    public static ArrayList bindNativeAd(Button callToAction, int visibility, NativeAd nativeAd, TextView sponsoredLabel, TextView clickableView) {
        // visibility goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE; both texts are set whatever the visibility is.
        callToAction.setVisibility(visibility);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList clickableViews = new ArrayList();
        clickableViews.add(clickableView);
        return clickableViews;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies before wrapping, so later changes to the source map do not show through; writes
        // to the result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void setTextColorRes(Context context, int colorId, TextView view) {
        view.setTextColor(context.getResources().getColor(colorId));
    }

    public static void setBackgroundRes(Context context, int drawableId, TextView view) {
        view.setBackground(context.getResources().getDrawable(drawableId));
    }

    public static void putBooleanPref(Context context, String prefsName, int mode, String key, boolean value) {
        // Used by the NotificationPrefs setters; apply updates the in-memory prefs at once and
        // writes to disk in the background without reporting failure.
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, mode).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static void setActivityTextColor(LiveMatchesDetailsActivity activity, int colorId, TextView view) {
        view.setTextColor(activity.getResources().getColor(colorId));
    }

    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        // Integer math with the multiply first: value 7, numerator 3, denominator 2 and offset 1
        // give 21 / 2 = 10, plus 1 = 11. The product can overflow int, and a zero denominator
        // throws ArithmeticException.
        return value * numerator / denominator + offset;
    }

    public static void putPairInSparseArray(String first, String second, SparseArray array, int key) {
        // A new Pair is stored on each call and replaces any value already at key.
        array.put(key, new Pair(first, second));
    }

    public static void registerAdPair(String campaignId, String imageUrl, t63 adEntry, String clickUrl, LinkedHashMap map, String key, t63 value) {
        // f_2.F is called on both pairs before the map changes; adEntry goes only to F, while
        // value is what the map holds under key, replacing any earlier entry.
        f_2.F(campaignId, imageUrl);
        f_2.F(adEntry, clickUrl);
        map.put(key, value);
    }

    public static void appendWithLong(StringBuilder sb, String str, long j, String str2) {
        // With str "id=", j 42 and str2 ";" the builder gains "id=42;".
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * tag is used only as the log tag and is not appended. The message is the whole builder,
     * including earlier text.
     */
    public static void appendAndLogWarning(StringBuilder sb, String str, String str2, String str3, String tag) {
        // The builder keeps the appended text after logging, so reusing it repeats this message in
        // the next one.
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        Log.w(tag, sb.toString());
    }

    public static boolean bindAdText(NativeAd nativeAd, TextView advertiserView, TextView bodyView, TextView socialView) {
        // All three texts are set before the call-to-action check, whatever its result.
        advertiserView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialView.setText(nativeAd.getAdSocialContext());
        return nativeAd.hasCallToAction();
    }

    public static RemoteException createRemoteException(String message, Throwable cause) {
        // The exception is returned rather than thrown, so the caller has to throw it; message and
        // cause are passed to f_2.y3 only.
        f_2.y3(message, cause);
        return new RemoteException();
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is returned.
     * With true, root itself is returned.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // The inflater takes its Context from parent, which need not be the same group as root.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        // asInterface returns null for a null binder, so the result can be null.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Recycling returns the parcel to the pool, so the caller must not read from or reuse it
        // after this call.
        parcel.recycle();
        return wrapper;
    }

    public static o63 createHolder(String str, String str2, t63 adEntry, String str3, LinkedHashMap map, String str4, t63 adEntry2, LinkedHashMap linkedHashMap) {
        // Same steps as registerAdPair, but the o63 is built from linkedHashMap, which may or may
        // not be the map just changed.
        f_2.F(str, str2);
        f_2.F(adEntry, str3);
        map.put(str4, adEntry2);
        return new o63(linkedHashMap);
    }

    /**
     * capacity is only the initial capacity: formatBuilder(16, "n=", 3) gives "n=3".
     */
    public static String formatBuilder(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static float mapRange(float f, float f2, float f3, float f4) {
        // Computes (f - f2) * f3 + f4: f 5, f2 1, f3 2 and f4 3 give 4 * 2 + 3 = 11.
        return ((f - f2) * f3) + f4;
    }

    /**
     * Computes numerator / (value / divisor) + offset: 6 / (4 / 2) + 1 = 4. Float division by zero
     * yields infinity or NaN, not an exception.
     */
    public static float inverseMapRange(float value, float divisor, float numerator, float offset) {
        return numerator / (value / divisor) + offset;
    }

    public static String concatWithInts(int i, String str, int value, String str3, int value2) {
        // Capacity i is only a hint; with str "w=", value 3, str3 " h=" and value2 4 the result is
        // "w=3 h=4".
        return new StringBuilder(i).append(str).append(value).append(str3).append(value2).toString();
    }

    public static String concatWithLong(int capacity, String prefix, long value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatWithLongSuffix(int i, String str, long j, String str2) {
        return new StringBuilder(i)
                .append(str)
                .append(j)
                .append(str2)
                .toString();
    }

    public static String appendClassName(Class cls, StringBuilder sb) {
        // getName uses '$' for nested classes, as in java.util.Map$Entry; the returned String is
        // the whole builder, earlier text included.
        sb.append(cls.getName());
        return sb.toString();
    }

    public static String appendClassNameWith(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String appendObjectClassName(Object obj, StringBuilder sb, String str) {
        // obj must be non-null, since getClass on null throws NullPointerException.
        sb.append(obj.getClass().getName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatInt(String str, int i) {
        // Concatenation prints the int in decimal and a null str as "null": ("n", -3) gives "n-3".
        return str + i;
    }

    public static String concatIntSuffix(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    /**
     * Plain int addition, which wraps silently on overflow.
     */
    public static int sumInts(int i, int b, int c, int d) {
        return i + b + c + d;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        // The fragment is rendered through its toString, or as "null" when fragment is null.
        return str + fragment + str2;
    }

    public static String concatPlain(String str, String str2) {
        return str + str2;
    }

    public static String concatPlain3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeAndGet(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendFourAndGet(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static StringBuilder newBuilder(int i, String str) {
        // i is only an initial capacity; the builder is returned for more appends.
        return new StringBuilder(i).append(str);
    }

    public static StringBuilder newBuilderFull(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static int scaleSum(int i, int b, int numerator, int offset) {
        // Adds before multiplying: (2 + 3) * 4 + 1 = 21.
        return (i + b) * numerator + offset;
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithInts(String str, int i, String str2, int i2, String str3) {
        // Same as newBuilderFull without a capacity hint, and with a third string appended after
        // the second int.
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }
}
