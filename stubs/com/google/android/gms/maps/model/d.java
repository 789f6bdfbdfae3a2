// Stand-in for Google Maps' circle: one drawn on the map from its options, whose radius can change.
package com.google.android.gms.maps.model;

public class d {
    private final LatLng center;
    private double radius;

    public d(CircleOptions options) {
        this.center = options.center;
        this.radius = options.radius;
    }

    /**
     * Sets the radius in metres.
     */
    public void a(double radius) {
        this.radius = radius;
    }

    /**
     * The radius in metres.
     */
    public double a() {
        return radius;
    }

    public LatLng getCenter() {
        return center;
    }
}
