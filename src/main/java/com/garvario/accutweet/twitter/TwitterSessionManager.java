/*
 * A Fabric kit that keeps no session state of its own: it sets up the Twitter core in onCreate,
 * then reads and clears the session through the store reached by af.c().k(). Other code reaches it
 * through the static getInstance, so it must be registered with Fabric before any session call.
 */
package com.garvario.accutweet.twitter;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.af;
import com.twitter.sdk.android.core.aj;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/**
 * The Twitter kit. Fabric.with hands it the context, which starts the Twitter core; the signed-in
 * session is then read from the core's session store, which the sign-in fills and which outlives
 * restarts.
 */
public class TwitterSessionManager extends Kit {

    private final TwitterAuthConfig authConfig;

    public TwitterSessionManager(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    /**
     * Works once Fabric.with has registered the kit.
     */
    public static TwitterSessionManager getInstance() {
        return Fabric.getKit(TwitterSessionManager.class);
    }

    @Override
    protected void onCreate(Context context) {
        // Kit's own setup runs first, then af.initialize with the same context.
        super.onCreate(context);
        af.initialize(context);
    }

    /**
     * The signed-in user's session, or null when nobody is signed in.
     */
    public aj getActiveSession() {
        return af.c().k().getActiveSession();
    }

    public void clearSession() {
        af.c().k().clearActiveSession();
    }
}
