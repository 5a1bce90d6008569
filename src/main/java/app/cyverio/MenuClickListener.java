/*
 * Opens one of three destinations from the main menu. Index 0 starts CallsActivity, 1 starts
 * HelpActivity, and any other index asks the system to show the privacy policy page in an external
 * app.
 */
package app.cyverio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvora.goosecalls.CallsActivity;
import com.calvora.goosecalls.HelpActivity;
import com.calvora.goosecalls.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // The Intent is built from the application context but started from the activity,
                // so the new screen opens in the activity's task.
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), CallsActivity.class));
                return;
            case 1:
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), HelpActivity.class));
                return;
            default:
                // ACTION_VIEW with a web address lets the system choose an app. If no app can
                // handle it, startActivity throws ActivityNotFoundException.
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://policy.example/goosecalls/privacy_policy.html")));
                return;
        }
    }
}
