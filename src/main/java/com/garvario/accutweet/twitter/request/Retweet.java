/*
 * Wrapper of the same shape as Follow and Like. Every call carries the session fixed at
 * construction, getService returns this object, and each callback goes straight to TwitterService.
 */
package com.garvario.accutweet.twitter.request;

import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.aj;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.services.TwitterService;

/**
 * Retweets as the session's user. create answers the new retweet status; destroy takes that
 * status's id and deletes it.
 */
public class Retweet {

    /**
     * Fixed at construction, so acting as another user needs a new Retweet.
     */
    private final aj session;

    public Retweet(aj session) {
        this.session = session;
    }

    public Retweet getService() {
        return this;
    }

    public void create(long id, boolean trimUser, f<n> callback) {
        TwitterService.getInstance().retweet(session, id, callback);
    }

    public void destroy(long retweetId, boolean trimUser, f<n> callback) {
        TwitterService.getInstance().unretweet(session, retweetId, callback);
    }
}
