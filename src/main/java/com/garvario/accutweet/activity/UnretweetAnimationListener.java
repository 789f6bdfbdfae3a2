/*
 * Mirror of RetweetAnimationListener that calls unretweetTweet instead. It carries the same
 * button, tweet and count view into MainActivity when the animation starts.
 */
package com.garvario.accutweet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.twitter.sdk.android.core.a.n;

class UnretweetAnimationListener extends AnimatorListenerAdapter {

    final MainActivity activity;
    final ImageButton button;
    final n tweet;
    /**
     * The count view beside the retweet button, passed through unchanged.
     */
    final TextView textView;

    UnretweetAnimationListener(MainActivity mainActivity, ImageButton imageButton, n tweet, TextView tv) {
        this.activity = mainActivity;
        this.button = imageButton;
        this.tweet = tweet;
        this.textView = tv;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Runs at animation start, not end. It passes the count view along to unretweetTweet with
        // the button and tweet.
        activity.unretweetTweet(button, tweet, textView);
    }
}
