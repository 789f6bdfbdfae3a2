// Stand-in for Google Maps' map click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public interface e {
    void a(LatLng latLng);
}
