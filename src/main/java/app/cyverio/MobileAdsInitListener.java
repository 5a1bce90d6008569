/*
 * A completion callback for the ad SDK's start that does nothing, tagged at construction with a
 * screen index that cannot change afterwards.
 */
package app.cyverio;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback for the ad SDK's start, handed over by each screen's initAds. The index names the
 * screen: 0 calls, 1 help, 2 main.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Public and final, so whoever holds the listener can read the index but not replace it.
     */
    public final int index;

    public MobileAdsInitListener(int index) {
        this.index = index;
    }

    // No screen has anything to do once the SDK has started: the banner is loaded by initAds.
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
