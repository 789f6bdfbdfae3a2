/*
 * Wraps the caller's callback for one TweetTimelineAdapter load. Both outcomes first clear the
 * adapter's loading flag, which load set, so getView may start the next load. Success also adds
 * the page, replacing the rows when replace is true.
 */
package com.garvario.accutweet.twitter;

import com.garvario.accutweet.tweetui.TweetListResponse;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

/**
 * Adds a loaded page to the adapter's rows before the answer goes to the caller's callback.
 */
class TimelinePageCallback extends f<TweetListResponse<n>> {

    final TweetTimelineAdapter adapter;
    final boolean replace;
    final f<TweetListResponse<n>> answer;

    TimelinePageCallback(TweetTimelineAdapter adapter, boolean replace, f<TweetListResponse<n>> answer) {
        this.adapter = adapter;
        this.replace = replace;
        this.answer = answer;
    }

    @Override
    public void a(x<TweetListResponse<n>> result) {
        adapter.loading = false;
        // The rows change before answer runs, so the caller already sees the new count.
        adapter.addPage(result.a.items, replace);
        answer.a(result);
    }

    @Override
    public void a(ag exception) {
        adapter.loading = false;
        answer.a(exception);
    }
}
