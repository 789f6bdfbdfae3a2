/*
 * Handles the outcome of a like request for one tweet. The ag override undoes the like on screen:
 * it turns the toggle off, shows tweet.f as the count, hides it when zero, removes the like from
 * tweetStateStore and shows a failure snackbar.
 */
package com.garvario.accutweet.activity;

import android.view.View;
import android.widget.TextView;

import com.garvario.accutweet.tweetui.ToggleImageButton;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class LikeCallback extends f<n> {

    final MainActivity activity;
    final View likeButton;
    final TextView textView;
    final n tweet;

    LikeCallback(MainActivity mainActivity, View view, TextView textView, n tweet) {
        this.activity = mainActivity;
        this.likeButton = view;
        this.textView = textView;
        this.tweet = tweet;
    }

    @Override
    public void a(ag exception) {
        exception.printStackTrace();
        ((ToggleImageButton) this.likeButton).setToggledOn(false);
        // tweet.f is shown unchanged, with no +1 as in UnlikeCallback; for f = 0 the text is "0"
        // and hideViewIfZero receives 0.
        this.textView.setText(tweet.f + "");
        activity.hideViewIfZero(this.textView, tweet.f);
        activity.tweetStateStore.removeLike(this.tweet.a());
        activity.showSnackbar("Like failed!");
    }

    @Override
    public void a(x<n> result) {

    }

}
