// Stand-in for Twitter Kit's Coordinates: where a tweet was posted.
package com.twitter.sdk.android.core.a;

public class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        // Plain fields; Twitter Kit's Coordinates holds a list in longitude, latitude order.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
