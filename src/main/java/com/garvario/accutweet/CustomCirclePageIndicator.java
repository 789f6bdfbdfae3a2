/*
 * Draws a row of outlined circles, one per adapter page of the attached ViewPager, and one filled
 * circle at the current position. setViewPager makes this view the pager's listener, so anyone
 * else who wants the pager's callbacks must go through setOnPageChangeListener. Each callback
 * updates the drawing state and then forwards to that listener. In snap mode only the one-int a
 * moves currentPage; otherwise the three-argument a tracks position plus offset, so the fill
 * slides between circles.
 */
package com.garvario.accutweet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.dl;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle per page of the pager, the current one filled. It listens to the pager and passes
 * every page event on to its own listener.
 */
public class CustomCirclePageIndicator extends View implements dl {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private dl listener;
    private boolean snap;
    private int currentPage;
    private float pageOffset;

    public CustomCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        fillPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // This replaces any listener already on the pager, which is why every callback is
        // forwarded to listener.
        pager.setOnPageChangeListener(this);
        invalidate();
    }

    public void setOnPageChangeListener(dl pageChangeListener) {
        listener = pageChangeListener;
    }

    /**
     * With snap on, the filled circle jumps when a page is selected instead of following the
     * scroll.
     */
    public void setSnap(boolean snap) {
        this.snap = snap;
    }

    @Override
    public void a(int position) {
        if (snap) {
            currentPage = position;
            pageOffset = 0;
            invalidate();
        }
        if (listener != null) {
            listener.a(position);
        }
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        if (!snap) {
            currentPage = position;
            pageOffset = positionOffset;
            invalidate();
        }
        if (listener != null) {
            listener.a(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void b(int state) {
        if (listener != null) {
            listener.b(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Sizes come from the view's height. For a view 40 px tall the radius is 10 and the
        // circles sit 30 px apart centre to centre.
        float radius = getHeight() / 4f;
        float spacing = radius * 3;
        // Centres the row. With width 200 and 3 pages the first and last centres are 60 px apart,
        // so the first centre sits at 70.
        float left = (getWidth() - spacing * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * spacing, y, radius, strokePaint);
        }
        // Position plus fraction places the fill between circles. Page 1 at offset 0.5 draws it
        // halfway between the second and third circles.
        canvas.drawCircle(left + (currentPage + pageOffset) * spacing, y, radius, fillPaint);
    }
}
