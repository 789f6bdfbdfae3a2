// Stand-in for the circular reveal library's SupportAnimator: wraps the framework's circular
// reveal Animator.
package io.codetail.a;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewAnimationUtils;

public class e {

    private final View view;
    private final int centerX;
    private final int centerY;
    private final float startRadius;
    private final float endRadius;
    private final Animator animator;

    e(View view, int centerX, int centerY, float startRadius, float endRadius) {
        this.view = view;
        this.centerX = centerX;
        this.centerY = centerY;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        // Always uses the framework reveal, which needs API 21, unlike the library, which also
        // animates views on older Android versions.
        this.animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY,
                startRadius, endRadius);
    }

    public void start() {
        animator.start();
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    /**
     * Adds a listener.
     */
    public void a(final f listener) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.c();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.d();
            }
        });
    }

    /**
     * The same reveal run backwards, with this one's interpolator and duration but no listeners.
     */
    public e a() {
        e reversed = new e(view, centerX, centerY, endRadius, startRadius);
        if (animator.getInterpolator() != null) {
            reversed.setInterpolator(animator.getInterpolator());
        }
        reversed.setDuration(animator.getDuration());
        return reversed;
    }
}
