/*
 * Updates MainActivity's loading, error and footer views after a timeline page request. The ag
 * override decides by whether the adapter already holds items; the x override decides the footer
 * by the size of the returned page.
 */
package com.garvario.accutweet.activity;

import android.util.Log;
import android.view.View;

import com.garvario.accutweet.tweetui.TweetListResponse;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class MainTimelineCallback extends f<TweetListResponse<n>> {

    final MainActivity activity;

    MainTimelineCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(ag exception) {
        // With items already listed they stay and a load-more button appears; with an empty
        // adapter the loading view gives way to the no-connection view. A null adapter matches
        // neither branch.
        if (activity.timelineAdapter != null && activity.timelineAdapter.getCount() > 0) {
            activity.showLoadMoreButton();
        }

        if (activity.timelineAdapter != null && activity.timelineAdapter.getCount() == 0) {
            activity.hideLoading();
            activity.showNoConnection();
        }


        exception.printStackTrace();

        Log.v("Cause", exception.getMessage() + "");
    }

    @Override
    public void a(x<TweetListResponse<n>> result) {
        activity.hideLoading();
        // A page that loads clears any earlier no-connection view.
        activity.hideNoConnection();
        Log.v("DAta", " size " + result.a.items.size());
        // Exactly 40 items shows the loading footer and 1 to 39 the no-more footer; 0 shows the
        // no-more footer when earlier items exist, otherwise hides the footer and shows the
        // no-more view.
        if (result.a.items.size() == 40) {
            activity.footerView.setVisibility(View.VISIBLE);
            activity.showLoadingFooter();
        } else if (result.a.items.size() > 0 && result.a.items.size() < 40) {
            activity.footerView.setVisibility(View.VISIBLE);
            activity.showNoMoreFooter();
        } else if (result.a.items.size() == 0) {
            if (activity.timelineAdapter.getCount() > 0) {
                activity.showNoMoreFooter();
            } else {
                activity.footerView.setVisibility(View.GONE);
                activity.showNoMore();
            }

        }
    }

}
