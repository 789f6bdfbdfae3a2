// Stand-in for Google Maps' latitude/longitude rectangle; the callers only pass it through.
package com.google.android.gms.maps.model;

import java.io.Serializable;

/**
 * Holds no corners and is Serializable; Maps' LatLngBounds holds southwest and northeast and is
 * Parcelable.
 */
public class LatLngBounds implements Serializable {
}
