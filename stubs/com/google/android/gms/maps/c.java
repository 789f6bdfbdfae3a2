// Stand-in for Google Maps' map object: keeps the markers, circles and camera it is given and
// passes taps to its click listener; it draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.d;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<d> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 0;
    private e clickListener;

    /**
     * Removes all markers and circles.
     */
    public void a() {
        markers.clear();
        circles.clear();
    }

    /**
     * Returns nothing, while GoogleMap's addMarker returns the Marker it adds.
     */
    public void a(MarkerOptions marker) {
        markers.add(marker);
    }

    public d a(CircleOptions options) {
        d circle = new d(options);
        circles.add(circle);
        return circle;
    }

    public void a(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    public UiSettings b() {
        return uiSettings;
    }

    public void a(e listener) {
        clickListener = listener;
    }

    /**
     * Taps the map at latLng; nothing happens while no click listener is set.
     */
    public void click(LatLng latLng) {
        if (clickListener != null) {
            clickListener.a(latLng);
        }
    }

    /**
     * GoogleMap has no such getters; these return the live lists, so edits through them reach this
     * map.
     */
    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public List<d> getCircles() {
        return circles;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }
}
