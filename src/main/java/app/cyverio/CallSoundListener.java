/*
 * Plays a goose call sound, or stops playback, for the button this listener was built for. The
 * index picks a sound name, which is handed to CallsActivity.playSound together with the activity
 * itself. The class only maps indices to names and keeps no state of its own.
 */
package app.cyverio;

import android.view.View;

import com.calvora.goosecalls.CallsActivity;

public final class CallSoundListener implements View.OnClickListener {
    /**
     * The numbering is offset from CallButtonListener's. Here indices 0 and 1 play comeback2, and
     * comeback1 is reached only through 23 or the default.
     */
    public final int index;
    public final CallsActivity activity;

    public CallSoundListener(CallsActivity callsActivity, int index) {
        this.index = index;
        this.activity = callsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CallsActivity callsActivity = this.activity;
        switch (i) {
            case 0:
                // Indices 0 and 1 both play comeback2. The two-per-name pairing continues through
                // index 13: feeding, flock, flying, greeting1, greeting2 and laydown.
                callsActivity.playSound(callsActivity, "canada_goose_comeback2");
                return;
            case 1:
                callsActivity.playSound(callsActivity, "canada_goose_comeback2");
                return;
            case 2:
                callsActivity.playSound(callsActivity, "canada_goose_feeding");
                return;
            case 3:
                callsActivity.playSound(callsActivity, "canada_goose_feeding");
                return;
            case 4:
                callsActivity.playSound(callsActivity, "canada_goose_flock");
                return;
            case 5:
                callsActivity.playSound(callsActivity, "canada_goose_flock");
                return;
            case 6:
                callsActivity.playSound(callsActivity, "canada_goose_flying");
                return;
            case 7:
                callsActivity.playSound(callsActivity, "canada_goose_flying");
                return;
            case 8:
                callsActivity.playSound(callsActivity, "canada_goose_greeting1");
                return;
            case 9:
                callsActivity.playSound(callsActivity, "canada_goose_greeting1");
                return;
            case 10:
                callsActivity.playSound(callsActivity, "canada_goose_greeting2");
                return;
            case 11:
                callsActivity.playSound(callsActivity, "canada_goose_greeting2");
                return;
            case 12:
                callsActivity.playSound(callsActivity, "canada_goose_laydown");
                return;
            case 13:
                callsActivity.playSound(callsActivity, "canada_goose_laydown");
                return;
            case 14:
                // From 14 the pairing breaks. Indices 14 and 16 play goose1, 15 and 21 play
                // clucks, 17 and 18 play goose2, and 19 and 20 play goose3.
                callsActivity.playSound(callsActivity, "canada_goose1");
                return;
            case 15:
                callsActivity.playSound(callsActivity, "canada_goose_clucks");
                return;
            case 16:
                callsActivity.playSound(callsActivity, "canada_goose1");
                return;
            case 17:
                callsActivity.playSound(callsActivity, "canada_goose2");
                return;
            case 18:
                callsActivity.playSound(callsActivity, "canada_goose2");
                return;
            case 19:
                callsActivity.playSound(callsActivity, "canada_goose3");
                return;
            case 20:
                callsActivity.playSound(callsActivity, "canada_goose3");
                return;
            case 21:
                callsActivity.playSound(callsActivity, "canada_goose_clucks");
                return;
            case 22:
                // This is the only index that starts no sound; it calls cleanUp instead of
                // playSound.
                callsActivity.cleanUp();
                return;
            case 23:
                callsActivity.playSound(callsActivity, "canada_goose_comeback1");
                return;
            default:
                // Any index below 0 or above 23 plays comeback1, the same as index 23.
                callsActivity.playSound(callsActivity, "canada_goose_comeback1");
                return;
        }
    }
}
