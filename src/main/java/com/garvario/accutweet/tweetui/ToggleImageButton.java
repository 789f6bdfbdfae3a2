/*
 * Keeps its own on flag. performClick flips it before the click listener runs, so a listener that
 * reads isToggledOn sees the new state. setToggledOn redraws by asking for a fresh drawable state,
 * which onCreateDrawableState fills in.
 */
package com.garvario.accutweet.tweetui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An ImageButton that turns on and off with each click. The on state is drawn as the checked
 * state, so a selector drawable shows it.
 */
public class ToggleImageButton extends ImageButton {

    private static final int[] STATE_ON = {android.R.attr.state_checked};
    private boolean toggledOn;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToggledOn(boolean on) {
        toggledOn = on;
        refreshDrawableState();
    }

    public boolean isToggledOn() {
        return toggledOn;
    }

    @Override
    public boolean performClick() {
        setToggledOn(!toggledOn);
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so that mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (toggledOn) {
            mergeDrawableStates(state, STATE_ON);
        }
        return state;
    }
}
