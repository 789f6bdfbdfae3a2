/*
 * Rate button handler for the settings screen. It sends an Answers event tagged with the session's
 * username, then opens the Play Store through RateRunnable after a delay.
 */
package com.garvario.accutweet.activity;

import android.os.Handler;
import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.garvario.accutweet.twitter.TwitterSessionManager;

class RateClickListener implements View.OnClickListener {
    final SettingsActivity settingsActivity;
    RateClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity=settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Needs an active session. Its username is passed on first, and RateRunnable
        // runs 200 ms later on this thread's looper.
        Answers.getInstance().a(new com.a.a.a.aa().a("Username",TwitterSessionManager.getInstance().getActiveSession().d()));
        // RateRunnable reads settingsActivity back from this listener when it fires.
        new Handler().postDelayed(new RateRunnable(this),200);

    }
}
