package com.garvario.accutweet.activity;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {

    final SettingsActivity settingsActivity;

    SettingsClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing itself beyond opening the confirmation dialog.
        settingsActivity.showLogoutDialog();
    }
}
