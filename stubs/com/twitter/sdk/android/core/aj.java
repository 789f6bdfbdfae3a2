// Stand-in for Twitter Kit's TwitterSession: the signed-in user and the user's access token.
package com.twitter.sdk.android.core;

public class aj {
    private final long userId;
    private final String userName;
    final String token;
    final String secret;

    public aj(long userId, String userName, String token, String secret) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
        this.secret = secret;
    }

    public long c() {
        return userId;
    }

    public String d() {
        return userName;
    }
}
