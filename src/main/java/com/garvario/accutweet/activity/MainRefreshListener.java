/*
 * When a() fires, asks timelineAdapter to refresh and passes a new MainRefreshCallback bound to
 * this listener to receive the result.
 */
package com.garvario.accutweet.activity;

import android.support.v4.widget.bl;

class MainRefreshListener implements bl {

    final MainActivity activity;

    MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.timelineAdapter.refresh(new MainRefreshCallback(this));
    }
}
