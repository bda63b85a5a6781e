/*
 * Runs once the splash delay ends: it attaches an AdFetchCallback to the splash screen's ads query
 * and clears any further posts of itself from the handler.
 */
package com.MelneTra.ui.activity;

import android.os.Handler;

public class SplashDelayTask implements Runnable {
    public final Handler handler;
    public final SplashScreen screen;
    public SplashDelayTask(SplashScreen screen, Handler handler) {
        this.screen = screen;
        this.handler = handler;
    }

    @Override
    public void run() {
        screen.adsReference.addValueEventListener(new AdFetchCallback(this));
        handler.removeCallbacks(this);
    }
}
