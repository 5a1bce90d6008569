/*
 * Waits the given number of milliseconds and then starts the activity's toPlay player. The
 * one-second ticks do nothing.
 */
package app.cyverio;

import android.os.CountDownTimer;

import com.calvora.goosecalls.CallsActivity;

public final class PlaybackCountdownTimer extends CountDownTimer {
    public final CallsActivity activity;

    public PlaybackCountdownTimer(CallsActivity callsActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = callsActivity;
    }

    @Override
    public final void onFinish() {
        // toPlay must be set before the timer ends, because onFinish calls start on it directly.
        this.activity.toPlay.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
