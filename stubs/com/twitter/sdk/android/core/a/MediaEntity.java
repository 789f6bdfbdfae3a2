// Stand-in for Twitter Kit's MediaEntity: a tweet's attached media.
package com.twitter.sdk.android.core.a;

public class MediaEntity {
    /** The media's link. */
    public final String h;
    /** "photo", "video" or "animated_gif". */
    public final String type;

    public MediaEntity(String type, String link) {
        this.type = type;
        this.h = link;
    }
}
