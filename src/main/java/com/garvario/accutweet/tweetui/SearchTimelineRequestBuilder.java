/*
 * Collects a query and a page size, then build makes the request. count must be set before build,
 * because a null Integer is unboxed to int there and throws NullPointerException.
 */
package com.garvario.accutweet.tweetui;

public class SearchTimelineRequestBuilder {

    private String query;
    private Integer count;

    public SearchTimelineRequestBuilder query(String query) {
        this.query = query;
        return this;
    }

    public SearchTimelineRequestBuilder count(Integer count) {
        this.count = count;
        return this;
    }

    public SearchTimelineRequest build() {
        return new SearchTimelineRequest(query, count);
    }
}
