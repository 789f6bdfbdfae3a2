/*
 * Starts from the picker's action string. Each setter writes one extra into the inherited field a
 * and returns the builder itself, so the calls chain before a(Activity) delegates to the
 * superclass to produce the Intent.
 */
package com.google.android.gms.location.places.a;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds the intent that opens the place picker of Google Play services.
 */
public class b extends e {

    public b(int mode) {
        super("com.google.android.gms.location.places.ui.PICK_PLACE");
        this.a.putExtra("mode", mode);
    }

    public b a(LatLngBounds bounds) {
        this.a.putExtra("bounds", bounds);
        return this;
    }

    public b a(AutocompleteFilter filter) {
        this.a.putExtra("filter", filter);
        return this;
    }

    public b a(String initialQuery) {
        this.a.putExtra("initial_query", initialQuery);
        return this;
    }

    /**
     * The overloads differ only by parameter type: a(int) sets origin, while the constructor's
     * mode stays under its own key.
     */
    public b a(int origin) {
        this.a.putExtra("origin", origin);
        return this;
    }

    @Override
    public Intent a(Activity activity) throws com.google.android.gms.common.c, com.google.android.gms.common.d {
        return super.a(activity);
    }
}
