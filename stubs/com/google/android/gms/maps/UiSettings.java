// Stand-in for Google Maps' UI settings: the flag for the my-location and zoom controls.
package com.google.android.gms.maps;

public class UiSettings {
    private boolean controlsEnabled = true;

    UiSettings() {
    }

    public void a(boolean enabled) {
        controlsEnabled = enabled;
    }
}
