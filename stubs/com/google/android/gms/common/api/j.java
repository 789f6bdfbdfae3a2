// Stand-in for Google Play services' API client builder.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class j {
    private final Context context;
    private final List<Api> apis = new ArrayList<>();
    private final List<l> connectionCallbacks = new ArrayList<>();

    public j(Context context) {
        this.context = context;
    }

    public j a(Api api) {
        apis.add(api);
        return this;
    }

    public j a(l callbacks) {
        connectionCallbacks.add(callbacks);
        return this;
    }

    /**
     * A connection never fails here, so the listener is never called.
     */
    public j a(m listener) {
        return this;
    }

    /**
     * Builds the client; at least one API must have been added.
     */
    public i b() {
        if (apis.isEmpty()) {
            throw new IllegalStateException("must add at least one API");
        }
        // The added APIs serve only this check; GoogleApiClient builds a connection for each.
        return new i(context, connectionCallbacks);
    }
}
