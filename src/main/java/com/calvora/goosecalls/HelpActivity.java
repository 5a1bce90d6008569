/*
 * Shows the help screen with a banner ad that starts only once consent allows ads. onCreate
 * requests a consent update and also checks the stored status at once. Either path calls initAds,
 * and the adsStarted flag limits it to one run.
 */
package com.calvora.goosecalls;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cyverio.AdResultCallback;
import app.cyverio.MobileAdsInitListener;

public class HelpActivity extends AppCompatActivity {
    /**
     * Set by the first initAds call, so the banner loads only once.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public final void initAds() {
        // getAndSet(true) returns the previous value, so a second call, from the consent callback
        // or the direct check, returns at once.
        if (adsStarted.getAndSet(true)) return;
        // Initializes the SDK with a MobileAdsInitListener given 1, then loads the helpAdView
        // banner.
        MobileAds.initialize(this, new MobileAdsInitListener(1));

        AdView bannerView = findViewById(R.id.helpAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);

        if (getActionBar() != null) {
            // Enable Up button
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters consentParams = paramsBuilder.build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously; failures go to AdResultCallback with this activity, the
        // consent object and 1.
        consentInformation.requestConsentInfoUpdate(this, consentParams, () -> {
            if (consentInformation.canRequestAds()) {
                initAds();
            }
        }, new AdResultCallback(this, consentInformation, 1));

        // Status stored from earlier sessions may already allow ads, so this starts them without
        // waiting for the update.
        if (consentInformation.canRequestAds()) {
            initAds();
        }
    }

}
