/*
 * Dialog button handler that calls SettingsActivity.logout on every click, whatever button index
 * arrives; the dialog is not dismissed here.
 */
package com.garvario.accutweet.activity;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    ConfirmDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
