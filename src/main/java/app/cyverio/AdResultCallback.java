package app.cyverio;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.calvora.goosecalls.CallsActivity;
import com.calvora.goosecalls.HelpActivity;
import com.calvora.goosecalls.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Consent update failure callback that serves three host activities. The index selects the type
 * the host is cast to, so it must match the host passed in, or the cast throws ClassCastException.
 */
public final class AdResultCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int index;
    public final AppCompatActivity host;
    public final ConsentInformation consentInformation;

    public AdResultCallback(AppCompatActivity hostActivity, ConsentInformation consentInformation, int index) {
        this.index = index;
        this.host = hostActivity;
        this.consentInformation = consentInformation;
    }

    // Logs a reported error, then sets up ads on the host activity if consent allows it.
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        int i = this.index;
        ConsentInformation consentInformation = this.consentInformation;
        AppCompatActivity hostActivity = this.host;
        switch (i) {
            case 0:
                CallsActivity callsActivity = (CallsActivity) hostActivity;
                // A null error skips only the log line. The consent check still runs, so ads can
                // be set up even with nothing to report.
                if (error != null) {
                    // All three branches log under the "MainActivity" tag, whichever host is in
                    // use.
                    Log.w("MainActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
                }
                // Ads are set up only when consent allows it. Otherwise the callback just
                // returns.
                if (consentInformation.canRequestAds()) {
                    callsActivity.initAds();
                    return;
                }
                return;
            case 1:
                HelpActivity helpActivity = (HelpActivity) hostActivity;
                if (error != null) {
                    Log.w("MainActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
                }
                if (consentInformation.canRequestAds()) {
                    helpActivity.initAds();
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) hostActivity;
                if (error != null) {
                    Log.w("MainActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
                }
                if (consentInformation.canRequestAds()) {
                    mainActivity.initAds();
                    return;
                }
                return;
        }
    }
}
