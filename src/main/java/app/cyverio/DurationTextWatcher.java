/*
 * Copies the repeat delay typed into one of two CallsActivity fields into a string field on every
 * text change. Index 0 handles minutes and any other index handles seconds.
 */
package app.cyverio;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvora.goosecalls.CallsActivity;

public final class DurationTextWatcher implements TextWatcher {
    public final int index;
    public final CallsActivity activity;

    public DurationTextWatcher(CallsActivity callsActivity, int index) {
        this.index = index;
        this.activity = callsActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i = this.index;
        // This default is used by both cases when the field is blank, so this watcher never stores
        // an empty string.
        String str = "0";
        CallsActivity callsActivity = this.activity;
        switch (i) {
            case 0:
                // Whitespace-only text also counts as blank and stores "0". Otherwise the full
                // untrimmed text is stored.
                if (callsActivity.editMin.getText().toString().trim().length() != 0) {
                    str = callsActivity.editMin.getText().toString();
                }
                callsActivity.lengthMin = str;
                return;
            default:
                if (callsActivity.editSec.getText().toString().trim().length() != 0) {
                    str = callsActivity.editSec.getText().toString();
                }
                callsActivity.lengthSec = str;
                return;
        }
    }
}
