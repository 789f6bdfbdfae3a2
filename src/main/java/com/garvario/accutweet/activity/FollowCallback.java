/*
 * Settles a follow request tied to one tweet. The ag override reverses the follow state: it
 * removes tweet.z.a() from tweetStateStore's follows, resets the button to the ic_account_plus
 * image and shows a failure snackbar. The x<r> override only shows a confirmation naming
 * tweet.z.c.
 */
package com.garvario.accutweet.activity;

import android.widget.ImageButton;

import com.garvario.accutweet.R;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.a.r;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class FollowCallback extends f<r> {

    final MainActivity activity;
    final n tweet;
    final ImageButton button;

    FollowCallback(MainActivity mainActivity, n tweet, ImageButton button) {
        this.activity = mainActivity;
        this.tweet = tweet;
        this.button = button;
    }

    @Override
    public void a(ag exception) {
        activity.tweetStateStore.removeFollow(this.tweet.z.a());
        MainActivity.setButtonImage(activity.context, button, R.drawable.ic_account_plus);
        activity.showSnackbar("Follow failed!");
    }

    @Override
    public void a(x<r> result) {
        activity.showSnackbar("Followed " + this.tweet.z.c);
    }
}
