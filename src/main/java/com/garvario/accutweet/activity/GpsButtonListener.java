/*
 * Handles the GPS button. When the network provider is on, it puts the marker and camera on the
 * last known position, or raises followLocation so LocationUpdateListener does this on the next
 * fix. When the provider is off, it shows the location settings dialog.
 */
package com.garvario.accutweet.activity;

import android.location.LocationManager;
import android.view.View;

class GpsButtonListener implements View.OnClickListener {
    final MapActivity activity;

    GpsButtonListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public void onClick(View v) {
        // Raised before the check so that a fix arriving later still moves the marker; it is
        // cleared again below when a position is already known.
        activity.followLocation = true;
        if (activity.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            activity.showLoader();
            if(activity.currentLocation!=null){
                activity.placeMarker(activity.currentLocation);
                activity.moveCamera(activity.currentLocation);
                activity.followLocation=false;
                activity.hideLoader();
            }
        } else {
            activity.showLocationDisabledDialog(activity);
        }
    }
}
