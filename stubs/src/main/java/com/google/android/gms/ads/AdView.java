// Stand-in for the ad SDK's banner view: an empty view that keeps the requests it is asked to
// load. It fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {
    public final List<AdRequest> requests = new ArrayList<>();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only records the request; the SDK's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
        requests.add(request);
    }
}
