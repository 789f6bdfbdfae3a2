/*
 * Keeps the view in sticky immersive fullscreen: when a change arrives without the FULLSCREEN
 * flag, it reapplies the layout-stable, layout-fullscreen, fullscreen and immersive-sticky flags.
 */
package com.garvario.accutweet.activity;

import android.view.View;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final View view;

    SystemUiVisibilityListener(View v) {
        this.view = v;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Testing the flag first skips the reapply when fullscreen is still set.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
