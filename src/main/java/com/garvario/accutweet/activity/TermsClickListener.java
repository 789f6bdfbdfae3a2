/*
 * On click, logs a Terms event through Answers with the active session's d() value under Username,
 * then posts TermsOpenRunnable on the calling thread's Handler to run 200 ms later.
 */
package com.garvario.accutweet.activity;

import android.os.Handler;
import android.view.View;

import com.a.a.a.s;
import com.crashlytics.android.answers.Answers;
import com.garvario.accutweet.twitter.TwitterSessionManager;

class TermsClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    TermsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        Answers.getInstance().a(new s("Terms")
                .a("Username", TwitterSessionManager.getInstance().getActiveSession().d()));
        new Handler().postDelayed(new TermsOpenRunnable(this), 200);
    }
}
