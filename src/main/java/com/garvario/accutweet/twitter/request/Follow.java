/*
 * Thin wrapper that keeps a session and passes each call to TwitterService along with it.
 * getService returns this same object, so calls read as getService().create(...).
 */
package com.garvario.accutweet.twitter.request;

import com.twitter.sdk.android.core.a.r;
import com.twitter.sdk.android.core.aj;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.services.TwitterService;

/**
 * Follows and unfollows users by screen name as the session's user.
 */
public class Follow {

    private final aj session;

    public Follow(aj session) {
        this.session = session;
    }

    public Follow getService() {
        return this;
    }

    public void create(String screenName, Long userId, boolean follow, f<r> callback) {
        // The callback goes straight to the service, so its answer arrives unwrapped.
        TwitterService.getInstance().follow(session, screenName, callback);
    }

    public void destroy(String screenName, Long userId, f<r> callback) {
        TwitterService.getInstance().unfollow(session, screenName, callback);
    }
}
