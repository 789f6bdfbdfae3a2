/*
 * Positive button of the location dialog. It starts the system location settings screen from the
 * given activity with request code 0, then dismisses the dialog.
 */
package com.garvario.accutweet.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenLocationSettingsListener implements DialogInterface.OnClickListener{
    final MapActivity mapActivity;
    final Activity activity;

    OpenLocationSettingsListener(MapActivity mapActivity, Activity activity) {
        this.mapActivity=mapActivity;
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog,int id) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),0);
        dialog.dismiss();
    }
}
