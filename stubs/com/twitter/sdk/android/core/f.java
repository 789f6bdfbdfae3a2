// Stand-in for Twitter Kit's Callback: answered once, with a result or with a failure.
package com.twitter.sdk.android.core;

public abstract class f<T> {
    public abstract void a(x<T> result);

    public abstract void a(ag exception);
}
