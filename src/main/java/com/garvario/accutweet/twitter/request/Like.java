/*
 * Same shape as Follow, for likes. The session given at construction goes with every favorite and
 * unfavorite call, and the tweet id goes through as given.
 */
package com.garvario.accutweet.twitter.request;

import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.aj;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.services.TwitterService;

/**
 * Favourites and unfavourites tweets as the session's user.
 */
public class Like {

    private final aj session;

    public Like(aj session) {
        this.session = session;
    }

    public Like getService() {
        return this;
    }

    public void create(long id, boolean includeEntities, f<n> callback) {
        // The callback goes straight to the service, so its answer isn't wrapped here.
        TwitterService.getInstance().favorite(session, id, callback);
    }

    public void destroy(long id, boolean includeEntities, f<n> callback) {
        TwitterService.getInstance().unfavorite(session, id, callback);
    }
}
