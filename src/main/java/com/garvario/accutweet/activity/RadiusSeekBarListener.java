/*
 * Drives the radius seek bar. Each progress change updates radiusInUnits, radiusMeters and the
 * label right away. Releasing the thumb animates the circle from displayedRadius to the new meter
 * radius over 300 ms through RadiusAnimatorListener.
 */
package com.garvario.accutweet.activity;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.SeekBar;

import com.garvario.accutweet.AppUtils;

class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MapActivity activity;
    RadiusSeekBarListener(MapActivity mapActivity) {
        this.activity=mapActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress 0 maps to 1, so a thumb at the far left still gives one unit: 1 km is 1000 m,
        // and 1 mile is 1609 m.
        if(progress==0){
            progress=1;
        }
        activity.radiusInUnits =progress;
        activity.radiusMeters=activity.convertRadius(progress);
        if(activity.radiusCircle !=null){
        }
        activity.radiusText.setText(progress+" "+AppUtils.getUnitLabel(activity.context));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        ValueAnimator valueAnimator=ValueAnimator.ofInt(activity.displayedRadius,activity.radiusMeters);
        valueAnimator.setDuration(300);
        valueAnimator.setEvaluator(new IntEvaluator());
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new RadiusAnimatorListener(this));
        valueAnimator.start();
        // Stored right after start, so a second release during the animation starts from this
        // target rather than from the size on screen.
        activity.displayedRadius =activity.radiusMeters;

    }
}
