/*
 * Forces a square shape by using the width constraint for both dimensions.
 */
package com.garvario.accutweet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An ImageButton as high as it is wide.
 */
public class SquareImageButton extends ImageButton {

    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so an exactly sized width also sets the height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
