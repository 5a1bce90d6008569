// Stand-in for the support library's activity base class: the app's screens use only
// android.app.Activity members through it, so it adds nothing to Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike the library's FragmentActivity-based class.
 */
public class AppCompatActivity extends Activity {
}
