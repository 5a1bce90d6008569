/*
 * Main menu screen: three buttons each get a MenuClickListener built with this activity and an
 * index of 0, 1 or 2. A banner ad loads once consent allows ads. Both the asynchronous consent
 * callback and an immediate check of the stored status call initAds, and adsStarted limits it to
 * one run.
 */
package com.calvora.goosecalls;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cyverio.AdResultCallback;
import app.cyverio.MenuClickListener;
import app.cyverio.MobileAdsInitListener;

public class MainActivity extends AppCompatActivity {
    /**
     * Set by the first initAds call, so the SDK starts and the banner loads only once.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public final void initAds() {
        // Only the first caller sees false from getAndSet; a later call from the other consent
        // path returns here.
        if (adsStarted.getAndSet(true)) return;
        // Initializes the SDK with a MobileAdsInitListener given 2, then loads the mainAdView
        // banner with a default request.
        MobileAds.initialize(this, new MobileAdsInitListener(2));

        AdView bannerView = findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters consentParams = paramsBuilder.build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update completes asynchronously; on failure, AdResultCallback receives this
        // activity, the consent object and 2.
        consentInformation.requestConsentInfoUpdate(this, consentParams, () -> {
            if (consentInformation.canRequestAds()) {
                initAds();
            }
        }, new AdResultCallback(this, consentInformation, 2));

        // Consent stored from earlier sessions may already allow ads, so this avoids waiting for
        // the update.
        if (consentInformation.canRequestAds()) {
            initAds();
        }

        Button calls = findViewById(R.id.calls_button);
        Button help = findViewById(R.id.help_button);
        Button policy = findViewById(R.id.privacy_policy_button);

        // Indices follow the button order: 0 for calls, 1 for help and 2 for the privacy policy
        // button.
        calls.setOnClickListener(new MenuClickListener(this, 0));
        help.setOnClickListener(new MenuClickListener(this, 1));
        policy.setOnClickListener(new MenuClickListener(this, 2));
    }
}
