// Stand-in for the ad SDK's entry point: starting it does no work and reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public interface InitListener {
        void onInitialized();
    }

    private MobileAds() {
    }

    public static void a(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
