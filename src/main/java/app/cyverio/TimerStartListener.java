/*
 * Runs when a call sound finishes playing. If the activity's running flag is set, it parses the
 * minutes and seconds strings kept by DurationTextWatcher, turns them into a delay, and starts a
 * PlaybackCountdownTimer that replays toPlay when it expires. Otherwise it calls cleanUp.
 */
package app.cyverio;

import android.media.MediaPlayer;

import com.calvora.goosecalls.CallsActivity;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public final class TimerStartListener implements MediaPlayer.OnCompletionListener {
    public final CallsActivity activity;

    public TimerStartListener(CallsActivity callsActivity) {
        this.activity = callsActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CallsActivity callsActivity = this.activity;
        // When repeating, wait the entered minutes and seconds before playing again.
        if (callsActivity.running) {
            // DurationTextWatcher stores "0" for a blank field, so an empty box parses to zero
            // here.
            callsActivity.repeatMinutes = Integer.parseInt(callsActivity.lengthMin);
            callsActivity.repeatSeconds = Integer.parseInt(callsActivity.lengthSec);
            // These two lines only print the values to standard output, zero-padded to two digits
            // (5 prints as 05). They have no effect on the delay.
            System.out.println(new DecimalFormat("00").format(callsActivity.repeatMinutes));
            System.out.println(new DecimalFormat("00").format(callsActivity.repeatSeconds));
            // The 60L keeps the arithmetic in long. For example, lengthMin "1" and lengthSec "30"
            // give 60 + 30 = 90 seconds, which is 90000 ms.
            long delayMillis = TimeUnit.SECONDS.toMillis((callsActivity.repeatMinutes * 60L) + callsActivity.repeatSeconds);
            // The new timer replaces the reference in callsActivity.stopper. One timer is started
            // per completed play.
            callsActivity.stopper = new PlaybackCountdownTimer(callsActivity, delayMillis).start();
            return;
        }
        // When not running, a finished sound ends in cleanUp and no new timer is scheduled.
        callsActivity.cleanUp();
    }
}
