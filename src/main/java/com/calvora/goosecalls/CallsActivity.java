/*
 * Plays goose call recordings and keeps a saved set of favorite calls, with a banner ad that
 * starts only once the user-messaging consent status allows ads. onCreate wires twelve call rows
 * to listener objects that call back into this activity. Each row has a play button and a favorite
 * toggle in both the main list and the favorites list. The twelve boolean fields mirror flags in
 * SharedPreferences and decide which favorites rows and the empty-list message are visible.
 * playSound and cleanUp share toPlay, stopper and the stop bar, and every new sound first releases
 * the previous player.
 */
package com.calvora.goosecalls;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cyverio.AdResultCallback;
import app.cyverio.CallSoundListener;
import app.cyverio.DurationInputFilter;
import app.cyverio.DurationTextWatcher;
import app.cyverio.CallButtonListener;
import app.cyverio.MobileAdsInitListener;
import app.cyverio.TimerStartListener;

public class CallsActivity extends AppCompatActivity {
    /**
     * Current player; cleanUp releases it and sets it to null, so null means nothing is loaded.
     */
    public MediaPlayer toPlay;
    /**
     * Timer cancelled by cleanUp whenever a sound stops or a new one starts; cleanUp does not null
     * it.
     */
    public CountDownTimer stopper;
    /**
     * Mirrors the repeat checkbox's checked state, set by its change listener in onCreate.
     */
    public boolean running = false;
    /**
     * Minute and second text as read when the screen is created, each defaulting to "0" when its
     * field is blank.
     */
    public String lengthMin = "0";
    public String lengthSec = "0";
    public EditText editMin;
    public EditText editSec;
    /**
     * Bar holding the stop button; playSound shows it and cleanUp hides it.
     */
    public LinearLayout stopper_wrapper;
    /**
     * One favorite flag per call, loaded from the preference key of the matching name.
     * updateFavoriteView and updateNoFavorites test all twelve together, so a new call needs its
     * flag added to both conditions.
     */
    public boolean clucks = false;
    public boolean comeback1 = false;
    public boolean comeback2 = false;
    public boolean feeding = false;
    public boolean flock = false;
    public boolean flying = false;
    public boolean greeting1 = false;
    public boolean greeting2 = false;
    public boolean laydown = false;
    public boolean goose1 = false;
    public boolean goose2 = false;
    public boolean goose3 = false;
    public SharedPreferences prefs;
    /**
     * Preferences file holding one boolean per call under keys such as "Clucks" and "Goose3".
     */
    public final String prefsName = "Favorites";
    /**
     * Message shown only when none of the twelve flags is set.
     */
    public LinearLayout noFavoritesMsg;

    public int repeatMinutes;
    public int repeatSeconds;

    /** Tracks whether ad initialization has already been kicked off. */
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, since every lookup reads
        // from activity_calls.
        setContentView(R.layout.activity_calls);

        // The Up button is set only when a framework action bar exists, so a null bar is skipped.
        if (getActionBar() != null) {
            // Enable Up button
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The same private file serves the flag reads below and saveFavorite's writes.
        prefs = this.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        // Consent requests are built without tagging the user as under the age of consent.
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters consentParams = paramsBuilder.build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously. On success, ads start only if the refreshed consent
        // allows them. Failures go to AdResultCallback with this activity, the consent object and
        // 0.
        consentInformation.requestConsentInfoUpdate(this, consentParams, () -> {
            if (consentInformation.canRequestAds()) {
                initAds();
            }
        }, new AdResultCallback(this, consentInformation, 0));

        // Consent stored from earlier sessions may already allow ads, so ads can start without
        // waiting for the update. If the callback fires too, initAds ignores the second call.
        if (consentInformation.canRequestAds()) {
            initAds();
        }

        CheckBox repeatBox = findViewById(R.id.repeat);
        // The lambda reads editMin and editSec when the box changes, by which time onCreate has
        // assigned them below. Checking the box sets running and enables both duration fields;
        // unchecking reverses both.
        repeatBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            running = isChecked;
            editMin.setEnabled(isChecked);
            editSec.setEnabled(isChecked);
        });

        editMin = findViewById(R.id.repeat_min);
        // Each field gets a DurationInputFilter and, after its initial read, a DurationTextWatcher
        // whose second argument is 0 for minutes and 1 for seconds.
        editMin.setFilters(new InputFilter[]{new DurationInputFilter()});
        // A blank or whitespace-only field yields "0". Otherwise the untrimmed text is kept, so "
        // 5" would stay " 5".
        if (editMin.getText().toString().trim().length() == 0) {
            lengthMin = "0";
        } else {
            lengthMin = editMin.getText().toString();
        }
        editMin.addTextChangedListener(new DurationTextWatcher(this, 0));

        editSec = findViewById(R.id.repeat_sec);
        editSec.setFilters(new InputFilter[]{new DurationInputFilter()});
        if (editSec.getText().toString().trim().length() == 0) {
            lengthSec = "0";
        } else {
            lengthSec = editSec.getText().toString();
        }
        editSec.addTextChangedListener(new DurationTextWatcher(this, 1));

        noFavoritesMsg = findViewById(R.id.noFavorites);

        // Each call needs five views: its row in the favorites list, play buttons in both lists,
        // and favorite toggles in both lists.
        LinearLayout clucksFavLayout = findViewById(R.id.gooseClucksFavorite);
        Button playGooseClucks = findViewById(R.id.playGooseClucks);
        Button playGooseClucksFav = findViewById(R.id.playGooseClucksFavorite);
        ImageButton gooseClucks = findViewById(R.id.favoriteClucks);
        ImageButton gooseClucksFav = findViewById(R.id.favoriteClucksFavorite);

        LinearLayout comeback1FavLayout = findViewById(R.id.gooseComeback1Favorite);
        Button playGooseComeback1 = findViewById(R.id.playGooseComeback1);
        Button playGooseComeback1Fav = findViewById(R.id.playGooseComeback1Favorite);
        ImageButton gooseComeback1 = findViewById(R.id.favoriteComeback1);
        ImageButton gooseComeback1Fav = findViewById(R.id.favoriteComeback1Favorite);

        LinearLayout comeback2FavLayout = findViewById(R.id.gooseComeback2Favorite);
        Button playGooseComeback2 = findViewById(R.id.playGooseComeback2);
        Button playGooseComeback2Fav = findViewById(R.id.playGooseComeback2Favorite);
        ImageButton gooseComeback2 = findViewById(R.id.favoriteComeback2);
        ImageButton gooseComeback2Fav = findViewById(R.id.favoriteComeback2Favorite);

        LinearLayout feedingFavLayout = findViewById(R.id.gooseFeedingFavorite);
        Button playGooseFeeding = findViewById(R.id.playGooseFeeding);
        Button playGooseFeedingFav = findViewById(R.id.playGooseFeedingFavorite);
        ImageButton gooseFeeding = findViewById(R.id.favoriteFeeding);
        ImageButton gooseFeedingFav = findViewById(R.id.favoriteFeedingFavorite);

        LinearLayout flockFavLayout = findViewById(R.id.gooseFlockFavorite);
        Button playGooseFlock = findViewById(R.id.playGooseFlock);
        Button playGooseFlockFav = findViewById(R.id.playGooseFlockFavorite);
        ImageButton gooseFlock = findViewById(R.id.favoriteFlock);
        ImageButton gooseFlockFav = findViewById(R.id.favoriteFlockFavorite);

        LinearLayout flyingFavLayout = findViewById(R.id.gooseFlyingFavorite);
        Button playGooseFlying = findViewById(R.id.playGooseFlying);
        Button playGooseFlyingFav = findViewById(R.id.playGooseFlyingFavorite);
        ImageButton gooseFlying = findViewById(R.id.favoriteFlying);
        ImageButton gooseFlyingFav = findViewById(R.id.favoriteFlyingFavorite);

        LinearLayout greeting1FavLayout = findViewById(R.id.gooseGreeting1Favorite);
        Button playGooseGreeting1 = findViewById(R.id.playGooseGreeting1);
        Button playGooseGreeting1Fav = findViewById(R.id.playGooseGreeting1Favorite);
        ImageButton gooseGreeting1 = findViewById(R.id.favoriteGreeting1);
        ImageButton gooseGreeting1Fav = findViewById(R.id.favoriteGreeting1Favorite);

        LinearLayout greeting2FavLayout = findViewById(R.id.gooseGreeting2Favorite);
        Button playGooseGreeting2 = findViewById(R.id.playGooseGreeting2);
        Button playGooseGreeting2Fav = findViewById(R.id.playGooseGreeting2Favorite);
        ImageButton gooseGreeting2 = findViewById(R.id.favoriteGreeting2);
        ImageButton gooseGreeting2Fav = findViewById(R.id.favoriteGreeting2Favorite);

        LinearLayout laydownFavLayout = findViewById(R.id.gooseLaydownFavorite);
        Button playGooseLaydown = findViewById(R.id.playGooseLaydown);
        Button playGooseLaydownFav = findViewById(R.id.playGooseLaydownFavorite);
        ImageButton gooseLaydown = findViewById(R.id.favoriteLaydown);
        ImageButton gooseLaydownFav = findViewById(R.id.favoriteLaydownFavorite);

        LinearLayout goose1FavLayout = findViewById(R.id.gooseGoose1Favorite);
        Button playGoose1 = findViewById(R.id.playGooseGoose1);
        Button playGoose1Fav = findViewById(R.id.playGooseGoose1Favorite);
        ImageButton gooseGoose1 = findViewById(R.id.favoriteGoose1);
        ImageButton gooseGoose1Fav = findViewById(R.id.favoriteGoose1Favorite);

        LinearLayout goose2FavLayout = findViewById(R.id.gooseGoose2Favorite);
        Button playGoose2 = findViewById(R.id.playGooseGoose2);
        Button playGoose2Fav = findViewById(R.id.playGooseGoose2Favorite);
        ImageButton gooseGoose2 = findViewById(R.id.favoriteGoose2);
        ImageButton gooseGoose2Fav = findViewById(R.id.favoriteGoose2Favorite);

        LinearLayout goose3FavLayout = findViewById(R.id.gooseGoose3Favorite);
        Button playGoose3 = findViewById(R.id.playGooseGoose3);
        Button playGoose3Fav = findViewById(R.id.playGooseGoose3Favorite);
        ImageButton gooseGoose3 = findViewById(R.id.favoriteGoose3);
        ImageButton gooseGoose3Fav = findViewById(R.id.favoriteGoose3Favorite);

        // Each flag is stored before its updateFavoriteView call, which reads all twelve fields;
        // flags not yet loaded are still false. For example, with only Goose3 saved, the first
        // eleven calls show the empty message and the Goose3 call hides it, so the final
        // visibility is correct.
        clucks = prefs.getBoolean("Clucks", false);
        updateFavoriteView(clucks, gooseClucks, gooseClucksFav, clucksFavLayout);

        comeback1 = prefs.getBoolean("Comeback1", false);
        updateFavoriteView(comeback1, gooseComeback1, gooseComeback1Fav, comeback1FavLayout);

        comeback2 = prefs.getBoolean("Comeback2", false);
        updateFavoriteView(comeback2, gooseComeback2, gooseComeback2Fav, comeback2FavLayout);

        feeding = prefs.getBoolean("Feeding", false);
        updateFavoriteView(feeding, gooseFeeding, gooseFeedingFav, feedingFavLayout);

        flock = prefs.getBoolean("Flock", false);
        updateFavoriteView(flock, gooseFlock, gooseFlockFav, flockFavLayout);

        flying = prefs.getBoolean("Flying", false);
        updateFavoriteView(flying, gooseFlying, gooseFlyingFav, flyingFavLayout);

        greeting1 = prefs.getBoolean("Greeting1", false);
        updateFavoriteView(greeting1, gooseGreeting1, gooseGreeting1Fav, greeting1FavLayout);

        greeting2 = prefs.getBoolean("Greeting2", false);
        updateFavoriteView(greeting2, gooseGreeting2, gooseGreeting2Fav, greeting2FavLayout);

        laydown = prefs.getBoolean("Laydown", false);
        updateFavoriteView(laydown, gooseLaydown, gooseLaydownFav, laydownFavLayout);

        goose1 = prefs.getBoolean("Goose1", false);
        updateFavoriteView(goose1, gooseGoose1, gooseGoose1Fav, goose1FavLayout);

        goose2 = prefs.getBoolean("Goose2", false);
        updateFavoriteView(goose2, gooseGoose2, gooseGoose2Fav, goose2FavLayout);

        goose3 = prefs.getBoolean("Goose3", false);
        updateFavoriteView(goose3, gooseGoose3, gooseGoose3Fav, goose3FavLayout);

        // Every play button gets a CallSoundListener and every toggle a CallButtonListener, each
        // built with this activity and an integer. Both toggles of one call receive the same icon
        // pair and favorites row, which are the arguments saveFavorite takes.
        playGooseClucks.setOnClickListener(new CallSoundListener(this, 15));
        playGooseClucksFav.setOnClickListener(new CallSoundListener(this, 21));
        gooseClucks.setOnClickListener(new CallButtonListener(this, gooseClucks, gooseClucksFav, clucksFavLayout, 21));
        gooseClucksFav.setOnClickListener(new CallButtonListener(this, gooseClucks, gooseClucksFav, clucksFavLayout, 22));
        playGooseComeback1.setOnClickListener(new CallSoundListener(this, 23));
        playGooseComeback1Fav.setOnClickListener(new CallSoundListener(this, 24));
        gooseComeback1.setOnClickListener(new CallButtonListener(this, gooseComeback1, gooseComeback1Fav, comeback1FavLayout, 23));
        gooseComeback1Fav.setOnClickListener(new CallButtonListener(this, gooseComeback1, gooseComeback1Fav, comeback1FavLayout, 0));
        playGooseComeback2.setOnClickListener(new CallSoundListener(this, 0));
        playGooseComeback2Fav.setOnClickListener(new CallSoundListener(this, 1));
        gooseComeback2.setOnClickListener(new CallButtonListener(this, gooseComeback2, gooseComeback2Fav, comeback2FavLayout, 1));
        gooseComeback2Fav.setOnClickListener(new CallButtonListener(this, gooseComeback2, gooseComeback2Fav, comeback2FavLayout, 2));
        playGooseFeeding.setOnClickListener(new CallSoundListener(this, 2));
        playGooseFeedingFav.setOnClickListener(new CallSoundListener(this, 3));
        gooseFeeding.setOnClickListener(new CallButtonListener(this, gooseFeeding, gooseFeedingFav, feedingFavLayout, 3));
        gooseFeedingFav.setOnClickListener(new CallButtonListener(this, gooseFeeding, gooseFeedingFav, feedingFavLayout, 4));
        playGooseFlock.setOnClickListener(new CallSoundListener(this, 4));
        playGooseFlockFav.setOnClickListener(new CallSoundListener(this, 5));
        gooseFlock.setOnClickListener(new CallButtonListener(this, gooseFlock, gooseFlockFav, flockFavLayout, 5));
        gooseFlockFav.setOnClickListener(new CallButtonListener(this, gooseFlock, gooseFlockFav, flockFavLayout, 6));
        playGooseFlying.setOnClickListener(new CallSoundListener(this, 6));
        playGooseFlyingFav.setOnClickListener(new CallSoundListener(this, 7));
        gooseFlying.setOnClickListener(new CallButtonListener(this, gooseFlying, gooseFlyingFav, flyingFavLayout, 7));
        gooseFlyingFav.setOnClickListener(new CallButtonListener(this, gooseFlying, gooseFlyingFav, flyingFavLayout, 8));
        playGooseGreeting1.setOnClickListener(new CallSoundListener(this, 8));
        playGooseGreeting1Fav.setOnClickListener(new CallSoundListener(this, 9));
        gooseGreeting1.setOnClickListener(new CallButtonListener(this, gooseGreeting1, gooseGreeting1Fav, greeting1FavLayout, 9));
        gooseGreeting1Fav.setOnClickListener(new CallButtonListener(this, gooseGreeting1, gooseGreeting1Fav, greeting1FavLayout, 10));
        playGooseGreeting2.setOnClickListener(new CallSoundListener(this, 10));
        playGooseGreeting2Fav.setOnClickListener(new CallSoundListener(this, 11));
        gooseGreeting2.setOnClickListener(new CallButtonListener(this, gooseGreeting2, gooseGreeting2Fav, greeting2FavLayout, 11));
        gooseGreeting2Fav.setOnClickListener(new CallButtonListener(this, gooseGreeting2, gooseGreeting2Fav, greeting2FavLayout, 12));
        playGooseLaydown.setOnClickListener(new CallSoundListener(this, 12));
        playGooseLaydownFav.setOnClickListener(new CallSoundListener(this, 13));
        gooseLaydown.setOnClickListener(new CallButtonListener(this, gooseLaydown, gooseLaydownFav, laydownFavLayout, 13));
        gooseLaydownFav.setOnClickListener(new CallButtonListener(this, gooseLaydown, gooseLaydownFav, laydownFavLayout, 14));
        playGoose1.setOnClickListener(new CallSoundListener(this, 14));
        playGoose1Fav.setOnClickListener(new CallSoundListener(this, 16));
        gooseGoose1.setOnClickListener(new CallButtonListener(this, gooseGoose1, gooseGoose1Fav, goose1FavLayout, 15));
        gooseGoose1Fav.setOnClickListener(new CallButtonListener(this, gooseGoose1, gooseGoose1Fav, goose1FavLayout, 16));
        playGoose2.setOnClickListener(new CallSoundListener(this, 17));
        playGoose2Fav.setOnClickListener(new CallSoundListener(this, 18));
        gooseGoose2.setOnClickListener(new CallButtonListener(this, gooseGoose2, gooseGoose2Fav, goose2FavLayout, 17));
        gooseGoose2Fav.setOnClickListener(new CallButtonListener(this, gooseGoose2, gooseGoose2Fav, goose2FavLayout, 18));
        playGoose3.setOnClickListener(new CallSoundListener(this, 19));
        playGoose3Fav.setOnClickListener(new CallSoundListener(this, 20));
        gooseGoose3.setOnClickListener(new CallButtonListener(this, gooseGoose3, gooseGoose3Fav, goose3FavLayout, 19));
        gooseGoose3Fav.setOnClickListener(new CallButtonListener(this, gooseGoose3, gooseGoose3Fav, goose3FavLayout, 20));

        // Assigned here, before any click can run playSound or cleanUp, both of which change its
        // visibility.
        stopper_wrapper = findViewById(R.id.stop_wrapper);

        Button stop = findViewById(R.id.stop_button);
        // The stop button also uses a CallSoundListener, with the integer 22.
        stop.setOnClickListener(new CallSoundListener(this, 22));
    }

    /** Starts the AdMob SDK once user consent allows loading ads. */
    public final void initAds() {
        // getAndSet returns the previous value, so only the first caller proceeds, whether that is
        // the consent callback or the direct check in onCreate. Later calls return at once.
        if (adsRequested.getAndSet(true)) return;
        // Initializes the SDK with a MobileAdsInitListener given 0, then loads the callsAdView
        // banner with a default request.
        MobileAds.initialize(this, new MobileAdsInitListener(0));

        AdView callsBanner = findViewById(R.id.callsAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        callsBanner.loadAd(adRequest);
    }

    /**
     * Sets a call's views from its stored flag at startup. A favorite gets filled bookmark icons
     * on both toggles, shows its favorites row and hides the empty message. A non-favorite leaves
     * its icons and row as the layout defines them, and shows the message only if all twelve flags
     * are false.
     */
    public final void updateFavoriteView(boolean isFavorite, ImageButton favoriteButton,
                                         ImageButton favoriteRowButton, LinearLayout wrapper) {

        if (isFavorite) {
            favoriteButton.setImageResource(R.drawable.ic_bookmark_black_36dp);
            favoriteRowButton.setImageResource(R.drawable.ic_bookmark_black_36dp);
            noFavoritesMsg.setVisibility(View.GONE);
            wrapper.setVisibility(View.VISIBLE);
        } else {
            if (!clucks && !comeback1 && !comeback2 && !feeding && !flock && !flying &&
                    !greeting1 && !greeting2 && !laydown && !goose1 && !goose2 && !goose3) {
                noFavoritesMsg.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Flips a call's favorite state and returns the new value, which the caller must store in the
     * matching field. Turning a favorite off restores the outline icons and hides its row but
     * leaves the empty message untouched; updateNoFavorites recomputes that message from the
     * fields.
     */
    public final boolean saveFavorite(boolean isFavorite, ImageButton favoriteButton,
                                      ImageButton favoriteRowButton, LinearLayout wrapper, String media) {

        if (isFavorite) {
            favoriteButton.setImageResource(R.drawable.ic_bookmark_outline_black_36dp);
            favoriteRowButton.setImageResource(R.drawable.ic_bookmark_outline_black_36dp);
            wrapper.setVisibility(View.GONE);
            isFavorite = false;
        } else {
            favoriteButton.setImageResource(R.drawable.ic_bookmark_black_36dp);
            favoriteRowButton.setImageResource(R.drawable.ic_bookmark_black_36dp);
            noFavoritesMsg.setVisibility(View.GONE);
            wrapper.setVisibility(View.VISIBLE);
            isFavorite = true;
        }

        // The new value is written under the media key. apply saves asynchronously, so the return
        // does not wait for the disk write.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(media, isFavorite);
        editor.apply();

        return isFavorite;
    }

    /**
     * Unlike updateFavoriteView, sets the empty message in both directions: visible when all
     * twelve flags are false, hidden otherwise.
     */
    public final void updateNoFavorites() {
        if (!clucks && !comeback1 && !comeback2 && !feeding && !flock && !flying &&
                !greeting1 && !greeting2 && !laydown && !goose1 && !goose2 && !goose3) {
            noFavoritesMsg.setVisibility(View.VISIBLE);
        } else {
            noFavoritesMsg.setVisibility(View.GONE);
        }
    }

    public final void playSound(Context context, String sound) {
        // cleanUp runs first, so any earlier player is released and its timer cancelled before the
        // new sound starts, and only one sound plays at a time.
        cleanUp(); // Stop everything

        // Looks up the raw resource whose name equals sound, so the string must match a file under
        // res/raw without its extension.
        final int mediaId = getResources().getIdentifier(sound, "raw",
                getPackageName());

        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        toPlay = MediaPlayer.create(context, mediaId);

        stopper_wrapper.setVisibility(View.VISIBLE);

        // When playback finishes, a TimerStartListener built with this activity takes over.
        toPlay.setOnCompletionListener(new TimerStartListener(this));

        toPlay.start();
    }

    public final void cleanUp() {
        // Stop what you are playing
        if (stopper != null)
            stopper.cancel();
        // release frees the player's native resources, and setting toPlay to null stops a later
        // cleanUp from releasing it twice.
        if (toPlay != null) {
            toPlay.release();
            toPlay = null;
        }

        // The stop bar is hidden whether or not anything was playing.
        stopper_wrapper.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases any player and cancels the timer, so no sound or countdown outlives the
        // activity.
        cleanUp();
    }
}
