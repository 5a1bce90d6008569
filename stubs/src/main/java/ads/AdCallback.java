// Stand-in for the consent SDK's failure callback.
package ads;

import com.google.android.gms.internal.ads.xm0;

public interface AdCallback {
    void onError(xm0 error);
}
