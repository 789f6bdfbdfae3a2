// Stand-in for the design library's FloatingActionButton: an ImageButton that shows and hides.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the button.
     */
    public void a() {
        // Visibility changes at once here, with none of the library button's animation.
        setVisibility(VISIBLE);
    }

    /**
     * Hides the button.
     */
    public void b() {
        setVisibility(GONE);
    }
}
