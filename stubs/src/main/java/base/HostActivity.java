// Stand-in: the activity type that the ad callbacks hold their host screen as. A plain Activity.
package base;

import android.app.Activity;

public class HostActivity extends Activity {
}
