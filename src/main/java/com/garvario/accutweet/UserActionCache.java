/*
 * Remembers, for each id, whether it was liked, followed or retweeted, and keeps that state across
 * restarts in files held by PreferenceStore. The three maps are loaded once when the cache is
 * built. Each add or remove then rewrites the whole matching file through writeObject. The like
 * and follow maps use empty strings as values. The retweet map stores a value taken from the
 * response, which getRetweetId parses as a long.
 */
package com.garvario.accutweet;

import android.content.Context;
import android.util.Log;

import com.twitter.sdk.android.core.a.n;

import java.util.HashMap;

public class UserActionCache {

    private Context context;
    private static PreferenceStore prefs;
    private static UserActionCache instance = null;

    private HashMap likes;
    private HashMap follows;
    private HashMap retweets;

    public static synchronized UserActionCache getInstance(Context ctx) {
        if(instance == null) {
            instance = new UserActionCache(ctx);
        }
        return instance;
    }

    /**
     * Each instance loads its own copies of the maps, but every instance writes to the same three
     * files.
     */
    public UserActionCache(Context ctx) {
        this.context = ctx;
        this.prefs = PreferenceStore.getInstance(ctx);
        load();
    }

    public void load() {
        // A missing or unreadable file gives null, which is replaced by an empty map.
        this.likes = (HashMap) prefs.readObject("likes");
        if(this.likes == null) this.likes = new HashMap();

        this.follows = (HashMap) prefs.readObject("follows");
        if(this.follows == null) this.follows = new HashMap();

        this.retweets = (HashMap) prefs.readObject("retweets");
        if(this.retweets == null) this.retweets = new HashMap();

    }
    public void addLike(long id) {
        // Ids autobox to Long here, so lookups must also pass long values; an int would box to
        // Integer and never match.
        if(!likes.containsKey(id))
            likes.put(id, "");
        saveLikes();
    }
    public void removeLike(long id) {
        if(likes.containsKey(id))
            likes.remove(id);
        saveLikes();
    }
    public void saveLikes() {
        prefs.writeObject("likes", this.likes);
    }

    public void addFollow(long id) {
        if(!follows.containsKey(id))
            follows.put(id, "");
        saveFollows();
    }

    public void removeFollow(long id) {
        if(follows.containsKey(id))
            follows.remove(id);
        saveFollows();
    }

    public void saveFollows() {
        prefs.writeObject("follows", this.follows);
    }

    public long getRetweetId(long id) {
        if(this.retweets.containsKey(id))
            return Long.parseLong(this.retweets.get(id).toString());
        return 0;
    }

    public boolean isLiked(long id) {
        return likes.containsKey(id);
    }

    public boolean isRetweeted(long id) {
        return this.retweets.containsKey(id);
    }

    public boolean isFollowing(long id) {
        return follows.containsKey(id);
    }


    /**
     * Unlike addLike, an existing entry is overwritten with the new response's value.
     */
    public void addRetweet(long tweetId, n response) {
        this.retweets.put(tweetId, response.a());
        Log.v("Retweeted", "added");
        saveRetweets();
    }

    public void removeRetweet(long id) {
        if(this.retweets.containsKey(id)) {
            this.retweets.remove(id);
            Log.v("Retweeted", "removed");
        }
        saveRetweets();
    }

    public void saveRetweets() {
        prefs.writeObject("retweets", this.retweets);
    }
}
