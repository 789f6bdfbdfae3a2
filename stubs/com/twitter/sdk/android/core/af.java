// Stand-in for Twitter Kit's TwitterCore: holds the session store of the signed-in user.
package com.twitter.sdk.android.core;

import android.content.Context;

public class af {
    private static af instance;
    private final SessionStore sessionStore;

    private af(Context context) {
        this.sessionStore = new SessionStore(context);
    }

    /**
     * Called when the Twitter kit is handed its context by Fabric.
     */
    public static void initialize(Context context) {
        instance = new af(context);
    }

    public static af c() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize Fabric before using the Twitter core");
        }
        return instance;
    }

    public SessionStore k() {
        return sessionStore;
    }
}
