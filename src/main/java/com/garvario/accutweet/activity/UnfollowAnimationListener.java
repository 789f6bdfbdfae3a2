/*
 * Mirror of FollowAnimationListener with the same three fields, except that animation start calls
 * unfollowUser. Which of the two listeners is added decides whether the tap follows or unfollows.
 */
package com.garvario.accutweet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageButton;

import com.twitter.sdk.android.core.a.n;

/**
 * Start listener for the follow button's animation, added by MainActivity.animateFollow when the
 * author is already followed, so the tap unfollows.
 */
class UnfollowAnimationListener extends AnimatorListenerAdapter {

    /**
     * Final fields, fixed when the listener is built, so the request always targets the tweet
     * bound to the button at that moment.
     */
    final MainActivity activity;
    final ImageButton button;
    final n tweet;

    UnfollowAnimationListener(MainActivity mainActivity, ImageButton imageButton, n tweet) {
        this.activity = mainActivity;
        this.button = imageButton;
        this.tweet = tweet;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Calls unfollowUser as soon as the animation begins, so the request overlaps the
        // animation rather than waiting for it.
        activity.unfollowUser(button, tweet);
    }
}
