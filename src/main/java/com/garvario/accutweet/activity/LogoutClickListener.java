/*
 * Click handler for the settings screen that hands logout to the activity's confirmation dialog,
 * so the click itself touches no session.
 */
package com.garvario.accutweet.activity;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {

    final SettingsActivity settingsActivity;

    LogoutClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing itself beyond opening the confirmation dialog.
        settingsActivity.showLogoutDialog();
    }
}
