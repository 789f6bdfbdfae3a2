package com.garvario.accutweet.activity;

import android.os.Handler;
import android.view.View;

class SettingsDelayedClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsDelayedClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // The Handler binds to the looper of the thread handling the click; the feedback email opens after
        // 200 ms.
        new Handler().postDelayed(new SettingsDelayedClickRunnable(this),  200);
    }
}
