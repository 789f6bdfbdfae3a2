// Stand-in for Twitter Kit's TwitterException: a call failed (no connection, cancelled sign-in).
package com.twitter.sdk.android.core;

public class ag extends RuntimeException {
    public ag(String message) {
        super(message);
    }
}
