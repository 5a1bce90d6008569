/*
 * Checks each edit against the text it would leave, accepting it by returning null and refusing it
 * by returning an empty replacement, so none of the new characters go in.
 */
package app.cyverio;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for the repeat minutes and seconds. An edit goes through only when the field's
 * resulting text is empty or a whole number from 0 to 59.
 */
public final class DurationInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Old text before the edit, then the new characters, then old text after it: "5" with a
        // "9" typed at the end gives "59", which passes, and one more "1" gives "591", which is
        // refused.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= 0 && value <= 59) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Not a whole number: refused below.
        }
        return "";
    }
}
