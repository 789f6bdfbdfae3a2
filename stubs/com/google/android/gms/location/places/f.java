// Stand-in for Google Places' entry point: the APIs a client adds to use places.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public class f {
    public static final Api c = new Api("Places.GEO_DATA_API");
    public static final Api d = new Api("Places.PLACE_DETECTION_API");
}
