// Stand-in for the support library's activity base class: the app's screens use only
// android.app.Activity members through it, so it adds nothing to HostActivity.
package e;

import base.HostActivity;

public class l_2 extends HostActivity {
}
