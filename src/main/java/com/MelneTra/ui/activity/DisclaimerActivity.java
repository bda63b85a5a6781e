/*
 * Shows a disclaimer screen with a back button, a banner ad and, on some visits, a full-screen
 * interstitial. onCreate inflates the layout and places a Facebook banner into bannerContainer.
 * When the counter MainActivity.interstitialCounter equals 3, it loads a Facebook interstitial,
 * falls back to an AdMob interstitial if Facebook reports an error, and resets the counter to 0.
 * Back, by button or system key, finishes the screen with a slide animation.
 */
package com.MelneTra.ui.activity;

import a.a.b.b.g.AppUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.scroll.NotificationPrefs;

import com.MelneTra.R;
import com.MelneTra.utils.MyApplication;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DisclaimerActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public com.google.android.gms.ads.AdView admobBannerView;
    public RelativeLayout progressBar;
    public com.facebook.ads.AdView facebookBannerAd;
    /**
     * Assigned only on visits where the counter equals 3; otherwise it stays null.
     */
    public InterstitialAd facebookInterstitial;
    public LinearLayout bannerContainer;
    /**
     * Holds the AdMob fallback interstitial once it loads, and is set back to null when loading
     * fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareWindow(this);
        setContentView(R.layout.activity_disclaimer);
        // findView must run before allClickEvent and the banner code, since both use the views it
        // assigns.
        findView();
        allClickEvent();
        NotificationPrefs.setFullAdsEnabled(this, false);
        facebookBannerAd = new com.facebook.ads.AdView(this, getResources().getString(R.string.bannerfb), AdSize.BANNER_HEIGHT_50);
        // Each branch makes one banner visible and hides the other: AdMob loads a plain AdRequest
        // into adView, while Facebook's view is added to bannerContainer.
        if (facebookBannerAd == null) {
            bannerContainer.setVisibility(View.GONE);
            admobBannerView.setVisibility(View.VISIBLE);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            admobBannerView.loadAd(adRequest);
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
            admobBannerView.setVisibility(View.GONE);
            bannerContainer.addView(facebookBannerAd);
            facebookBannerAd.loadAd();
        }
        // The counter is static and owned by MainActivity; only the value 3 triggers a load here.
        if (MainActivity.interstitialCounter == 3) {
            facebookInterstitial = new InterstitialAd(this, getResources().getString(R.string.fullscreenfb));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // On a Facebook error the AdMob unit R.string.fullscreen is requested with the
                    // shared MyApplication.adRequest and shown as soon as it arrives.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(DisclaimerActivity.this, getResources().getString(R.string.fullscreen), MyApplication.adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            admobInterstitial = interstitialAd;
                            showInterstitial(admobInterstitial);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            admobInterstitial = null;
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Showing inside onAdLoaded makes the interstitial appear over the disclaimer
                    // as soon as loading finishes.
                    facebookInterstitial.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            // The reset follows the load request directly, before any result arrives, so the
            // counter returns to 0 whether or not an ad is later shown.
            MainActivity.interstitialCounter = 0;
        }
    }

    /**
     * A failed AdMob load leaves the field null, in which case nothing is shown.
     */
    private void showInterstitial(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    private void allClickEvent() {
        backButton.setOnClickListener(this);
    }

    private void findView() {
        backButton = findViewById(R.id.ivBack);
        admobBannerView = findViewById(R.id.adView);
        progressBar = findViewById(R.id.progress_bar);
        bannerContainer = findViewById(R.id.banner_container);
    }

    @Override
    public void onBackPressed() {
        // Setting the transition right after finish makes the screen slide out to the right
        // instead of using the default animation.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only ivBack is given this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The Facebook banner is destroyed with the screen so its ad resources are released.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        super.onDestroy();
    }

}
