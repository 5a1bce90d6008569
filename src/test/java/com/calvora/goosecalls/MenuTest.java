/*
 * Checks where the main menu's buttons lead by clicking each one on a freshly built menu and
 * reading the intent it started. It also checks that the calls and help screens show an up arrow
 * whose parent is the main menu.
 */
package com.calvora.goosecalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static Intent click(int buttonId) {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        menu.findViewById(buttonId).performClick();
        // Null when the click started nothing, which makes the caller fail with a
        // NullPointerException.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void callsButtonOpensCallsScreen() {
        assertEquals(CallsActivity.class.getName(), click(R.id.calls_button).getComponent().getClassName());
    }

    @Test
    public void helpButtonOpensHelpScreen() {
        assertEquals(HelpActivity.class.getName(), click(R.id.help_button).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyButtonViewsPolicyAddress() {
        Intent view = click(R.id.privacy_policy_button);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The policy opens in whatever app handles a plain view intent for its address, not in a
        // screen of this app.
        assertEquals(Uri.parse("http://policy.example/goosecalls/privacy_policy.html"), view.getData());
    }

    @Test
    public void callsAndHelpShowUpToTheMenu() {
        for (Class<? extends Activity> screen : new Class[] {CallsActivity.class, HelpActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            assertNotEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            // The parent comes from the activity's declared parent, which must be the main menu.
            assertEquals(MainActivity.class.getName(),
                    activity.getParentActivityIntent().getComponent().getClassName());
        }
    }
}
