/*
 * Builds process-wide state when the app starts: a static handle to the application, one shared ad
 * request, a night-mode flag read from default preferences, both ad SDKs, and the connectivity
 * monitor. onLowMemory later clears and removes every listener reference held by that monitor,
 * then resets it.
 */
package com.MelneTra.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate and read by getInstance.
     */
    public static MyApplication instance = null;
    /**
     * Read once in onCreate; later changes to the preference reach this field only if other code
     * writes it.
     */
    public boolean nightMode=false;
    /**
     * Built once in onCreate and shared, so it is null for any code that runs earlier.
     */
    public static AdRequest adRequest;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("082556af-ffff-4927-a0c2-8c0f7dc6ddaa");
        adRequest = new AdRequest.Builder().build();


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(MyApplication.this);
        // Falls back to false when the NIGHT_MODE key has never been stored.
        nightMode =  sharedPref.getBoolean("NIGHT_MODE",false);

        // The completion callback is empty, so no step here waits for ad initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        // The returned monitor is not kept; onLowMemory reaches the same object through
        // ConnectivityMonitor.getInstance.
        ConnectivityMonitor.getOrCreate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drop every registered listener reference to free memory
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance();
        List<WeakReference<ConnectivityListener>> listeners = monitor.listeners;
        if (listeners != null) {
            // The iterator's remove drops entries while walking the list without a
            // ConcurrentModificationException, and null entries are removed as well.
            for (Iterator<WeakReference<ConnectivityListener>> it = listeners.iterator(); it.hasNext(); ) {
                WeakReference<ConnectivityListener> ref = it.next();
                if (ref != null) {
                    ref.clear();
                }
                it.remove();
            }
            // Runs only when the listener list was non-null, after it has been emptied.
            monitor.reset();
        }
    }

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        synchronized (MyApplication.class) {
            return instance;
        }
    }
}
