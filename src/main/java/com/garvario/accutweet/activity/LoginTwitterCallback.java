/*
 * Extends f<aj> for LoginActivity; the ag override only logs the error under the TwitterKit tag,
 * and the x<aj> override takes no action.
 */
package com.garvario.accutweet.activity;

import android.util.Log;

import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.aj;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

class LoginTwitterCallback extends f<aj> {

    final LoginActivity activity;

    LoginTwitterCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void a(ag e) {
        Log.d("TwitterKit", "Login with Twitter failure", e);
    }

    @Override
    public void a(x<aj> result) {
    }
}
