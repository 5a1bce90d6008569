package com.calvora.goosecalls;

import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e.l_2;

import java.util.concurrent.atomic.AtomicBoolean;

import k3.c_2;
import k3.s0_2;

import m4.e_2;

import app.cyverio.AdResultCallback;
import app.cyverio.MenuClickListener;
import app.cyverio.MobileAdsInitListener;

public class MainActivity extends l_2 {
    public static final int DEFAULT_CODE = 0;
    /**
     * Flips to true on the first initAds call, so the consent callback and the check in onCreate
     * cannot both run the ad setup.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public final void initAds() {
        if (adsStarted.getAndSet(true)) return;
        MobileAds.initialize(this, new MobileAdsInitListener(2));

        AdView bannerView = findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        e_2 paramsBuilder = new e_2();
        paramsBuilder.a = false;
        e_2 consentParams = new e_2(paramsBuilder);

        s0_2 consentInformation = (s0_2) c_2.a(this).h.h();
        // This callback and the direct check below may both reach initAds; the adsStarted guard
        // makes the second call return at once.
        consentInformation.b(this, consentParams, () -> {
            if (consentInformation.a()) {
                initAds();
            }
        }, new AdResultCallback(this, consentInformation, 2));

        if (consentInformation.a()) {
            initAds();
        }

        Button calls = findViewById(R.id.calls_button);
        Button help = findViewById(R.id.help_button);
        Button policy = findViewById(R.id.privacy_policy_button);

        calls.setOnClickListener(new MenuClickListener(this, 0));
        help.setOnClickListener(new MenuClickListener(this, 1));
        policy.setOnClickListener(new MenuClickListener(this, 2));
    }
}
