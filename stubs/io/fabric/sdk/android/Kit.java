// Stand-in for Fabric's Kit: the base of the kits that Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    protected Context context;

    /**
     * Called by Fabric.with with the application context; kits that override it call super.
     */
    protected void onCreate(Context context) {
        this.context = context;
    }
}
