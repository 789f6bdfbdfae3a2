/*
 * Picks the first media entity whose type is "photo", skipping any other kinds before it. Timeline
 * rows use it to decide whether the media view is shown.
 */
package com.garvario.accutweet.tweetui;

import com.twitter.sdk.android.core.a.MediaEntity;
import com.twitter.sdk.android.core.a.n;

public class TweetMediaExtractor {

    /**
     * The tweet's first photo, or null when it has none.
     */
    public static MediaEntity getMediaEntity(n tweet) {
        if (tweet.media != null) {
            for (MediaEntity entity : tweet.media) {
                if ("photo".equals(entity.type)) {
                    return entity;
                }
            }
        }
        return null;
    }
}
