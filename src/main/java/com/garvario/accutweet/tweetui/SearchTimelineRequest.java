/*
 * fetch sends the query, count and olderThanId to TwitterService.search and wraps the callback in
 * SearchPageCallback, so callers get TweetListResponse pages. The constructor is package-private,
 * so code outside the package builds one through SearchTimelineRequestBuilder.
 */
package com.garvario.accutweet.tweetui;

import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.services.TwitterService;

import java.io.Serializable;

/**
 * A search query and its page size. Serializable, so the last feed can be stored in a file.
 */
public class SearchTimelineRequest implements Serializable {

    final String query;
    /**
     * The page size. TweetTimelineAdapter compares each page's length with it to decide whether to
     * keep paging.
     */
    final int count;

    SearchTimelineRequest(String query, int count) {
        this.query = query;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Fetches one page of results: the newest when olderThanId is null, else those older than it.
     */
    public void fetch(Long olderThanId, f<TweetListResponse<n>> callback) {
        TwitterService.getInstance().search(query, count, olderThanId, new SearchPageCallback(callback));
    }
}
