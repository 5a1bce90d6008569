/*
 * Drives the calls screen through its views: playing each call from both rows, stopping,
 * bookmarking, restoring bookmarks after a restart, the repeat delay, the duration fields, and
 * releasing the player on exit. Every sound lasts 300 ms, and time moves only when idle advances
 * the main looper, so playback ends and repeats at exact moments.
 */
package com.calvora.goosecalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class CallsActivityTest {
    /**
     * Each name builds the view ids playGoose<name>, favorite<name> and goose<name>Favorite, with
     * a Favorite suffix for the favorites row, and is also the preference key of its bookmark.
     */
    private static final String[] CALLS = {"Clucks", "Comeback1", "Comeback2", "Feeding", "Flock", "Flying",
        "Greeting1", "Greeting2", "Laydown", "Goose1", "Goose2", "Goose3"};
    /**
     * Same order as CALLS: SOUNDS[i] is the sound behind CALLS[i].
     */
    private static final int[] SOUNDS = {R.raw.canada_goose_clucks, R.raw.canada_goose_comeback1,
        R.raw.canada_goose_comeback2, R.raw.canada_goose_feeding, R.raw.canada_goose_flock,
        R.raw.canada_goose_flying, R.raw.canada_goose_greeting1, R.raw.canada_goose_greeting2,
        R.raw.canada_goose_laydown, R.raw.canada_goose1, R.raw.canada_goose2, R.raw.canada_goose3};
    private static final long SOUND_MS = 300;

    private ActivityController<CallsActivity> controller;
    private CallsActivity calls;

    @Before
    public void open() {
        // Set before setup so that every player the screen makes reports a 300 ms length and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) SOUND_MS, 0));
        controller = Robolectric.buildActivity(CallsActivity.class).setup();
        calls = controller.get();
    }

    private <T extends View> T view(String id) {
        // Looks the id up by name; an unknown name gives id 0 and so a null view, which fails the
        // test at its first use.
        return calls.findViewById(calls.getResources().getIdentifier(id, "id", calls.getPackageName()));
    }

    private static int icon(ImageButton button) {
        // The drawable resource the icon was built from, which tells the filled bookmark from the
        // outline one.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsEachCallFromBothRows() {
        for (int i = 0; i < CALLS.length; i++) {
            for (String row : new String[] {"", "Favorite"}) {
                view("playGoose" + CALLS[i] + row).performClick();
                assertEquals(CALLS[i] + row, SOUNDS[i], shadowOf(calls.toPlay).getSourceResId());
                assertEquals(State.STARTED, shadowOf(calls.toPlay).getState());
                assertEquals(View.VISIBLE, view("stop_wrapper").getVisibility());
            }
        }
    }

    @Test
    public void stopReleasesPlayerAndHidesStop() {
        view("playGooseFlock").performClick();
        MediaPlayer player = calls.toPlay;
        view("stop_button").performClick();
        assertNull(calls.toPlay);
        assertEquals(State.END, shadowOf(player).getState());
        assertEquals(View.GONE, view("stop_wrapper").getVisibility());
    }

    @Test
    public void bookmarkTogglesFromEitherRow() {
        for (String call : CALLS) {
            ImageButton main = view("favorite" + call);
            ImageButton favorite = view("favorite" + call + "Favorite");
            String[] clicks = {"favorite" + call, "favorite" + call + "Favorite"};
            // Step 0 bookmarks the call from the main row and step 1 clears it from the favorites
            // row; both icons, the favorites entry, the saved flag and the empty notice must
            // follow each click.
            for (int step = 0; step < 2; step++) {
                boolean bookmarked = step == 0;
                view(clicks[step]).performClick();
                int expected = bookmarked ? R.drawable.ic_bookmark_black_36dp : R.drawable.ic_bookmark_outline_black_36dp;
                assertEquals(call, expected, icon(main));
                assertEquals(call, expected, icon(favorite));
                assertEquals(call, bookmarked ? View.VISIBLE : View.GONE, view("goose" + call + "Favorite").getVisibility());
                assertEquals(call, bookmarked,
                        calls.getSharedPreferences("Favorites", Context.MODE_PRIVATE).getBoolean(call, !bookmarked));
                // Only one call is bookmarked at a time here, so the empty notice hides exactly
                // while that call is bookmarked.
                assertEquals(call, bookmarked ? View.GONE : View.VISIBLE, view("noFavorites").getVisibility());
            }
        }
    }

    @Test
    public void savedBookmarksComeBackOnReopen() {
        view("favoriteGoose2").performClick();
        // A new instance shows that the bookmark comes back from the Favorites preferences and not
        // from the old screen.
        controller.pause().stop().destroy();

        calls = Robolectric.setupActivity(CallsActivity.class);
        assertTrue(calls.goose2);
        assertEquals(View.VISIBLE, view("gooseGoose2Favorite").getVisibility());
        assertEquals(R.drawable.ic_bookmark_black_36dp, icon(view("favoriteGoose2Favorite")));
        assertEquals(View.GONE, view("noFavorites").getVisibility());
    }

    @Test
    public void repeatPlaysAgainAfterEnteredDelay() {
        EditText minutes = view("repeat_min");
        EditText seconds = view("repeat_sec");
        assertFalse(minutes.isEnabled());
        view("repeat").performClick();
        assertTrue(minutes.isEnabled() && seconds.isEnabled());
        minutes.setText("1");
        // One minute and five seconds make a 65,000 ms wait after the sound ends.
        seconds.setText("5");

        view("playGooseFlock").performClick();
        // At 300 + 65,000 - 1 = 65,299 ms the sound has finished but has not restarted; the next
        // millisecond starts it.
        idle(SOUND_MS + 65_000 - 1);
        assertEquals(State.PLAYBACK_COMPLETED, shadowOf(calls.toPlay).getState());
        idle(1);
        assertEquals(State.STARTED, shadowOf(calls.toPlay).getState());
    }

    @Test
    public void finishWithoutRepeatCleansUp() {
        view("playGooseFlock").performClick();
        // Without repeat, the end of the 300 ms sound alone releases the player and hides the stop
        // button.
        idle(SOUND_MS);
        assertNull(calls.toPlay);
        assertEquals(View.GONE, view("stop_wrapper").getVisibility());
    }

    @Test
    public void durationFieldsTakeBlankOrZeroToFiftyNine() {
        EditText seconds = view("repeat_sec");
        // The field was empty, so "60" is refused whole and the field stays empty.
        seconds.setText("60");
        assertEquals("", seconds.getText().toString());
        seconds.setText("59");
        // Appending would make "591", which is refused, so "59" stays and lengthSec still matches
        // it.
        seconds.append("1");
        assertEquals("59", seconds.getText().toString());
        assertEquals("59", calls.lengthSec);
        seconds.setText("");
        // A blank field is kept in lengthSec as "0".
        assertEquals("0", calls.lengthSec);
    }

    @Test
    public void leavingReleasesPlayer() {
        view("playGooseFlock").performClick();
        MediaPlayer player = calls.toPlay;
        controller.pause().stop().destroy();
        assertNull(calls.toPlay);
        assertEquals(State.END, shadowOf(player).getState());
    }
}
