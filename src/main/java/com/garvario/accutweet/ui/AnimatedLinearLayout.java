/*
 * Turns on a default LayoutTransition in the XML-inflation constructor, so adding or removing a
 * child animates the change instead of snapping into place.
 */
package com.garvario.accutweet.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose children animate as they are added and removed.
 */
public class AnimatedLinearLayout extends LinearLayout {

    public AnimatedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutTransition(new LayoutTransition());
    }
}
