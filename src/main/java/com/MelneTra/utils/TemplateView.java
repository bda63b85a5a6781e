/*
 * A FrameLayout that keeps the styles and native ad handed to it in public fields; setStyles and
 * setNativeAd only assign their field, each replacing any earlier value.
 */
package com.MelneTra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.scroll.NativeAdStyles;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The slot that holds one Google native ad, styled by NativeAdStyles. The ad listeners show it
 * and hand it the ad once one loads.
 */
public class TemplateView extends FrameLayout {
    public NativeAdStyles styles;
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeAdStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
