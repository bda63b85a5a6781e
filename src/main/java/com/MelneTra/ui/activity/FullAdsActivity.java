/*
 * Shows a full-screen image ad whose image URL and click link arrive as intent extras. Glide loads
 * the image when the "homefullads" flag in the "FULLADS" preferences is true. A tap opens an http
 * or https link in a viewer app. Closing or going back returns to MainActivity with a fade.
 */
package com.MelneTra.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.scroll.NotificationPrefs;
import com.bumptech.glide.Glide;

import com.MelneTra.R;


public class FullAdsActivity extends AppCompatActivity {

    public ImageView adImage;
    public RelativeLayout closeButton;
    public String imageUrl;
    public String clickUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An ad stored without a link passes a null "url": it reads as empty, so a tap does nothing.
        imageUrl = getIntent().getExtras().getString("data");
        // getExtras() must be non-null, so the launching intent has to carry extras; "data" holds
        // the image URL.
        clickUrl = getIntent().getExtras().getString("url", "");
        // The window draws its own transparent status bar area and keeps the screen on while the
        // ad is visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fullscreenads);

        closeButton = findViewById(R.id.imgclose);
        adImage = findViewById(R.id.imgad);

        SharedPreferences user = getSharedPreferences("FULLADS", MODE_PRIVATE);
        // A missing key counts as true, so the image loads unless the flag was stored as false.
        boolean homefullAds = user.getBoolean("homefullads", true);
        if (homefullAds) {
            Glide.with(this).load(imageUrl)
                    .into(adImage);
        }

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty link, the first tap turns clickability off, and later taps no
                // longer reach this listener.
                if (clickUrl.isEmpty()) {
                    adImage.setClickable(false);
                } else {
                    adImage.setClickable(true);
                    if (clickUrl.startsWith("https://") || clickUrl.startsWith("http://")) {
                        Uri uri = Uri.parse(clickUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        Toast.makeText(FullAdsActivity.this, "Please add Valid URL Format.", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the close button stores the home full-ads flag as false before leaving;
                // back does not.
                NotificationPrefs.setHomeFullAdsEnabled(FullAdsActivity.this, false);
                Intent intent = new Intent(FullAdsActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses MainActivity if it is already on top instead of
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, R.anim.fade_out);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
        super.onBackPressed();
    }

}
