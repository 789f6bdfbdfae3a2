// Stand-in for Google Maps' map fragment: shows a plain view as the map surface and hands its
// one map object to callers once the main looper gets to it.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the framework Fragment, while Maps' SupportMapFragment extends the support library's
 * Fragment.
 */
public class SupportMapFragment extends Fragment {
    private final c map = new c();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    /**
     * Hands the map to the callback later on the main thread, never inside this call.
     */
    public void a(final g callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(map);
            }
        });
    }

    public c getMap() {
        return map;
    }
}
