// Stand-in for the consent SDK's consent information. No consent form or server: an update
// always succeeds, and from then on ads may be requested.
package k3;

import android.app.Activity;

import ads.AdCallback;

import consent.ConsentGate;

import m4.e_2;

public final class s0_2 implements ConsentGate {
    private boolean allowed;

    public void b(Activity activity, e_2 params, Runnable onSuccess, AdCallback onFailure) {
        allowed = true;
        onSuccess.run();
    }

    public boolean a() {
        return allowed;
    }

    @Override
    public boolean isAllowed() {
        return a();
    }
}
