package app.cyverio;

import android.view.View;

import com.calvora.goosecalls.CallsActivity;

/**
 * Click handler that plays, or for one index stops, a call sound chosen by index. It does no
 * favorite bookkeeping.
 */
public final class CallSoundListener implements View.OnClickListener {
    public final int index;
    public final CallsActivity activity;

    /**
     * The index fixes the action for the listener's lifetime, because it is final and read on
     * every click.
     */
    public CallSoundListener(CallsActivity callsActivity, int index) {
        this.index = index;
        this.activity = callsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CallsActivity callsActivity = this.activity;
        // Sound names are passed as plain strings to playSound, so a mistyped name is only noticed
        // at playback time.
        switch (i) {
            case 0:
                int value = CallsActivity.DEFAULT_VALUE;
                // Indices 0 and 1 both play comeback2. Most sounds here have two indices mapped to
                // them.
                callsActivity.playSound(callsActivity, "canada_goose_comeback2");
                return;
            case 1:
                int value2 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_comeback2");
                return;
            case 2:
                int value3 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_feeding");
                return;
            case 3:
                int value4 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_feeding");
                return;
            case 4:
                int value5 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_flock");
                return;
            case 5:
                int value6 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_flock");
                return;
            case 6:
                int value7 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_flying");
                return;
            case 7:
                int value8 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_flying");
                return;
            case 8:
                int value9 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_greeting1");
                return;
            case 9:
                int value10 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_greeting1");
                return;
            case 10:
                int value11 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_greeting2");
                return;
            case 11:
                int value12 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_greeting2");
                return;
            case 12:
                int value13 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_laydown");
                return;
            case 13:
                int value14 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_laydown");
                return;
            case 14:
                int value15 = CallsActivity.DEFAULT_VALUE;
                // Index 14 plays canada_goose1 and index 16 plays it as well, while 15 plays
                // canada_goose_clucks.
                callsActivity.playSound(callsActivity, "canada_goose1");
                return;
            case 15:
                int value16 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_clucks");
                return;
            case 16:
                int value17 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose1");
                return;
            case 17:
                int value18 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose2");
                return;
            case 18:
                int value19 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose2");
                return;
            case 19:
                int value20 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose3");
                return;
            case 20:
                int value21 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose3");
                return;
            case 21:
                int value22 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_clucks");
                return;
            case 22:
                int value23 = CallsActivity.DEFAULT_VALUE;
                // Index 22 is the only case that stops playback instead of starting a sound.
                callsActivity.cleanUp();
                return;
            case 23:
                int value24 = CallsActivity.DEFAULT_VALUE;
                callsActivity.playSound(callsActivity, "canada_goose_comeback1");
                return;
            default:
                int value25 = CallsActivity.DEFAULT_VALUE;
                // Index 23 and every index without a case play comeback1.
                callsActivity.playSound(callsActivity, "canada_goose_comeback1");
                return;
        }
    }
}
