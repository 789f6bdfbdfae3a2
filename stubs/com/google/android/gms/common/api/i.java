// Stand-in for Google Play services' API client: connecting always succeeds here, answered
// later on the main thread.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class i {
    private final Handler mainHandler;
    private final List<l> connectionCallbacks;
    private boolean connected;

    i(Context context, List<l> connectionCallbacks) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
    }

    /**
     * Connects; the callbacks hear of it on the main thread, unless c() comes first.
     */
    public void b() {
        connected = true;
        // Each b() posts its own notice, so two calls notify twice; GoogleApiClient's connect does
        // nothing while already connecting or connected.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    for (l callbacks : connectionCallbacks) {
                        callbacks.a((Bundle) null);
                    }
                }
            }
        });
    }

    public void c() {
        connected = false;
    }
}
