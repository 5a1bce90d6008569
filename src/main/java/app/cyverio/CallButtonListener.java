/*
 * Handles a click on a call's favorite toggle by routing it, through a fixed index, to one of the
 * CallsActivity favorite fields and its matching key string. Each click hands the field's current
 * value, the two toggle buttons, the favorites row and the key to saveFavorite, writes whatever it
 * returns back into that same field, then calls updateNoFavorites. The favorite values live only
 * in the activity's fields, so two listeners built with paired indices read what the other one
 * last wrote. The field is written before updateNoFavorites runs, so that call sees the new value.
 */
package app.cyverio;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.calvora.goosecalls.CallsActivity;

/**
 * Click handler for the favorite toggle of one call row. The index picks which favorite field and
 * key the click updates. The buttons are the call's favorite toggles in the main list and in its
 * favorites row, and the layout is that favorites row.
 */
public final class CallButtonListener implements View.OnClickListener {
    /**
     * Set once at construction, so a listener always toggles the same favorite. It fixes both the
     * activity field and the key string used on every click.
     */
    public final int index;
    /**
     * The activity whose favorite fields are read and overwritten on every click, and whose
     * updateNoFavorites is called afterwards.
     */
    public final CallsActivity activity;
    /**
     * Passed to saveFavorite as its second argument on each click. The listener never reads or
     * changes it itself.
     */
    public final ImageButton favoriteButton;
    /**
     * Passed as the third argument, right after favoriteButton. Swapping the two at construction
     * would swap the positions saveFavorite receives them in.
     */
    public final ImageButton favoriteRowButton;
    /**
     * Handed to saveFavorite unchanged as its last view argument. The listener never reads it.
     */
    public final LinearLayout favoriteRow;

    /**
     * The two ImageButtons and the layout are stored as given and passed unchanged to saveFavorite
     * on every click, so they must belong to the same call as the index.
     */
    public CallButtonListener(CallsActivity activity, ImageButton favoriteButton, ImageButton favoriteRowButton, LinearLayout favoriteRow, int index) {
        this.index = index;
        this.activity = activity;
        this.favoriteButton = favoriteButton;
        this.favoriteRowButton = favoriteRowButton;
        this.favoriteRow = favoriteRow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CallsActivity callsActivity = this.activity;
        // Each index belongs to one call row; pairs of indices toggle the same favorite.
        switch (i) {
            case 0:
                ImageButton imageButton = this.favoriteButton;
                ImageButton imageButton2 = this.favoriteRowButton;
                LinearLayout linearLayout = this.favoriteRow;
                // The current comeback1 goes in and the returned value replaces it, so
                // saveFavorite alone decides the new state. Apart from the default, no other index
                // uses this field.
                callsActivity.comeback1 = callsActivity.saveFavorite(callsActivity.comeback1, imageButton, imageButton2, linearLayout, "Comeback1");
                // Runs only after the field has been written, so it works from the updated value.
                // Every case ends with this same call.
                callsActivity.updateNoFavorites();
                return;
            case 1:
                ImageButton imageButton3 = this.favoriteButton;
                ImageButton imageButton4 = this.favoriteRowButton;
                LinearLayout linearLayout2 = this.favoriteRow;
                // The field name and the key string go together. Changing one without the other in
                // either case 1 or case 2 would make the in-memory field and the stored key refer
                // to different favorites.
                callsActivity.comeback2 = callsActivity.saveFavorite(callsActivity.comeback2, imageButton3, imageButton4, linearLayout2, "Comeback2");
                callsActivity.updateNoFavorites();
                return;
            case 2:
                ImageButton imageButton5 = this.favoriteButton;
                ImageButton imageButton6 = this.favoriteRowButton;
                LinearLayout linearLayout3 = this.favoriteRow;
                // Same field and key as index 1. Either listener changes the one shared
                // "Comeback2" state, and both pass the same views.
                callsActivity.comeback2 = callsActivity.saveFavorite(callsActivity.comeback2, imageButton5, imageButton6, linearLayout3, "Comeback2");
                callsActivity.updateNoFavorites();
                return;
            case 3:
                ImageButton imageButton7 = this.favoriteButton;
                ImageButton imageButton8 = this.favoriteRowButton;
                LinearLayout linearLayout4 = this.favoriteRow;
                // Indices 3 and 4 both read and write feeding under "Feeding". A click on
                // either toggles the state seen by both.
                callsActivity.feeding = callsActivity.saveFavorite(callsActivity.feeding, imageButton7, imageButton8, linearLayout4, "Feeding");
                callsActivity.updateNoFavorites();
                return;
            case 4:
                ImageButton imageButton9 = this.favoriteButton;
                ImageButton imageButton10 = this.favoriteRowButton;
                LinearLayout linearLayout5 = this.favoriteRow;
                // Case 4 repeats case 3 line for line. A change to the Feeding field or key has to
                // be made in both cases.
                callsActivity.feeding = callsActivity.saveFavorite(callsActivity.feeding, imageButton9, imageButton10, linearLayout5, "Feeding");
                callsActivity.updateNoFavorites();
                return;
            case 5:
                ImageButton imageButton11 = this.favoriteButton;
                ImageButton imageButton12 = this.favoriteRowButton;
                LinearLayout linearLayout6 = this.favoriteRow;
                // Indices 5 and 6 toggle flock under the "Flock" key. An edit to one of these
                // cases needs the same edit in the other.
                callsActivity.flock = callsActivity.saveFavorite(callsActivity.flock, imageButton11, imageButton12, linearLayout6, "Flock");
                callsActivity.updateNoFavorites();
                return;
            case 6:
                ImageButton imageButton13 = this.favoriteButton;
                ImageButton imageButton14 = this.favoriteRowButton;
                LinearLayout linearLayout7 = this.favoriteRow;
                callsActivity.flock = callsActivity.saveFavorite(callsActivity.flock, imageButton13, imageButton14, linearLayout7, "Flock");
                callsActivity.updateNoFavorites();
                return;
            case 7:
                ImageButton imageButton15 = this.favoriteButton;
                ImageButton imageButton16 = this.favoriteRowButton;
                LinearLayout linearLayout8 = this.favoriteRow;
                // Indices 7 and 8 share flying and "Flying". This follows the pairing used
                // for every call from index 1 up to 22.
                callsActivity.flying = callsActivity.saveFavorite(callsActivity.flying, imageButton15, imageButton16, linearLayout8, "Flying");
                callsActivity.updateNoFavorites();
                return;
            case 8:
                ImageButton imageButton17 = this.favoriteButton;
                ImageButton imageButton18 = this.favoriteRowButton;
                LinearLayout linearLayout9 = this.favoriteRow;
                callsActivity.flying = callsActivity.saveFavorite(callsActivity.flying, imageButton17, imageButton18, linearLayout9, "Flying");
                callsActivity.updateNoFavorites();
                return;
            case 9:
                ImageButton imageButton19 = this.favoriteButton;
                ImageButton imageButton20 = this.favoriteRowButton;
                LinearLayout linearLayout10 = this.favoriteRow;
                // Indices 9 and 10 share greeting1 and "Greeting1". Indices 11 and 12 below use
                // greeting2 and "Greeting2", so the two greeting favorites stay separate.
                callsActivity.greeting1 = callsActivity.saveFavorite(callsActivity.greeting1, imageButton19, imageButton20, linearLayout10, "Greeting1");
                callsActivity.updateNoFavorites();
                return;
            case 10:
                ImageButton imageButton21 = this.favoriteButton;
                ImageButton imageButton22 = this.favoriteRowButton;
                LinearLayout linearLayout11 = this.favoriteRow;
                callsActivity.greeting1 = callsActivity.saveFavorite(callsActivity.greeting1, imageButton21, imageButton22, linearLayout11, "Greeting1");
                callsActivity.updateNoFavorites();
                return;
            case 11:
                ImageButton imageButton23 = this.favoriteButton;
                ImageButton imageButton24 = this.favoriteRowButton;
                LinearLayout linearLayout12 = this.favoriteRow;
                callsActivity.greeting2 = callsActivity.saveFavorite(callsActivity.greeting2, imageButton23, imageButton24, linearLayout12, "Greeting2");
                callsActivity.updateNoFavorites();
                return;
            case 12:
                ImageButton imageButton25 = this.favoriteButton;
                ImageButton imageButton26 = this.favoriteRowButton;
                LinearLayout linearLayout13 = this.favoriteRow;
                callsActivity.greeting2 = callsActivity.saveFavorite(callsActivity.greeting2, imageButton25, imageButton26, linearLayout13, "Greeting2");
                callsActivity.updateNoFavorites();
                return;
            case 13:
                ImageButton imageButton27 = this.favoriteButton;
                ImageButton imageButton28 = this.favoriteRowButton;
                LinearLayout linearLayout14 = this.favoriteRow;
                // Indices 13 and 14 both read and write laydown under "Laydown".
                callsActivity.laydown = callsActivity.saveFavorite(callsActivity.laydown, imageButton27, imageButton28, linearLayout14, "Laydown");
                callsActivity.updateNoFavorites();
                return;
            case 14:
                ImageButton imageButton29 = this.favoriteButton;
                ImageButton imageButton30 = this.favoriteRowButton;
                LinearLayout linearLayout15 = this.favoriteRow;
                callsActivity.laydown = callsActivity.saveFavorite(callsActivity.laydown, imageButton29, imageButton30, linearLayout15, "Laydown");
                callsActivity.updateNoFavorites();
                return;
            case 15:
                ImageButton imageButton31 = this.favoriteButton;
                ImageButton imageButton32 = this.favoriteRowButton;
                LinearLayout linearLayout16 = this.favoriteRow;
                // Indices 15 and 16 share goose1 under "Goose1". 17–18 and 19–20 do the
                // same for Goose2 and Goose3.
                callsActivity.goose1 = callsActivity.saveFavorite(callsActivity.goose1, imageButton31, imageButton32, linearLayout16, "Goose1");
                callsActivity.updateNoFavorites();
                return;
            case 16:
                ImageButton imageButton33 = this.favoriteButton;
                ImageButton imageButton34 = this.favoriteRowButton;
                LinearLayout linearLayout17 = this.favoriteRow;
                callsActivity.goose1 = callsActivity.saveFavorite(callsActivity.goose1, imageButton33, imageButton34, linearLayout17, "Goose1");
                callsActivity.updateNoFavorites();
                return;
            case 17:
                ImageButton imageButton35 = this.favoriteButton;
                ImageButton imageButton36 = this.favoriteRowButton;
                LinearLayout linearLayout18 = this.favoriteRow;
                callsActivity.goose2 = callsActivity.saveFavorite(callsActivity.goose2, imageButton35, imageButton36, linearLayout18, "Goose2");
                callsActivity.updateNoFavorites();
                return;
            case 18:
                ImageButton imageButton37 = this.favoriteButton;
                ImageButton imageButton38 = this.favoriteRowButton;
                LinearLayout linearLayout19 = this.favoriteRow;
                callsActivity.goose2 = callsActivity.saveFavorite(callsActivity.goose2, imageButton37, imageButton38, linearLayout19, "Goose2");
                callsActivity.updateNoFavorites();
                return;
            case 19:
                ImageButton imageButton39 = this.favoriteButton;
                ImageButton imageButton40 = this.favoriteRowButton;
                LinearLayout linearLayout20 = this.favoriteRow;
                callsActivity.goose3 = callsActivity.saveFavorite(callsActivity.goose3, imageButton39, imageButton40, linearLayout20, "Goose3");
                callsActivity.updateNoFavorites();
                return;
            case 20:
                ImageButton imageButton41 = this.favoriteButton;
                ImageButton imageButton42 = this.favoriteRowButton;
                LinearLayout linearLayout21 = this.favoriteRow;
                callsActivity.goose3 = callsActivity.saveFavorite(callsActivity.goose3, imageButton41, imageButton42, linearLayout21, "Goose3");
                callsActivity.updateNoFavorites();
                return;
            case 21:
                ImageButton imageButton43 = this.favoriteButton;
                ImageButton imageButton44 = this.favoriteRowButton;
                LinearLayout linearLayout22 = this.favoriteRow;
                // Indices 21 and 22 share clucks and "Clucks". Index 22 is the highest index with
                // its own case.
                callsActivity.clucks = callsActivity.saveFavorite(callsActivity.clucks, imageButton43, imageButton44, linearLayout22, "Clucks");
                callsActivity.updateNoFavorites();
                return;
            case 22:
                ImageButton imageButton45 = this.favoriteButton;
                ImageButton imageButton46 = this.favoriteRowButton;
                LinearLayout linearLayout23 = this.favoriteRow;
                callsActivity.clucks = callsActivity.saveFavorite(callsActivity.clucks, imageButton45, imageButton46, linearLayout23, "Clucks");
                callsActivity.updateNoFavorites();
                return;
            default:
                ImageButton imageButton47 = this.favoriteButton;
                ImageButton imageButton48 = this.favoriteRowButton;
                LinearLayout linearLayout24 = this.favoriteRow;
                // The default behaves like index 0: it toggles comeback1 under
                // "Comeback1". Any index outside 0–22 therefore acts on that favorite.
                callsActivity.comeback1 = callsActivity.saveFavorite(callsActivity.comeback1, imageButton47, imageButton48, linearLayout24, "Comeback1");
                callsActivity.updateNoFavorites();
                // Each case returns right after updateNoFavorites, so no case falls through into
                // the next one.
                return;
        }
    }
}
