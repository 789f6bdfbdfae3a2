/*
 * Ties a follow-button animation to the follow request. MainActivity attaches it, and when the
 * animation starts it calls followUser with the button and tweet it was built with.
 */
package com.garvario.accutweet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageButton;

import com.twitter.sdk.android.core.a.n;

class FollowAnimationListener extends AnimatorListenerAdapter {

    /**
     * Final and set once, so the listener always acts on the tweet bound when the animation was
     * set up.
     */
    final MainActivity activity;
    final ImageButton button;
    final n tweet;

    FollowAnimationListener(MainActivity mainActivity, ImageButton imageButton, n tweet) {
        this.activity = mainActivity;
        this.button = imageButton;
        this.tweet = tweet;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Calls followUser as soon as the animation begins, not when it ends, so the work
        // overlaps the animation.
        activity.followUser(button, tweet);
    }
}
