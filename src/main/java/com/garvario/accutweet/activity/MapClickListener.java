/*
 * Map callback that makes the passed point the selection through placeMarker and leaves the camera
 * where it is.
 */
package com.garvario.accutweet.activity;

import com.google.android.gms.maps.model.LatLng;

class MapClickListener implements com.google.android.gms.maps.e{
    final MapActivity activity;
    MapClickListener(MapActivity mapActivity) {
        this.activity=mapActivity;
    }

    @Override
    public void a(LatLng latLng) {
        activity.placeMarker(latLng);
    }
}
