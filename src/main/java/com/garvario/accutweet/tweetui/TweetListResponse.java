/*
 * Wraps a page's list as given, without copying it.
 */
package com.garvario.accutweet.tweetui;

import java.util.List;

/**
 * One page of a timeline.
 */
public class TweetListResponse<T> {

    public final List<T> items;

    public TweetListResponse(List<T> items) {
        this.items = items;
    }
}
