// Stand-in for Twitter Kit's TwitterApiException: the service refused the call (unknown id or name).
package com.twitter.sdk.android.core;

public class ad extends ag {
    public ad(String message) {
        super(message);
    }
}
