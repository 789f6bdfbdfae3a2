/*
 * Settles an unfollow request tied to one tweet. The ag override restores the followed state: the
 * ic_account_check image returns and tweet.z.a() is added back to tweetStateStore's follows before
 * a failure snackbar. The x<r> override shows a message naming tweet.z.c.
 */
package com.garvario.accutweet.activity;

import android.widget.ImageButton;

import com.garvario.accutweet.R;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.a.r;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class UnfollowCallback extends f<r> {

    final MainActivity activity;
    final n tweet;
    final ImageButton button;

    UnfollowCallback(MainActivity mainActivity, n tweet, ImageButton button) {
        this.activity = mainActivity;
        this.tweet = tweet;
        this.button = button;
    }

    @Override
    public void a(ag exception) {
        MainActivity.setButtonImage(activity.context, button, R.drawable.ic_account_check);
        activity.tweetStateStore.addFollow(tweet.z.a());
        activity.showSnackbar("Unfollow failed!");
    }

    @Override
    public void a(x<r> result) {
        activity.showSnackbar("Unfollowed " + tweet.z.c);
    }
}
