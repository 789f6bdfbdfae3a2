// Stand-in for Twitter Kit's User model.
package com.twitter.sdk.android.core.a;

public class r {
    private final long id;
    /** Name. */
    public final String c;
    /** Screen name, without the @. */
    public final String e;

    public r(long id, String name, String screenName) {
        this.id = id;
        this.c = name;
        this.e = screenName;
    }

    public long a() {
        return id;
    }
}
