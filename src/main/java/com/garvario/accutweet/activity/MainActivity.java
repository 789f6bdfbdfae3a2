/*
 * Shows a timeline of tweets from a search bounded by an area (latitude, longitude, radius),
 * optionally narrowed by word, hashtag and username filters. The area comes from MapActivity
 * results, or from PreferenceStore at startup, and the filters come from SearchActivity results.
 * buildQuery joins both into one query string, and search installs a fresh TweetTimelineAdapter
 * for it. Taps on tweet buttons come back through onTweetAction, which updates UserActionCache and
 * the visible counts at once, then calls the Twitter REST services with callback objects that
 * receive this activity. onCreate must run first, because it assigns the views, stores and
 * searchCallback that every later method relies on.
 */
package com.garvario.accutweet.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.garvario.accutweet.AppUtils;
import com.garvario.accutweet.GeocodeTask;
import com.garvario.accutweet.CategorySpinnerAdapter;
import com.garvario.accutweet.PreferenceStore;
import com.garvario.accutweet.R;
import com.garvario.accutweet.UserActionCache;
import com.garvario.accutweet.tweetui.SearchTimelineRequest;
import com.garvario.accutweet.tweetui.SearchTimelineRequestBuilder;
import com.garvario.accutweet.tweetui.TweetListResponse;
import com.garvario.accutweet.tweetui.TweetMediaExtractor;
import com.garvario.accutweet.twitter.TweetActionListener;
import com.garvario.accutweet.twitter.TweetTimelineAdapter;
import com.garvario.accutweet.twitter.TwitterSessionManager;
import com.garvario.accutweet.twitter.request.Follow;
import com.garvario.accutweet.twitter.request.Like;
import com.garvario.accutweet.twitter.request.Retweet;
import com.garvario.accutweet.ui.AnimatedLinearLayout;
import com.garvario.accutweet.ui.SquareImageButton;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Fabric;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the search back button and as the TweetActionListener set on
 * each new timeline adapter.
 */
public class MainActivity extends android.support.v7.a.u implements View.OnClickListener, TweetActionListener {

    /**
     * A tension of 4 makes the follow and retweet buttons swing well past full size before
     * settling at scale 1.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);

    /**
     * Holds this user's likes, follows and retweet ids, and is read to decide which way each
     * toggle goes; it is obtained in onCreate.
     */
    UserActionCache tweetStateStore;

    /**
     * Replaced on every search, so paging state from the previous query is discarded.
     */
    TweetTimelineAdapter timelineAdapter;

    /**
     * Inflated once in onCreate without a parent and re-attached to the list on each search; its
     * no_more_layout, progressBar and load_more_layout children are switched by the footer helpers
     * below.
     */
    View footerView;

    private ProgressBar loadingBar;
    private RelativeLayout noConnectionLayout;
    private RelativeLayout noMoreLayout;
    private CoordinatorLayout mainContent;
    SwipeRefreshLayout refreshLayout;

    private Button tryAgainButton;
    private CardView loadMoreCard;

    /**
     * Handed to every new TweetTimelineAdapter; assigned in onCreate as a MainTimelineCallback,
     * before initViews can trigger the first search.
     */
    com.twitter.sdk.android.core.f<TweetListResponse<com.twitter.sdk.android.core.a.n>> searchCallback;
    private ListView listView;
    EditText searchEditText;

    private Toolbar toolbar;
    FloatingActionButton fab;
    Context context;
    Spinner modeSpinner;
    AnimatedLinearLayout chipsContainer;
    private SquareImageButton searchBackButton;

    private PreferenceStore locationStore;
    private com.twitter.sdk.android.core.aj twitterSession;

    static final int MODE_WORD = 0;
    static final int MODE_HASHTAG = 1;
    static final int MODE_USERNAME = 2;

    /**
     * restoreLocation treats zero in either coordinate as no saved area, and openMapActivity sends
     * the area only when radius, latitude and longitude are all non-zero.
     */
    private double latitude = 0;
    private double longitude = 0;
    private int radius = 0;
    /**
     * An empty string turns that filter off: buildQuery skips it, and onActivityResult resets all
     * three before reading SearchActivity's answer.
     */
    String word = "", hashtag = "", username = "";
    /**
     * While true, the back button closes the search card instead of leaving the screen.
     */
    private boolean searchOpen = false;
    /**
     * Being final, it is assigned once in the constructor, with this activity passed to
     * EmptyTweetCallback.
     */
    final com.twitter.sdk.android.core.f<com.twitter.sdk.android.core.a.n> tweetCallback;


    public MainActivity() {
        tweetCallback = new EmptyTweetCallback(this);
    }

    /**
     * Loading operations
     */

    private void showLoading() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    final void hideLoading() {
        loadingBar.setVisibility(View.GONE);
    }

    /**
     * Visibility is only changed when it differs, so repeated calls are harmless.
     */
    final void showNoConnection() {
        if (noConnectionLayout.getVisibility() == View.GONE)
            noConnectionLayout.setVisibility(View.VISIBLE);
    }

    final void hideNoConnection() {
        if (noConnectionLayout.getVisibility() == View.VISIBLE)
            noConnectionLayout.setVisibility(View.GONE);
    }

    /**
     * Persists the current area so restoreLocation can rerun the same search on the next launch;
     * the only call is after a MapActivity result.
     */
    private void saveLocation() {
        locationStore.setLastLat(latitude);
        locationStore.setLastLng(longitude);
        locationStore.setLastRadius(radius);
    }

    /**
     * Appends each non-empty filter, URL-encoded as UTF-8, after the area and the text from
     * AppUtils.getQueryFilters. For example latitude 51.5, longitude -0.12, radius 10, word "rain"
     * and hashtag "uk" give "-result_type:recent geocode:51.5,-0.12,10" then the filters text,
     * then " rain, %23uk". Every call also starts a GeocodeTask through executeLocationSearch.
     */
    final String buildQuery() {
        String query;
        String locationFilters = AppUtils.getQueryFilters(context);
        com.a.a.a.ae params = new com.a.a.a.ae();
        String wordAppend = "";
        String hashtagAppend = "";
        String usernameAppend = "";
        try {
            if (!word.equals("")) {
                wordAppend = " " + URLEncoder.encode(word, "utf-8");
                params.a("Word", word + "");
            }
            if (!hashtag.equals("")) {
                hashtagAppend = ", " + URLEncoder.encode("#" + hashtag, "utf-8");
                params.a("Hashtag", hashtag + "");
            }
            if (!username.equals("")) {
                usernameAppend = ", from:" + URLEncoder.encode(username, "utf-8");
                params.a("Username", username + "");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The area values are always recorded, whether or not any filter is set.
        params.a("Latitude", latitude + "");
        params.a("Longitude", longitude + "");
        params.a("Radius", radius + "");
        query = "-result_type:recent geocode:" + latitude + "," + longitude + "," + radius + locationFilters + wordAppend + hashtagAppend + usernameAppend;
        executeLocationSearch(params);
        Log.v("Query", query);
        return query;
    }


    /**
     * btn must be an ImageButton, or the cast throws ClassCastException.
     */
    public static void setButtonImage(Context c, View btn, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ((ImageButton) btn).setImageResource(resId);
        } else {
            ((ImageButton) btn).setImageResource(resId);
        }
    }

    /**
     * Actions
     */

    private void animateFollow(final ImageButton btnFollow, final com.twitter.sdk.android.core.a.n tweet) {
        // Both axes pop from 20% to full size over 300 ms; the listener on the Y animator is
        // chosen by whether UserActionCache already lists tweet.z.a() as followed, a state read
        // once before the animation starts.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(btnFollow, "scaleX", 0.2f, 1f);
        animatorX.setDuration(300);
        animatorX.setInterpolator(OVERSHOOT_INTERPOLATOR);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(btnFollow, "scaleY", 0.2f, 1f);
        animatorY.setDuration(300);
        animatorY.setInterpolator(OVERSHOOT_INTERPOLATOR);
        AnimatorSet animatorSet = new AnimatorSet();
        if (!tweetStateStore.isFollowing(tweet.z.a())) {
            animatorY.addListener(new FollowAnimationListener(this, btnFollow, tweet));
        } else {
            animatorY.addListener(new UnfollowAnimationListener(this, btnFollow, tweet));
        }
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }

    /**
     * Same pop as animateFollow, choosing RetweetAnimationListener or UnretweetAnimationListener
     * from UserActionCache.isRetweeted(tweet.a()).
     */
    private void animateRetweet(final ImageButton btnRetweet, final com.twitter.sdk.android.core.a.n tweet, final TextView tvRetweetCount) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(btnRetweet, "scaleX", 0.2f, 1f);
        animatorX.setDuration(300);
        animatorX.setInterpolator(OVERSHOOT_INTERPOLATOR);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(btnRetweet, "scaleY", 0.2f, 1f);
        animatorY.setDuration(300);
        animatorY.setInterpolator(OVERSHOOT_INTERPOLATOR);
        AnimatorSet animatorSet = new AnimatorSet();
        Log.v("Retweeted", tweetStateStore.isRetweeted(tweet.a()) + "");
        if (!tweetStateStore.isRetweeted(tweet.a())) {
            animatorY.addListener(new RetweetAnimationListener(this, btnRetweet, tweet, tvRetweetCount));
        } else {
            animatorY.addListener(new UnretweetAnimationListener(this, btnRetweet, tweet, tvRetweetCount));
        }
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }


    final void showView(TextView view) {
        if (view.getVisibility() == View.GONE)
            view.setVisibility(View.VISIBLE);
    }

    /**
     * Only ever hides: a non-zero value never re-shows the view, so callers raising a count pair
     * it with showView.
     */
    final void hideViewIfZero(TextView view, int text) {
        if (text == 0 && view.getVisibility() == View.VISIBLE)
            view.setVisibility(View.GONE);
    }


    /**
     * Hands GeocodeTask the current coordinates as two strings, latitude first, together with
     * params and g().
     */
    private void executeLocationSearch(com.a.a.a.ae params) {
        GeocodeTask geocodeTask = new GeocodeTask(context, params, g());
        geocodeTask.execute(new String[]{String.valueOf(latitude), String.valueOf(longitude)});
    }

    /**
     * Requests 40 tweets per page, clears both empty-state layouts and swaps in a new adapter. The
     * footer is removed before being added again so it is never attached twice, and it is added
     * before setAdapter because older ListView versions reject footers added after an adapter is
     * set. It stays hidden until the callbacks reveal it.
     */
    final void search(String query) {
        Log.v("Query", query);
        SearchTimelineRequest request = new SearchTimelineRequestBuilder().query(query).count(40).build();
        showLoading();
        hideNoConnection();
        hideNoMore();
        timelineAdapter = new TweetTimelineAdapter(this, request, searchCallback);
        timelineAdapter.setTweetActionListener(this);
        listView.removeFooterView(footerView);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_dark);
        refreshLayout.setOnRefreshListener(new MainRefreshListener(this));
        footerView.setVisibility(View.GONE);
        listView.addFooterView(footerView);
        listView.setAdapter(timelineAdapter);
        // Saves the request in PreferenceStore through setLastFeed.
        locationStore.setLastFeed(request);
    }

    /**
     * Blank chipText does nothing. The query comes from word, hashtag and username, not from
     * chipText, so the caller must already have stored the text in the matching field for it to
     * affect results.
     */
    final void searchWithChip(String chipText, int chipType) {
        if (!chipText.equals("")) {
            searchEditText.getText().clear();
            footerView.setVisibility(View.GONE);
            listView.setAdapter(null);
            String query = buildQuery();
            search(query);
            Log.v("GEO", query);
            addChip(chipText.trim(), chipType);
        }
    }


    /**
     * The cache and label change before the request is sent: the label falls back to tweet.f, so
     * with tweet.f 0 it shows "0" and is then hidden. UnlikeCallback gets the view, label and
     * tweet to handle the result.
     */
    private void unlikeTweet(View view, final com.twitter.sdk.android.core.a.n tweet, final TextView tvLikeCount) {
        tweetStateStore.removeLike(tweet.a());
        tvLikeCount.setText(tweet.f + "");
        hideViewIfZero(tvLikeCount, tweet.f);
        Like likeService = new Like(twitterSession);
        Answers.getInstance().a(new com.a.a.a.s("Unlike"));
        likeService.getService().destroy(tweet.a(), false, new UnlikeCallback(this, view, tvLikeCount, tweet));
    }

    /**
     * The icon and cache change before the request; the create call identifies the user by
     * tweet.z.e, and FollowCallback receives the tweet and button.
     */
    final void followUser(final ImageButton btnFollow, final com.twitter.sdk.android.core.a.n tweet) {
        setButtonImage(context, btnFollow, R.drawable.ic_account_check);
        tweetStateStore.addFollow(tweet.z.a());
        Answers.getInstance().a(new com.a.a.a.s("Follow"));
        Follow followService = new Follow(twitterSession);
        tweetStateStore.addFollow(tweet.z.a());
        followService.getService().create(tweet.z.e, null, false, new FollowCallback(this, tweet, btnFollow));
    }

    /**
     * Shows tweet.t plus one (4 becomes "5") and makes the label visible even if it was hidden at
     * zero. The cache is not touched here; RetweetCallback receives the tweet, label and button.
     */
    final void retweetTweet(final ImageButton btnRetweet, final com.twitter.sdk.android.core.a.n tweet, final TextView tvRetweetCount) {
        setButtonImage(context, btnRetweet, R.drawable.ic_retweet_on);
        tvRetweetCount.setText((tweet.t + 1) + "");
        showView(tvRetweetCount);

        Answers.getInstance().a(new com.a.a.a.s("Retweet"));
        Retweet retweetService = new Retweet(twitterSession);
        retweetService.getService().create(tweet.a(), true, new RetweetCallback(this, tweet, tvRetweetCount, btnRetweet));
    }

    final void unfollowUser(final ImageButton btnFollow, final com.twitter.sdk.android.core.a.n tweet) {
        setButtonImage(context, btnFollow, R.drawable.ic_account_plus);
        tweetStateStore.removeFollow(tweet.z.a());
        Answers.getInstance().a(new com.a.a.a.s("Unfollow"));
        Follow followService = new Follow(twitterSession);
        followService.getService().destroy(tweet.z.e, null, new UnfollowCallback(this, tweet, btnFollow));
    }

    /**
     * Reverts the icon and label to tweet.t first. The destroy call uses the id UserActionCache
     * maps from tweet.a(), and when that lookup gives 0 no request is sent, leaving only the
     * visual change.
     */
    final void unretweetTweet(ImageButton btnRetweet, final com.twitter.sdk.android.core.a.n tweet, final TextView tvRetweetCount) {
        setButtonImage(context, btnRetweet, R.drawable.retweet);
        tvRetweetCount.setText(tweet.t + "");
        hideViewIfZero(tvRetweetCount, tweet.t);

        Answers.getInstance().a(new com.a.a.a.s("Unretweet"));
        Retweet retweetService = new Retweet(twitterSession);
        long retweetId = tweetStateStore.getRetweetId(tweet.a());
        if (retweetId != 0) {
            retweetService.getService().destroy(retweetId, true, new UnRetweetCallback(this, tweet, tvRetweetCount, btnRetweet));
        }
    }

    private void logTweet(String message) {
        Log.v("TweetActivity", message);
    }

    /**
     * Mirrors unlikeTweet: showView runs first, so a count hidden at zero appears as "1"; with
     * tweet.f 7 the label reads "8".
     */
    private void likeTweet(View view, final com.twitter.sdk.android.core.a.n tweet, final TextView tvLikeCount) {
        tweetStateStore.addLike(tweet.a());
        showView(tvLikeCount);
        tvLikeCount.setText((tweet.f + 1) + "");
        Like likeService = new Like(twitterSession);
        Answers.getInstance().a(new com.a.a.a.s("Like"));
        likeService.getService().create(tweet.a(), false, new LikeCallback(this, view, tvLikeCount, tweet));
    }

    /**
     * Each chip gets an id by type, and an unknown type keeps the inflated view's own id. Tapping
     * the chip's text runs ChipRemoveClickListener with the type and the whole chip view.
     */
    private void addChip(String text, int type) {
        View chipView = this.getLayoutInflater().inflate(R.layout.view_chip, null, false);
        switch (type) {
            case MODE_WORD:
                chipView.setId(R.id.word_chip);
                break;
            case MODE_HASHTAG:
                chipView.setId(R.id.hashtag_chip);
                break;
            case MODE_USERNAME:
                chipView.setId(R.id.username_chip);
                break;
        }
        TextView chipText = (TextView) chipView.findViewById(R.id.chip_text);
        chipText.setText(text);
        chipText.setOnClickListener(new ChipRemoveClickListener(this, type, chipView));
        chipsContainer.addView(chipView);
    }


    final void showSnackbar(String text) {
        Snackbar.make(mainContent, text, Snackbar.LENGTH_SHORT).a();
    }


    /**
     * View setup and launchers
     */

    private void initViews() {
        // Order matters: restoreLocation may call search, which needs listView, or
        // openMapActivity, which reads the fab's position, so the list and fab must be set up
        // before it.
        setupToolbar();
        setupList();
        setupFab();
        initTwitter();
        restoreLocation();
    }

    /**
     * The saved radius is not checked here. With no saved coordinates the map opens without
     * extras, since openMapActivity also requires non-zero values.
     */
    private void restoreLocation() {
        latitude = locationStore.getLastLat();
        longitude = locationStore.getLastLng();
        radius = locationStore.getLastRadius();
        if (latitude != 0 && longitude != 0) {
            String query = buildQuery();
            search(query);
        } else {
            openMapActivity();
        }
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
    }

    private void setupList() {
        listView = (ListView) findViewById(R.id.list);
        // Nested scrolling exists only from API 21, where it lets the list take part in the
        // coordinator layout's scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listView.setNestedScrollingEnabled(true);
        }
        listView.setOnScrollListener(new MainScrollListener(this));
    }

    private void setupFab() {
        fab = (FloatingActionButton) findViewById(R.id.list_fab);
        fab.setOnClickListener(new OpenMapClickListener(this));
    }

    /**
     * The reveal start is the fab's horizontal centre and top edge on screen: a fab at (900, 1500)
     * with width 112 gives [956, 1500]. Request code 1 matches the first branch of
     * onActivityResult, and overridePendingTransition(0, 0) turns off the default window
     * animation.
     */
    final void openMapActivity() {
        Intent intent = new Intent(this, MapActivity.class);
        if (radius != 0 && latitude != 0 && longitude != 0) {
            logTweet(latitude + "");
            logTweet(longitude + "");
            logTweet(radius + "");
            intent.putExtra("lng", longitude);
            intent.putExtra("lat", latitude);
            intent.putExtra("radius", radius);
        }
        int[] startingLocation = new int[2];
        fab.getLocationOnScreen(startingLocation);
        startingLocation[0] += fab.getWidth() / 2;
        intent.putExtra("reveal_start_location", startingLocation);
        startActivityForResult(intent, 1);
        overridePendingTransition(0, 0);
    }

    /**
     * Registers a TwitterSessionManager built from the auth config with Fabric for this activity.
     */
    private void initTwitter() {
        TwitterAuthConfig c = new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
        com.twitter.sdk.android.core.af.c().k();
        Fabric.with(this, new TwitterSessionManager(c));
    }

    /**
     * Marks the search as open, focuses the edit box and asks the input method to show the
     * keyboard with SHOW_IMPLICIT.
     */
    private void openSearch() {
        createRevealAnimator().start();
        searchOpen = true;
        searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * searchOpen is cleared at once rather than when the animation ends, so a back press during
     * the animation takes the other branches of onBackPressed.
     */
    private void closeSearch() {
        View searchCard = findViewById(R.id.awesome_card);

        io.codetail.a.e reverse = createRevealAnimator().a();
        reverse.a(new SearchCardHideListener(this, searchCard));
        reverse.start();
        searchOpen = false;
    }

    // Circular reveal of the search card, centred on the search menu item
    private io.codetail.a.e createRevealAnimator() {
        View searchCard = findViewById(R.id.awesome_card);
        View search = findViewById(R.id.mi_search);
        int firstX = search.getLeft();
        int lastX = search.getRight();
        int x = (firstX + lastX) * 3 / 2;
        int y = (search.getTop() + search.getBottom()) / 2;

        // The radius reaches the card corner farthest from the centre at (card width − x, y): for
        // a card 1080 by 200 with x 300 and y 50 it is hypot(780, 150), about 794.
        float radius = (float) Math.hypot(Math.max(x, searchCard.getWidth() - x), Math.max(y, searchCard.getHeight() - y));

        io.codetail.a.e anim = io.codetail.a.i.a(searchCard, searchCard.getWidth() - x, y, 0, radius);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(300);
        // Every animator built here carries this show listener, including the one closeSearch
        // starts, which also gets SearchCardHideListener.
        anim.a(new SearchCardShowListener(this, searchCard));
        return anim;
    }


    final void showNoMore() {
        if (noMoreLayout.getVisibility() == View.GONE)
            noMoreLayout.setVisibility(View.VISIBLE);
    }

    private void hideNoMore() {
        if (noMoreLayout.getVisibility() == View.VISIBLE)
            noMoreLayout.setVisibility(View.GONE);
    }

    /**
     * Acts only while no_more_layout is hidden; showLoadingFooter acts only while it is visible,
     * so the two switch between the end-of-results and loading states.
     */
    final void showNoMoreFooter() {
        if (footerView.findViewById(R.id.no_more_layout).getVisibility() == View.GONE) {
            footerView.findViewById(R.id.no_more_layout).setVisibility(View.VISIBLE);
            footerView.findViewById(R.id.progressBar).setVisibility(View.GONE);
            footerView.findViewById(R.id.load_more_layout).setVisibility(View.GONE);
        }
    }

    final void showLoadingFooter() {
        if (footerView.findViewById(R.id.no_more_layout).getVisibility() == View.VISIBLE) {
            footerView.findViewById(R.id.no_more_layout).setVisibility(View.GONE);
            footerView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
            footerView.findViewById(R.id.load_more_layout).setVisibility(View.GONE);
        }
    }

    /**
     * These two switch between the spinner and the load-more card without touching no_more_layout.
     */
    final void showLoadMoreButton() {
        footerView.findViewById(R.id.progressBar).setVisibility(View.GONE);
        footerView.findViewById(R.id.load_more_layout).setVisibility(View.VISIBLE);
    }

    final void showLoadMoreProgress() {
        footerView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.load_more_layout).setVisibility(View.GONE);
    }


    /**
     * ====================== Overrides ==============================>>
     **/

    @Override
    public void onTweetAction(View view, com.twitter.sdk.android.core.a.n tweet, TextView textView) {
        // Dispatches on the tapped view's id; any other id does nothing. Follow and retweet go
        // through the pop animation, while like toggles immediately from the cache state.
        Log.v("Tweet", tweet.z.c);
        ImageButton btn;
        switch (view.getId()) {
            case R.id.tw__tweet_media:
                // Opens the media entity's h URL in a fixed external package's URL handler when
                // that package is installed; a NullPointerException while reading the entity or
                // launching is only printed.
                if (AppUtils.isPackageInstalled(context, "com.instagram.android")) {
                    Intent ig = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                    ig.setComponent(new ComponentName("com.instagram.android", "com.instagram.android.activity.UrlHandlerActivity"));
                    try {
                        ig.setData(Uri.parse(TweetMediaExtractor.getMediaEntity(tweet).h));
                        startActivity(ig);
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    }
                }
                break;
            case R.id.tweet_follow_button:
                btn = (ImageButton) view;
                animateFollow(btn, tweet);
                break;
            case R.id.retweet_button:
                btn = (ImageButton) view;
                animateRetweet(btn, tweet, textView);
                break;
            case R.id.tw__tweet_like_button:
                if (tweetStateStore.isLiked(tweet.a())) {
                    unlikeTweet(view, tweet, textView);
                } else {
                    likeTweet(view, tweet, textView);
                }
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 comes from openMapActivity. Missing extras fall back to 0 for the
        // coordinates and 50 for the radius, so a result with lat 40.7 and lng -74.0 but no radius
        // searches 50 around that point. The area is saved before the search.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            latitude = data.getDoubleExtra("lat", 0);
            longitude = data.getDoubleExtra("lng", 0);
            radius = data.getIntExtra("radius", 50);
            saveLocation();
            String query = buildQuery();
            footerView.setVisibility(View.GONE);
            listView.setAdapter(null);
            search(query);
            Log.v("GEO", query);
        }
        // Request code 2 comes from the filters item. Chips are rebuilt from scratch, and every
        // extra is read and trimmed, so SearchActivity must send all three keys or
        // getStringExtra's null fails on trim. The fields store text without prefixes, because
        // buildQuery adds "#" and "from:" itself; the hashtag "rain" shows as chip "#rain" and
        // enters the query as ", %23rain".
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            chipsContainer.removeAllViews();
            word = "";
            hashtag = "";
            username = "";
            if (!data.getStringExtra("word").trim().equals("")) {
                word = data.getStringExtra("word").trim();
                addChip(word, MODE_WORD);
            }
            if (!data.getStringExtra("hashtag").trim().equals("")) {
                hashtag = data.getStringExtra("hashtag").trim();
                addChip("#" + hashtag, MODE_HASHTAG);
            }
            if (!data.getStringExtra("username").trim().equals("")) {
                username = data.getStringExtra("username").trim();
                addChip("@" + username, MODE_USERNAME);
            }
            footerView.setVisibility(View.GONE);
            listView.setAdapter(null);
            String query = buildQuery();
            search(query);
            Log.v("GEO", query);
        }
    }


    @Override
    public void onBackPressed() {
        // At the task root the task is moved to the background instead of finishing this activity.
        if (searchOpen) {
            closeSearch();
        } else if (isTaskRoot()) {
            moveTaskToBack(true);
        } else super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the search back button is handled; other clicks are ignored.
        switch (v.getId()) {
            case R.id.search_back_btn:
                closeSearch();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views, stores, callbacks and listeners are all assigned before initViews, because
        // restoreLocation may start a search immediately. context is the application context,
        // shared by the stores, the spinner adapter and buildQuery.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context = getApplicationContext();
        twitterSession = TwitterSessionManager.getInstance().getActiveSession();
        mainContent = (CoordinatorLayout) findViewById(R.id.main_content);
        footerView = getLayoutInflater().inflate(R.layout.view_list_footer, null, false);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        noConnectionLayout = (RelativeLayout) findViewById(R.id.no_connection_layout);
        noMoreLayout = (RelativeLayout) findViewById(R.id.no_more_layout);
        tryAgainButton = (Button) findViewById(R.id.try_again_btn);
        loadMoreCard = (CardView) footerView.findViewById(R.id.load_more_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.list_refresh_layout);
        chipsContainer = (AnimatedLinearLayout) findViewById(R.id.chips_container);
        searchBackButton = (SquareImageButton) findViewById(R.id.search_back_btn);
        searchBackButton.setOnClickListener(this);
        tweetStateStore = UserActionCache.getInstance(context);
        locationStore = PreferenceStore.getInstance(context);
        searchCallback = new MainTimelineCallback(this);
        loadMoreCard.setOnClickListener(new MainLoadMoreClickListener(this));
        tryAgainButton.setOnClickListener(new MainRetryClickListener(this));
        modeSpinner = (Spinner) findViewById(R.id.spinner_rss);
        List<String> categories = new ArrayList<>();
        categories.add("Word");
        categories.add("#Hashtag");
        categories.add("@Username");
        CategorySpinnerAdapter dataAdapter = new CategorySpinnerAdapter(context, categories);
        modeSpinner.setAdapter(dataAdapter);
        searchEditText = (EditText) findViewById(R.id.search_edittext);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        initViews();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filters item sends the current word, hashtag and username under the same keys that
        // onActivityResult reads back for request code 2.
        int i = item.getItemId();
        if (i == R.id.mi_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (i == R.id.mi_search) {
            openSearch();
        } else if (i == R.id.mi_filters) {
            Intent filters = new Intent(this, SearchActivity.class);
            filters.putExtra("word", word);
            filters.putExtra("hashtag", hashtag);
            filters.putExtra("username", username);
            startActivityForResult(filters, 2);
        } else return super.onOptionsItemSelected(item);
        return true;
    }
}
