package com.garvario.accutweet.activity;

import android.widget.CompoundButton;

class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    SettingsCheckedChangeListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the switch state to the int setEnabled takes: 1 when checked, 0 when unchecked.
        if (isChecked) {
            activity.analyticsSetting.setEnabled(1);
        } else {
            activity.analyticsSetting.setEnabled(0);
        }
    }
}
