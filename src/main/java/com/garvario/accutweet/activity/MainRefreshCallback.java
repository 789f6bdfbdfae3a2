/*
 * Ends a refresh started by MainRefreshListener, reaching the activity through parent. The ag
 * override shows the no-connection view; the x override hides it and shows a "refreshed" snackbar.
 */
package com.garvario.accutweet.activity;

import com.garvario.accutweet.tweetui.TweetListResponse;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class MainRefreshCallback extends f<TweetListResponse<n>> {

    final MainRefreshListener parent;

    MainRefreshCallback(MainRefreshListener mainRefreshListener) {
        this.parent = mainRefreshListener;
    }

    @Override
    public void a(ag exception) {
        exception.printStackTrace();
        parent.activity.showNoConnection();
        // Both overrides call setRefreshing(false); without it the refresh indicator would stay
        // visible after either outcome.
        parent.activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void a(x<TweetListResponse<n>> result) {
        parent.activity.hideNoConnection();
        parent.activity.showSnackbar("refreshed");
        parent.activity.refreshLayout.setRefreshing(false);
    }
}
