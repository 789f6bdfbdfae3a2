// Stand-in for Google Maps' bitmap descriptor factory.
package com.google.android.gms.maps.model;

public class b {
    public static BitmapDescriptor a(int resId) {
        return new BitmapDescriptor(resId);
    }
}
