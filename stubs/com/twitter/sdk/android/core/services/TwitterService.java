// Stand-in for the Twitter REST service, a server that can't be had here: a small working
// replacement in this process. It holds tweets, users, favourites, retweets and follows, and
// answers later on the main thread, never inside the call. A run or a test posts tweets as other
// users with post(...) and can cut the service off with setConnected(false).
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.a.Coordinates;
import com.twitter.sdk.android.core.a.MediaEntity;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.a.r;
import com.twitter.sdk.android.core.ad;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.aj;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class TwitterService {
    private static final double EARTH_RADIUS_KM = 6371.0;
    private static final double KM_PER_MILE = 1.609344;
    private static TwitterService instance;

    private final Map<Long, Status> statuses = new LinkedHashMap<>();
    /** Users by lower-case screen name. */
    private final Map<String, r> users = new LinkedHashMap<>();
    /** "userId:tweetId" of each favourite. */
    private final Set<String> favorites = new HashSet<>();
    /** "userId:screen name" of each follow. */
    private final Set<String> follows = new HashSet<>();
    private long nextId = 1;
    private boolean connected = true;

    private static class Status {
        final long id;
        final String text;
        final r user;
        final Coordinates coordinates;
        final List<MediaEntity> media;
        final Long retweetOf;
        int favoriteCount;
        int retweetCount;

        Status(long id, String text, r user, Coordinates coordinates, List<MediaEntity> media, Long retweetOf) {
            this.id = id;
            this.text = text;
            this.user = user;
            this.coordinates = coordinates;
            this.media = media;
            this.retweetOf = retweetOf;
        }

        /** A copy, as a client gets it: later changes on the service don't show in it. */
        n toTweet() {
            return new n(id, text, user, favoriteCount, retweetCount, coordinates, media);
        }
    }

    public static synchronized TwitterService getInstance() {
        if (instance == null) {
            instance = new TwitterService();
        }
        return instance;
    }

    /**
     * Posts a tweet as another user, at a place, with a photo when photoUrl isn't null. Each new
     * tweet is newer than all before it.
     */
    public synchronized n post(String name, String screenName, String text, double latitude, double longitude, String photoUrl) {
        String key = screenName.toLowerCase(Locale.ROOT);
        r user = users.get(key);
        if (user == null) {
            user = new r(nextId++, name, screenName);
            users.put(key, user);
        }
        List<MediaEntity> media = photoUrl == null ? Collections.<MediaEntity>emptyList()
                : Collections.singletonList(new MediaEntity("photo", photoUrl));
        Status status = new Status(nextId++, text, user, new Coordinates(latitude, longitude), media, null);
        statuses.put(status.id, status);
        return status.toTweet();
    }

    /** Cut off, every call answers a failure. */
    public synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    /** The tweet as the service holds it now, or null. */
    public synchronized n show(long id) {
        Status status = statuses.get(id);
        return status == null ? null : status.toTweet();
    }

    public synchronized boolean isFollowing(long userId, String screenName) {
        return follows.contains(userId + ":" + screenName.toLowerCase(Locale.ROOT));
    }

    /**
     * Searches as the search API does: the query holds words (form-encoded, all must appear),
     * #hashtags, from:screen_name, -excluded terms and geocode:lat,lng,radius followed by km or mi.
     * Terms may end with a comma. Newest first, at most count, only older than olderThanId when
     * that isn't null.
     */
    public synchronized void search(String query, int count, Long olderThanId, f<List<n>> callback) {
        call(callback, () -> {
            checkConnected();
            List<String> words = new ArrayList<>();
            List<String> excluded = new ArrayList<>();
            String from = null;
            double[] circle = null;
            for (String term : query.trim().split("\\s+")) {
                term = URLDecoder.decode(term.replaceAll(",+$", ""), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
                if (term.startsWith("geocode:")) {
                    circle = parseGeocode(term.substring("geocode:".length()));
                } else if (term.startsWith("from:")) {
                    from = term.substring("from:".length());
                } else if (term.startsWith("-")) {
                    excluded.add(term.substring(1));
                } else if (!term.isEmpty()) {
                    words.addAll(Arrays.asList(term.split("\\s+")));
                }
            }
            List<n> found = new ArrayList<>();
            List<Long> ids = new ArrayList<>(statuses.keySet());
            Collections.reverse(ids);
            for (Long id : ids) {
                // Any count is honoured here, even above 100, and a negative one lifts the limit;
                // the search API returns at most 100 tweets a page.
                if (found.size() == count) {
                    break;
                }
                Status status = statuses.get(id);
                Set<String> textWords = new HashSet<>(Arrays.asList(
                        status.text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}#@_:]+")));
                // Strictly older here; the search API's max_id also returns the tweet with that
                // very id, so paging with it repeats the boundary tweet unless the caller
                // subtracts one.
                if ((olderThanId == null || id < olderThanId)
                        && (from == null || from.equals(status.user.e.toLowerCase(Locale.ROOT)))
                        && (circle == null || within(status.coordinates, circle))
                        && textWords.containsAll(words)
                        && Collections.disjoint(textWords, excluded)) {
                    found.add(status.toTweet());
                }
            }
            return found;
        });
    }

    public synchronized void favorite(aj session, long id, f<n> callback) {
        call(callback, () -> {
            Status status = find(id);
            // A repeat favourite succeeds without counting again here; favorites/create answers an
            // error for a tweet already favourited.
            if (favorites.add(session.c() + ":" + id)) {
                status.favoriteCount++;
            }
            return status.toTweet();
        });
    }

    public synchronized void unfavorite(aj session, long id, f<n> callback) {
        call(callback, () -> {
            Status status = find(id);
            if (favorites.remove(session.c() + ":" + id)) {
                status.favoriteCount--;
            }
            return status.toTweet();
        });
    }

    /** Makes a new status by the session's user and answers it; its id deletes the retweet. */
    public synchronized void retweet(aj session, long id, f<n> callback) {
        call(callback, () -> {
            // The same user may retweet one tweet again and again, each adding a count;
            // statuses/retweet refuses a tweet that user has already retweeted.
            Status original = find(id);
            r user = new r(session.c(), session.d(), session.d());
            Status retweet = new Status(nextId++, "RT @" + original.user.e + ": " + original.text, user, null,
                    original.media, original.id);
            statuses.put(retweet.id, retweet);
            original.retweetCount++;
            return retweet.toTweet();
        });
    }

    /** Deletes the retweet status of that id, which uncounts it on the original. */
    public synchronized void unretweet(aj session, long retweetId, f<n> callback) {
        call(callback, () -> {
            Status retweet = find(retweetId);
            if (retweet.retweetOf == null || retweet.user.a() != session.c()) {
                throw new ad("No retweet of yours found with that ID.");
            }
            statuses.remove(retweetId);
            Status original = statuses.get(retweet.retweetOf);
            if (original != null) {
                original.retweetCount--;
            }
            // Answers the deleted retweet, while statuses/unretweet answers the original tweet.
            return retweet.toTweet();
        });
    }

    public synchronized void follow(aj session, String screenName, f<r> callback) {
        call(callback, () -> {
            r user = findUser(screenName);
            follows.add(session.c() + ":" + user.e.toLowerCase(Locale.ROOT));
            return user;
        });
    }

    public synchronized void unfollow(aj session, String screenName, f<r> callback) {
        call(callback, () -> {
            r user = findUser(screenName);
            follows.remove(session.c() + ":" + user.e.toLowerCase(Locale.ROOT));
            return user;
        });
    }

    private void checkConnected() {
        if (!connected) {
            throw new ag("Unable to resolve host: no connection");
        }
    }

    private Status find(long id) {
        checkConnected();
        Status status = statuses.get(id);
        if (status == null) {
            throw new ad("No status found with that ID.");
        }
        return status;
    }

    private r findUser(String screenName) {
        checkConnected();
        r user = screenName == null ? null : users.get(screenName.toLowerCase(Locale.ROOT));
        if (user == null) {
            throw new ad("User not found.");
        }
        return user;
    }

    /** "lat,lng,10mi" or "lat,lng,5km" to latitude, longitude and radius in km. */
    private static double[] parseGeocode(String value) {
        String[] parts = value.split(",");
        String radius = parts[2];
        double km = Double.parseDouble(radius.substring(0, radius.length() - 2));
        if (radius.endsWith("mi")) {
            km *= KM_PER_MILE;
        }
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), km};
    }

    /** Great-circle (haversine) distance from the circle's centre, within its radius. */
    private static boolean within(Coordinates point, double[] circle) {
        // A tweet without coordinates never matches a geocode term here; the search API falls back
        // to the author's profile location.
        if (point == null) {
            return false;
        }
        double dLat = Math.toRadians(point.latitude - circle[0]);
        double dLng = Math.toRadians(point.longitude - circle[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(circle[0])) * Math.cos(Math.toRadians(point.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h)) <= circle[2];
    }

    /**
     * Does the call's work now and answers it later on the main thread: with its result, or with
     * the failure it threw.
     */
    private static <T> void call(final f<T> callback, Supplier<T> work) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final T data = work.get();
            main.post(() -> callback.a(new x<>(data)));
        } catch (final ag failure) {
            main.post(() -> callback.a(failure));
        }
    }
}
