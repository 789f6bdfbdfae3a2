/*
 * A new one is made for each tapped view on each bind. It holds the row's tweet and count view as
 * they were at that bind and passes them to the adapter, which forwards them to its
 * TweetActionListener.
 */
package com.garvario.accutweet.twitter;

import android.view.View;
import android.widget.TextView;

import com.twitter.sdk.android.core.a.n;

class TweetRowClickListener implements View.OnClickListener {

    final TweetTimelineAdapter adapter;
    final n tweet;
    final TextView countView;

    TweetRowClickListener(TweetTimelineAdapter adapter, n tweet, TextView countView) {
        this.adapter = adapter;
        this.tweet = tweet;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        adapter.onRowAction(v, tweet, countView);
    }
}
