/*
 * Settles a retweet request for one tweet. The x override stores result.a in tweetStateStore under
 * tweet.a() and shows a confirmation naming tweet.z.c. The ag override removes that entry, shows
 * tweet.t as the count, hides it at zero, resets the button to the retweet image and shows a
 * failure snackbar.
 */
package com.garvario.accutweet.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.garvario.accutweet.R;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class RetweetCallback extends f<n> {

    final MainActivity activity;
    final n tweet;
    final TextView textView;
    final ImageButton button;

    RetweetCallback(MainActivity mainActivity, n tweet, TextView textView, ImageButton button) {
        this.activity = mainActivity;
        this.tweet = tweet;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public void a(ag exception) {
        exception.printStackTrace();
        activity.tweetStateStore.removeRetweet(this.tweet.a());
        this.textView.setText(tweet.t + "");
        activity.hideViewIfZero(textView, tweet.t);
        MainActivity.setButtonImage(activity.context, button, R.drawable.retweet);
        activity.showSnackbar("Retweet failed!");
    }

    @Override
    public void a(x<n> result) {
        // Keyed by tweet.a(), the same key UnRetweetCallback passes to removeRetweet.
        activity.tweetStateStore.addRetweet(this.tweet.a(), result.a);
        activity.showSnackbar("Retweeted " + this.tweet.z.c + "'s tweet");
    }
}
