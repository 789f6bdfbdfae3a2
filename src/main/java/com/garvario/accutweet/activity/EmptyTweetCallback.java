/*
 * Extends f<n> around a MainActivity reference; neither a override changes any state or view, the
 * ag one only testing whether the value is an ad.
 */
package com.garvario.accutweet.activity;

import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.ad;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class EmptyTweetCallback extends f<n> {

    final MainActivity activity;

    EmptyTweetCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(ag exception) {
        if (exception instanceof ad) {
        }
    }

    @Override
    public void a(x<n> result) {

    }
}
