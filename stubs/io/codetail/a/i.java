// Stand-in for the circular reveal library's ViewAnimationUtils: the framework's circular reveal.
package io.codetail.a;

import android.view.View;

public class i {

    /**
     * A circle centred on (centerX, centerY) in the view, growing from startRadius to endRadius.
     */
    public static e a(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new e(view, centerX, centerY, startRadius, endRadius);
    }
}
