/*
 * On each frame of the seek bar's radius animation, it passes the animated meter value to
 * radiusCircle. It then recenters the camera on selectedLocation, which recomputes the zoom from
 * the circle every frame.
 */
package com.garvario.accutweet.activity;

import android.animation.ValueAnimator;

class RadiusAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final RadiusSeekBarListener seekListener;
    RadiusAnimatorListener(RadiusSeekBarListener radiusSeekBarListener) {
        this.seekListener=radiusSeekBarListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (Integer) animation.getAnimatedValue();
        seekListener.activity.radiusCircle.a(animatedValue);
        seekListener.activity.moveCamera(seekListener.activity.selectedLocation);
    }
}
