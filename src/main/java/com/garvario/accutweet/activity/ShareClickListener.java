/*
 * Click handler that passes the settings screen's share button to SettingsActivity.shareApp.
 * shareApp runs on every click, with or without a session; only the event send is skipped when
 * there is none.
 */
package com.garvario.accutweet.activity;

import android.view.View;

import com.a.a.a.aq;
import com.crashlytics.android.answers.Answers;
import com.garvario.accutweet.twitter.TwitterSessionManager;
import com.twitter.sdk.android.core.aj;

class ShareClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    ShareClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // The event is logged with the username before shareApp runs, when a session is active
        // to read the username from.
        aj session = TwitterSessionManager.getInstance().getActiveSession();
        if (session != null) {
            Answers.getInstance().a(new aq().a("Username", session.d()));
        }
        activity.shareApp();
    }
}
