// Stand-in for Twitter Kit's Tweet model: one status as the service answered it.
package com.twitter.sdk.android.core.a;

import java.util.List;

public class n {
    private final long id;
    public final String text;
    /** The author. */
    public final r z;
    /** Favourite count. */
    public final int f;
    /** Retweet count. */
    public final int t;
    /** Null when the tweet carries no location. */
    public final Coordinates coordinates;
    public final List<MediaEntity> media;

    public n(long id, String text, r user, int favoriteCount, int retweetCount,
             Coordinates coordinates, List<MediaEntity> media) {
        this.id = id;
        this.text = text;
        this.z = user;
        this.f = favoriteCount;
        this.t = retweetCount;
        this.coordinates = coordinates;
        this.media = media;
    }

    public long a() {
        return id;
    }
}
