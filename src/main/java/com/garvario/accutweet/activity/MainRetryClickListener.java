/*
 * On click, shows the load-more progress, then retries through timelineAdapter, reusing the
 * activity's shared searchCallback to handle the outcome.
 */
package com.garvario.accutweet.activity;

import android.view.View;

class MainRetryClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainRetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showLoadMoreProgress();
        activity.timelineAdapter.retry(activity.searchCallback);
    }
}
