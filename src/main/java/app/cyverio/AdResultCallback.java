package app.cyverio;

import android.util.Log;

import ads.AdCallback;

import base.HostActivity;

import com.google.android.gms.internal.ads.xm0;
import com.calvora.goosecalls.CallsActivity;
import com.calvora.goosecalls.HelpActivity;
import com.calvora.goosecalls.MainActivity;

import consent.ConsentGate;

/**
 * Ad callback that serves three host activities. The index selects the type the host is cast to,
 * so it must match the host passed in, or the cast throws ClassCastException.
 */
public final class AdResultCallback implements AdCallback {
    public final int index;
    public final HostActivity host;
    public final ConsentGate checker;

    public AdResultCallback(HostActivity hostActivity, ConsentGate consentGate, int index) {
        this.index = index;
        this.host = hostActivity;
        this.checker = consentGate;
    }

    // Logs a reported error, then sets up ads on the host activity if the gate allows it.
    @Override
    public final void onError(xm0 error) {
        int i = this.index;
        ConsentGate consentGate = this.checker;
        HostActivity hostActivity = this.host;
        switch (i) {
            case 0:
                CallsActivity callsActivity = (CallsActivity) hostActivity;
                int value = CallsActivity.DEFAULT_VALUE;
                callsActivity.getClass();
                // A null error skips only the log line. The consent check still runs, so ads can
                // be set up even with nothing to report.
                if (error != null) {
                    // All three branches log under the "MainActivity" tag, whichever host is in
                    // use.
                    Log.w("MainActivity", String.format("%s: %s", Integer.valueOf(error.j), (String) error.k));
                }
                // Ads are set up only when the gate allows it. Otherwise the callback just
                // returns.
                if (consentGate.isAllowed()) {
                    callsActivity.initAds();
                    return;
                }
                return;
            case 1:
                HelpActivity helpActivity = (HelpActivity) hostActivity;
                int defaultCode = HelpActivity.DEFAULT_CODE;
                helpActivity.getClass();
                if (error != null) {
                    Log.w("MainActivity", String.format("%s: %s", Integer.valueOf(error.j), (String) error.k));
                }
                if (consentGate.isAllowed()) {
                    helpActivity.initAds();
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) hostActivity;
                int defaultCode2 = MainActivity.DEFAULT_CODE;
                mainActivity.getClass();
                if (error != null) {
                    Log.w("MainActivity", String.format("%s: %s", Integer.valueOf(error.j), (String) error.k));
                }
                if (consentGate.isAllowed()) {
                    mainActivity.initAds();
                    return;
                }
                return;
        }
    }
}
