/*
 * Every load goes through load, which records its arguments, sets loading and calls request.fetch
 * with a TimelinePageCallback; that callback clears loading and feeds addPage. getView binds each
 * row from its tweet and from UserActionCache. When it binds the last row it may start the next
 * page, using that tweet's a() as olderThanId. refresh and retry also go through load, so retry
 * always repeats the most recent load of any kind.
 */
package com.garvario.accutweet.twitter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garvario.accutweet.R;
import com.garvario.accutweet.UserActionCache;
import com.garvario.accutweet.tweetui.SearchTimelineRequest;
import com.garvario.accutweet.tweetui.ToggleImageButton;
import com.garvario.accutweet.tweetui.TweetListResponse;
import com.garvario.accutweet.tweetui.TweetMediaExtractor;
import com.twitter.sdk.android.core.a.n;
import com.twitter.sdk.android.core.f;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a search timeline. Made, it loads the newest page; each loaded page is added to the
 * rows and then handed to the callback. Showing the last row of a full page loads the next older
 * page the same way.
 */
public class TweetTimelineAdapter extends BaseAdapter {

    private final Context context;
    private final SearchTimelineRequest request;
    private final f<TweetListResponse<n>> callback;
    private final UserActionCache userActions;
    private final List<n> tweets = new ArrayList<>();
    private TweetActionListener actionListener;
    /**
     * True from load until TimelinePageCallback answers, on success or failure. It is
     * package-private because that callback clears it.
     */
    boolean loading;
    /**
     * Whether the latest page held exactly request.getCount() tweets. A shorter page stops getView
     * from loading more.
     */
    private boolean lastPageFull;
    /**
     * The last load, which retry repeats: the id its page is older than (null for the newest) and
     * whether it replaces the rows.
     */
    private Long lastOlderThanId;
    private boolean lastReplaced;

    public TweetTimelineAdapter(Context context, SearchTimelineRequest request, f<TweetListResponse<n>> callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.userActions = UserActionCache.getInstance(context.getApplicationContext());
        // The first load starts here and answers to callback, the same callback that later page
        // loads use.
        load(null, false, callback);
    }

    public void setTweetActionListener(TweetActionListener listener) {
        actionListener = listener;
    }

    /**
     * Reloads the newest page in place of the rows.
     */
    public void refresh(f<TweetListResponse<n>> answer) {
        load(null, true, answer);
    }

    /**
     * Repeats the last load, which failed.
     */
    public void retry(f<TweetListResponse<n>> answer) {
        // If only the constructor's load has run, this repeats the newest-page load with replace
        // false.
        load(lastOlderThanId, lastReplaced, answer);
    }

    private void load(Long olderThanId, boolean replace, f<TweetListResponse<n>> answer) {
        loading = true;
        // Recorded before the fetch so that retry can repeat this exact load if it fails.
        lastOlderThanId = olderThanId;
        lastReplaced = replace;
        request.fetch(olderThanId, new TimelinePageCallback(this, replace, answer));
    }

    /**
     * Called by TimelinePageCallback with a page that loaded.
     */
    void addPage(List<n> page, boolean replace) {
        if (replace) {
            tweets.clear();
        }
        tweets.addAll(page);
        // With count 20, a page of 20 keeps paging going, while a page of 7, or an empty page,
        // sets this to false.
        lastPageFull = page.size() == request.getCount();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tweets.size();
    }

    @Override
    public n getItem(int position) {
        return tweets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return tweets.get(position).a();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view below is set on each bind, visibility and toggle state
        // included, to clear what the previous tweet left.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_tweet_row, parent, false);
        }
        n tweet = tweets.get(position);
        ((TextView) convertView.findViewById(R.id.tweet_author_name)).setText(tweet.z.c);
        ((TextView) convertView.findViewById(R.id.tweet_screen_name)).setText("@" + tweet.z.e);
        ((TextView) convertView.findViewById(R.id.tweet_text)).setText(tweet.text);
        View media = convertView.findViewById(R.id.tw__tweet_media);
        media.setVisibility(TweetMediaExtractor.getMediaEntity(tweet) != null ? View.VISIBLE : View.GONE);
        ImageButton follow = (ImageButton) convertView.findViewById(R.id.tweet_follow_button);
        // Icons come from the cache of the user's own actions, keyed by tweet.z.a() for following
        // and by tweet.a() for retweets and likes.
        follow.setImageResource(userActions.isFollowing(tweet.z.a()) ? R.drawable.ic_account_check : R.drawable.ic_account_plus);
        ImageButton retweet = (ImageButton) convertView.findViewById(R.id.retweet_button);
        retweet.setImageResource(userActions.isRetweeted(tweet.a()) ? R.drawable.ic_retweet_on : R.drawable.retweet);
        TextView retweetCount = showCount(convertView, R.id.tweet_retweet_count, tweet.t);
        ToggleImageButton like = (ToggleImageButton) convertView.findViewById(R.id.tw__tweet_like_button);
        like.setToggledOn(userActions.isLiked(tweet.a()));
        TextView likeCount = showCount(convertView, R.id.tweet_like_count, tweet.f);
        // New listeners on each bind tie taps to this position's tweet; the old listeners on a
        // recycled row would act on an earlier tweet. Media and follow taps carry no count view.
        media.setOnClickListener(new TweetRowClickListener(this, tweet, null));
        follow.setOnClickListener(new TweetRowClickListener(this, tweet, null));
        retweet.setOnClickListener(new TweetRowClickListener(this, tweet, retweetCount));
        like.setOnClickListener(new TweetRowClickListener(this, tweet, likeCount));
        // Binding the last row of a full page while no load is running starts the next older page.
        // The loading flag keeps repeated binds of that row from starting more fetches before the
        // page arrives.
        if (position == tweets.size() - 1 && lastPageFull && !loading) {
            load(tweet.a(), false, callback);
        }
        return convertView;
    }

    /**
     * A count of 0 is hidden.
     */
    private TextView showCount(View row, int id, int count) {
        TextView view = (TextView) row.findViewById(id);
        view.setText(count + "");
        view.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Passes a tap on a row's view on to the listener.
     */
    void onRowAction(View view, n tweet, TextView countView) {
        if (actionListener != null) {
            actionListener.onTweetAction(view, tweet, countView);
        }
    }
}
