/*
 * Runs a reveal in two drawing modes. startReveal records the centre and starts an animator whose
 * updates set radius and redraw. onDraw paints a circle of that radius until the state becomes
 * revealed, and then fills the whole rectangle. Every state change goes through changeState, which
 * redraws and tells the listener only when the new state differs from the current one.
 */
package com.garvario.accutweet.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Draws a circle of the fill colour growing from a point until it covers the view. The state is
 * STATE_REVEALING while it grows and STATE_REVEALED once it covers everything.
 */
public class RevealBackgroundView extends View implements ValueAnimator.AnimatorUpdateListener {

    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_REVEALING = 1;
    public static final int STATE_REVEALED = 2;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NOT_STARTED;
    private RevealStateListener listener;
    private int centerX;
    private int centerY;
    private float radius;

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillPaintColor(int color) {
        fillPaint.setColor(color);
    }

    public void setOnStateChangeListener(RevealStateListener revealStateListener) {
        listener = revealStateListener;
    }

    public void startReveal(int[] startLocation) {
        centerX = startLocation[0];
        centerY = startLocation[1];
        changeState(STATE_REVEALING);
        // The radius reaches the farthest corner, so the last frame covers the whole view. For a
        // centre of (100, 300) in a 400 by 800 view it is hypot(300, 500) ≈ 583. Width and height
        // are read at this moment, so the view should already be laid out.
        float maxRadius = (float) Math.hypot(Math.max(centerX, getWidth() - centerX),
                Math.max(centerY, getHeight() - centerY));
        ValueAnimator animator = ValueAnimator.ofFloat(0, maxRadius);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(this);
        animator.start();
    }

    public void showRevealed() {
        changeState(STATE_REVEALED);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        radius = (Float) animation.getAnimatedValue();
        invalidate();
        // The final frame switches to the revealed state, after which onDraw fills the rectangle
        // and no longer reads radius.
        if (animation.getAnimatedFraction() >= 1f) {
            changeState(STATE_REVEALED);
        }
    }

    private void changeState(int newState) {
        if (state != newState) {
            state = newState;
            invalidate();
            if (listener != null) {
                listener.onRevealStateChanged(newState);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_REVEALED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else if (state == STATE_REVEALING) {
            canvas.drawCircle(centerX, centerY, radius, fillPaint);
        }
    }
}
