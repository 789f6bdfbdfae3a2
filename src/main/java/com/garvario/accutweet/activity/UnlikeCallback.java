/*
 * Handles an unlike request for one tweet. The ag override reinstates the like: the toggle turns
 * on, the count is shown and the like is added back to tweetStateStore before a failure snackbar.
 */
package com.garvario.accutweet.activity;

import android.view.View;
import android.widget.TextView;

import com.garvario.accutweet.tweetui.ToggleImageButton;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class UnlikeCallback extends f<n> {

    final MainActivity activity;
    final View likeButton;
    final TextView textView;
    final n tweet;

    UnlikeCallback(MainActivity mainActivity, View view, TextView textView, n tweet) {
        this.activity = mainActivity;
        this.likeButton = view;
        this.textView = textView;
        this.tweet = tweet;
    }

    @Override
    public void a(ag exception) {

        ((ToggleImageButton) this.likeButton).setToggledOn(true);
        // Evaluation runs left to right, adding before concatenating, so f = 2 shows "3", not
        // "21".
        this.textView.setText(tweet.f + 1 + "");
        activity.showView(textView);

        activity.tweetStateStore.addLike(this.tweet.a());
        activity.showSnackbar("Remove like failed!");
    }

    @Override
    public void a(x<n> result) {

    }
}
