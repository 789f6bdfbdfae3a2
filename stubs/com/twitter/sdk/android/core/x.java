// Stand-in for Twitter Kit's Result: the data a call answered.
package com.twitter.sdk.android.core;

public class x<T> {
    public final T a;

    public x(T data) {
        this.a = data;
    }
}
