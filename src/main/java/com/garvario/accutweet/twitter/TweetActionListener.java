/*
 * TweetTimelineAdapter calls this through onRowAction only when a listener has been set; with none
 * set, taps are dropped.
 */
package com.garvario.accutweet.twitter;

import android.view.View;
import android.widget.TextView;

import com.twitter.sdk.android.core.a.n;

/**
 * Taps on a tweet row's photo, follow, retweet and like views. countView is the count beside the
 * tapped button, or null.
 */
public interface TweetActionListener {
    void onTweetAction(View view, n tweet, TextView countView);
}
