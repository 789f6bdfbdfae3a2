/*
 * Starts the reveal animation from the given start point just before the reveal view's first draw,
 * then removes itself so the reveal runs once.
 */
package com.garvario.accutweet.activity;

import android.view.ViewTreeObserver;

class RevealPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final MapActivity activity;
    final int[] startLocation;

    RevealPreDrawListener(MapActivity mapActivity, int[] startingLocation) {
        this.activity=mapActivity;
        this.startLocation=startingLocation;
    }

    @Override
    public boolean onPreDraw() {
        activity.revealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.revealBackground.startReveal(startLocation);
        // Returning true lets the pending draw go ahead.
        return true;
    }

}
