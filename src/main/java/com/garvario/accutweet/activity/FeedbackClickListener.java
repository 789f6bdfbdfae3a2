/*
 * Handles the feedback button by deferring the work to FeedbackRunnable, which reaches the
 * settings activity through this listener's activity field.
 */
package com.garvario.accutweet.activity;

import android.os.Handler;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    FeedbackClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // The Handler binds to the looper of the thread handling the click; the feedback email opens after
        // 200 ms.
        new Handler().postDelayed(new FeedbackRunnable(this),  200);
    }
}
