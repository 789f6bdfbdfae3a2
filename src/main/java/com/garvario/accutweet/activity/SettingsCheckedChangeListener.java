package com.garvario.accutweet.activity;

import android.widget.CompoundButton;

class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    SettingsCheckedChangeListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the switch state to the unit: kilometers when checked, miles when unchecked.
        if (isChecked) {
            activity.prefs.setUnit(SettingsActivity.UNIT_KILOMETERS);
        } else {
            activity.prefs.setUnit(SettingsActivity.UNIT_MILES);
        }
    }
}
