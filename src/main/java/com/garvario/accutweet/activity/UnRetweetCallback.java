/*
 * Settles an un-retweet request for one tweet. The x override removes the tweet's entry from
 * tweetStateStore and shows a confirmation. The ag override restores the retweeted look and shows
 * a failure snackbar.
 */
package com.garvario.accutweet.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.garvario.accutweet.R;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class UnRetweetCallback extends f<n> {

    final MainActivity activity;
    final n tweet;
    final TextView textView;
    final ImageButton button;

    UnRetweetCallback(MainActivity mainActivity, n tweet, TextView textView, ImageButton button) {
        this.activity = mainActivity;
        this.tweet = tweet;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public void a(ag exception) {
        exception.printStackTrace();
        // The count shows tweet.t + 1, so t = 4 displays 5; showView makes the text visible even
        // if it had been hidden at zero.
        this.textView.setText((tweet.t + 1) + "");
        activity.showView(textView);
        MainActivity.setButtonImage(activity.context, button, R.drawable.ic_retweet_on);
        activity.showSnackbar("Un-retweet failed!");
    }

    @Override
    public void a(x<n> result) {
        activity.tweetStateStore.removeRetweet(this.tweet.a());
        activity.showSnackbar("Un-retweeted " + this.tweet.z.c + "'s tweet");
    }
}
