/*
 * Opens whichever activity the manifest marks as launcher. It checks that the screen's three menu
 * buttons are visible with their labels and that its banner was asked for exactly one ad. It then
 * prints a one-line summary.
 */
package com.calvora.goosecalls;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does: the activity comes from the manifest's MAIN/LAUNCHER entry. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensMainMenuWithButtonsAndBanner() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName throws if the named class is missing, and asSubclass throws if it is not
        // an Activity; either one fails the test.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        // Printed as, for example, "Started MainActivity: [Calls] [Help] [Privacy Policy], banner
        // requested" when MainActivity is the launcher.
        StringBuilder shown = new StringBuilder("Started " + launcher.getSimpleName() + ":");
        int[] buttons = {R.id.calls_button, R.id.help_button, R.id.privacy_policy_button};
        String[] words = {"Calls", "Help", "Privacy Policy"};
        for (int i = 0; i < buttons.length; i++) {
            Button button = menu.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(words[i], button.getText().toString());
            shown.append(" [").append(button.getText()).append(']');
        }
        AdView banner = menu.findViewById(R.id.mainAdView);
        assertEquals(1, banner.requests.size());
        System.out.println(shown.append(", banner requested"));
    }
}
