/*
 * Receives updates from the network provider requested in MapActivity.onCreate and keeps
 * MapActivity.currentLocation current. The first fix, or the first one after a GPS button press,
 * also becomes the selected location: it places the marker, moves the camera and hides the loader.
 * If the provider goes away before anything is selected, the location settings dialog is shown.
 */
package com.garvario.accutweet.activity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

class LocationUpdateListener implements LocationListener{
    final MapActivity activity;

    LocationUpdateListener(MapActivity mapActivity) {
        this.activity=mapActivity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.currentLocation=new LatLng(location.getLatitude(),location.getLongitude());
        Log.v("Location","Location changed");
        Log.v("Location","Location changed "+location.getLatitude());
        // A later fix never moves a marker the user placed unless the GPS button raised
        // followLocation; clearing the flag first means each press follows only one fix.
        if(activity.selectedLocation==null || activity.followLocation){
            activity.followLocation=false;
            LatLng latLng=new LatLng(location.getLatitude(),location.getLongitude());
            activity.selectedLocation=latLng;
            activity.placeMarker(latLng);
            activity.moveCamera(activity.selectedLocation);
            activity.hideLoader();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.v("Location","Status changed");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.v("Location","Provider enabled");
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.v("Location","Provider disabled");
        if(activity.selectedLocation==null) {
            activity.showLocationDisabledDialog(activity);
        }
    }
}
