/*
 * Sits between the service's list callback and the timeline's page callback. A successful list is
 * wrapped in a TweetListResponse inside a new x, and a failure is passed through as is.
 */
package com.garvario.accutweet.tweetui;

import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

import java.util.List;

/**
 * Hands the service's search answer on as one page.
 */
class SearchPageCallback extends f<List<n>> {

    final f<TweetListResponse<n>> callback;

    SearchPageCallback(f<TweetListResponse<n>> callback) {
        this.callback = callback;
    }

    @Override
    public void a(x<List<n>> result) {
        callback.a(new x<>(new TweetListResponse<>(result.a)));
    }

    @Override
    public void a(ag exception) {
        callback.a(exception);
    }
}
