/*
 * Receives results from the place autocomplete fragment. An error status is only logged, while for
 * a chosen place the LatLng from its b method becomes the selection and the camera moves there.
 */
package com.garvario.accutweet.activity;

import android.util.Log;

import com.google.android.gms.common.api.Status;

class PlaceSelectionListener implements com.google.android.gms.location.places.a.c{
    final MapActivity activity;

    PlaceSelectionListener(MapActivity mapActivity) {
        this.activity=mapActivity;
    }

    @Override
    public void a(Status status) {
        Log.i("Map", "An error occurred: " + status);
    }

    @Override
    public void a(com.google.android.gms.location.places.b place) {
        Log.i("Map", "Place: " + place.a());
        activity.placeMarker(place.b());
        // selectedLocation was just set by placeMarker, so the camera zooms to fit the new circle.
        activity.moveCamera(activity.selectedLocation);
    }
}
