// Stand-in for the design library's Snackbar: shows the text briefly as a Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public class Snackbar {

    /**
     * The only length here; the text always shows as a short Toast.
     */
    public static final int LENGTH_SHORT = -1;

    private final View view;
    private final CharSequence text;

    private Snackbar(View view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        // The duration is ignored, and no parent view is searched for, unlike the library, which
        // throws when none is found.
        return new Snackbar(view, text);
    }

    /**
     * Shows the text.
     */
    public void a() {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
