// Stand-in for Google Places' place: a name and a position.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface b {
    CharSequence a();

    LatLng b();
}
