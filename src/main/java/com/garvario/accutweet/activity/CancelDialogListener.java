/*
 * Dialog button handler that cancels the dialog it was clicked in, whatever button index arrives,
 * and changes no settings state.
 */
package com.garvario.accutweet.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    CancelDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
