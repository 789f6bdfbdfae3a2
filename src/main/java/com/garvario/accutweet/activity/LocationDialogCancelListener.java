/*
 * Dialog button handler for MapActivity. Whichever button index arrives, it closes the dialog,
 * stops following the location and hides the loader.
 */
package com.garvario.accutweet.activity;

import android.content.DialogInterface;

class LocationDialogCancelListener implements DialogInterface.OnClickListener{
    final MapActivity activity;

    LocationDialogCancelListener(MapActivity mapActivity) {
        this.activity=mapActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Cleared so a later fix doesn't move the marker after the user declined.
        activity.followLocation=false;
        activity.hideLoader();
    }
}
