/*
 * Checks that each of the three screens starts its ads exactly once when built. Also checks that
 * the consent callback's failure path logs the error and then starts ads only when the consent
 * information allows them. Screens, banner ids and callback indexes share one order: 0 calls, 1
 * help, 2 main.
 */
package com.calvora.goosecalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cyverio.AdResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * setupActivity takes each screen through create, start and resume, so its own ad start has
     * already run before any test looks.
     */
    private static AppCompatActivity[] screens() {
        return new AppCompatActivity[] {
            Robolectric.setupActivity(CallsActivity.class),
            Robolectric.setupActivity(HelpActivity.class),
            Robolectric.setupActivity(MainActivity.class)
        };
    }

    private static final int[] BANNERS = {R.id.callsAdView, R.id.helpAdView, R.id.mainAdView};

    /**
     * CallsActivity keeps its flag under another name; any screen that is neither calls nor help
     * is cast to MainActivity.
     */
    private static AtomicBoolean started(AppCompatActivity screen) {
        if (screen instanceof CallsActivity) return ((CallsActivity) screen).adsRequested;
        if (screen instanceof HelpActivity) return ((HelpActivity) screen).adsStarted;
        return ((MainActivity) screen).adsStarted;
    }

    // Consent information before its update refuses ads; after it, it allows them.
    private static ConsentInformation consent(AppCompatActivity screen, boolean updated) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(screen);
        // The update runs its success callback at once, so an empty lambda is enough and the test
        // has nothing to wait for.
        if (updated) information.requestConsentInfoUpdate(screen, null, () -> { }, null);
        return information;
    }

    @Test
    public void consentUpdateSetsUpAdsOncePerScreen() {
        AppCompatActivity[] screens = screens();
        for (int i = 0; i < screens.length; i++) {
            assertTrue(started(screens[i]).get());
            // The consent callback and onCreate's own check both reach initAds: one request only.
            assertEquals(1, ((AdView) screens[i].findViewById(BANNERS[i])).requests.size());
        }
    }

    @Test
    public void consentErrorIsLoggedAndAdsFollowTheGate() {
        AppCompatActivity[] screens = screens();
        for (int i = 0; i < screens.length; i++) {
            AdView banner = screens[i].findViewById(BANNERS[i]);
            // Cleared so that a later start shows up as the flag turning true again; the banner
            // keeps the one request made at setup.
            started(screens[i]).set(false);
            ShadowLog.clear();

            new AdResultCallback(screens[i], consent(screens[i], false), i)
                    .onConsentInfoUpdateFailure(new FormError(3, "offline"));
            // Every screen logs under the tag MainActivity, as the code, a colon, a space and the
            // message.
            assertEquals("3: offline", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
            assertFalse(started(screens[i]).get());
            // Refused consent leaves the flag false and adds no request to the one from setup.
            assertEquals(1, banner.requests.size());

            // A null error adds no log line, and with consent updated the flag turns true and a
            // second request is made.
            new AdResultCallback(screens[i], consent(screens[i], true), i).onConsentInfoUpdateFailure(null);
            assertEquals(1, ShadowLog.getLogsForTag("MainActivity").size());
            assertTrue(started(screens[i]).get());
            assertEquals(2, banner.requests.size());
        }
    }
}
