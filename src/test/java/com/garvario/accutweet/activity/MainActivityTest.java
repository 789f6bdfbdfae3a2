/*
 * Tests MainActivity's feed for the signed-in user with a saved point and a 10-mile radius. It
 * covers which tweets are listed and in what order, how pages of 40 load, how failures and empty
 * results show, how pull-to-refresh and the country title behave, and what happens with no saved
 * place. start() is shared with the filter and map tests.
 */
package com.garvario.accutweet.activity;

import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.garvario.accutweet.AppTest;
import com.garvario.accutweet.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Before
    public void savedPlace() {
        signIn(1, "alice");
        prefs().setLastLat(51.5);
        prefs().setLastLng(-0.125);
        prefs().setLastRadius(10);
    }

    /**
     * setup() runs create, start and resume. idle() then delivers the search answer the service
     * posted to the main looper, so the adapter is filled when start returns.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * All posts sit at the saved point and are named 'tweet 0' upward; the feed lists newest
     * first, so 'tweet count-1' comes first.
     */
    static void postNearby(int count) {
        for (int i = 0; i < count; i++) {
            service().post("Bob", "bob", "tweet " + i, 51.5, -0.125, null);
        }
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** Shows the last row, as scrolling to the end of the list does. */
    private static void showLastRow(MainActivity activity) {
        // Binding the last position makes the adapter ask for the next page, and idle() then
        // delivers that page.
        int last = activity.timelineAdapter.getCount() - 1;
        activity.timelineAdapter.getView(last, null, (ListView) activity.findViewById(R.id.list));
        idle();
    }

    private static void pullDown(View view) {
        // One gesture with a shared timestamp: down at y 10, move to 300, up at 600, which is a
        // 590-pixel pull at x 50.
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 600}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 50, step[1], 0));
        }
        idle();
    }

    @Test
    public void listsTheTweetsWithinTheRadiusNewestFirst() {
        // The first, second and third posts lie within about 12 km of the saved point, inside 10
        // miles (16 km). The post at 48.85, 2.35 is hundreds of kilometres away and drops out.
        service().post("Bob", "bob", "first", 51.51, -0.12, null);
        service().post("Carol", "carol", "far away", 48.85, 2.35, null);
        service().post("Bob", "bob", "second", 51.45, -0.2, "https://example.com/p.jpg");
        service().post("Dan", "dan", "third", 51.6, -0.1, null);

        MainActivity activity = start();

        assertEquals(3, activity.timelineAdapter.getCount());
        assertEquals("third", activity.timelineAdapter.getItem(0).text);
        assertEquals("second", activity.timelineAdapter.getItem(1).text);
        assertEquals("first", activity.timelineAdapter.getItem(2).text);
        ListView list = activity.findViewById(R.id.list);
        // Row 1 is 'second', the only post with a photo URL, so only its media view shows; like
        // counts stay hidden.
        View photoRow = activity.timelineAdapter.getView(1, null, list);
        assertEquals(View.VISIBLE, visibility(photoRow, R.id.tw__tweet_media));
        assertEquals(View.GONE, visibility(activity.timelineAdapter.getView(0, null, list), R.id.tw__tweet_media));
        assertEquals(View.GONE, visibility(photoRow, R.id.tweet_like_count));
        assertEquals(View.GONE, visibility(activity, R.id.loading));
        // Three tweets fill less than a page, so the footer shows its no-more message at once.
        assertEquals(View.VISIBLE, activity.footerView.getVisibility());
        assertEquals(View.VISIBLE, visibility(activity.footerView, R.id.no_more_layout));
    }

    private static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void theQueryCarriesTheRadiusInTheUnitAndTheFilters() {
        MainActivity activity = start();
        Object lastFeed = prefs().readObject("last_feed");
        // The default unit is miles, so the radius ends in 'mi' and no filter follows it.
        assertEquals("-result_type:recent geocode:51.5,-0.125,10mi", ReflectionHelpers.getField(lastFeed, "query"));

        prefs().setUnit(SettingsActivity.UNIT_KILOMETERS);
        activity.word = "rainy day";
        activity.hashtag = "news";
        activity.username = "bob";
        // With kilometres the radius ends in 'km'. Spaces in the word become '+', the hashtag is
        // encoded as '%23' and the username gets 'from:', each joined with ', '.
        assertEquals("-result_type:recent geocode:51.5,-0.125,10km rainy+day, %23news, from:bob", activity.buildQuery());
    }

    @Test
    public void fullPagesLoadOlderTweetsWhenTheLastRowShows() {
        // 85 tweets arrive in pages of 40, giving counts of 40, 80, then 85. Newest first puts
        // 'tweet 84' at index 0, so index i holds 'tweet (84 - i)': index 79 is 'tweet 5' and
        // index 84 is 'tweet 0'.
        postNearby(85);
        MainActivity activity = start();
        assertEquals(40, activity.timelineAdapter.getCount());
        assertEquals(View.VISIBLE, visibility(activity.footerView, R.id.progressBar));

        showLastRow(activity);
        assertEquals(80, activity.timelineAdapter.getCount());
        assertEquals("tweet 5", activity.timelineAdapter.getItem(79).text);

        showLastRow(activity);
        assertEquals(85, activity.timelineAdapter.getCount());
        assertEquals("tweet 0", activity.timelineAdapter.getItem(84).text);
        // The short last page of 5 swaps the footer's progress bar for the no-more message.
        assertEquals(View.VISIBLE, visibility(activity.footerView, R.id.no_more_layout));
        assertEquals(View.GONE, visibility(activity.footerView, R.id.progressBar));
    }

    @Test
    public void nothingNearbyShowsTheEmptyState() {
        service().post("Carol", "carol", "far away", 48.85, 2.35, null);
        MainActivity activity = start();

        // noMoreLayout is private, so it is read by reflection; with no tweet in range the footer
        // itself is gone.
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(activity, "noMoreLayout")).getVisibility());
        assertEquals(View.GONE, activity.footerView.getVisibility());
    }

    @Test
    public void aFailedSearchShowsNoConnectionAndTryAgainRecovers() {
        postNearby(2);
        // With the service disconnected the first search fails, which hides the loader and shows
        // the no-connection layout. Try again searches afresh once the service is connected.
        service().setConnected(false);
        MainActivity activity = start();
        assertEquals(View.GONE, visibility(activity, R.id.loading));
        assertEquals(View.VISIBLE, visibility(activity, R.id.no_connection_layout));

        service().setConnected(true);
        activity.findViewById(R.id.try_again_btn).performClick();
        idle();

        assertEquals(2, activity.timelineAdapter.getCount());
        assertEquals(View.GONE, visibility(activity, R.id.no_connection_layout));
    }

    @Test
    public void aFailedNextPageOffersLoadMoreWhichSearchesAgain() {
        postNearby(45);
        MainActivity activity = start();
        service().setConnected(false);
        showLastRow(activity);
        assertEquals(View.VISIBLE, visibility(activity.footerView, R.id.load_more_layout));
        // With 45 tweets, the first page of 40 loads and the second fails. Load more starts a new
        // search with a new adapter rather than appending, so the list restarts at 'tweet 44'.
        Object failed = activity.timelineAdapter;

        service().setConnected(true);
        activity.footerView.findViewById(R.id.load_more_layout).performClick();
        idle();

        assertNotSame(failed, activity.timelineAdapter);
        assertEquals("tweet 44", activity.timelineAdapter.getItem(0).text);
    }

    @Test
    public void pullToRefreshReloadsTheNewestPage() {
        postNearby(1);
        MainActivity activity = start();
        service().post("Dan", "dan", "just now", 51.5, -0.125, null);

        // The pull reloads from the newest tweet, toasts 'refreshed' and stops the spinner; a
        // failed pull shows no connection and also stops it.
        pullDown(activity.refreshLayout);

        assertEquals(2, activity.timelineAdapter.getCount());
        assertEquals("just now", activity.timelineAdapter.getItem(0).text);
        assertEquals("refreshed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.refreshLayout.isRefreshing());

        service().setConnected(false);
        pullDown(activity.refreshLayout);
        assertEquals(View.VISIBLE, visibility(activity, R.id.no_connection_layout));
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    /**
     * Answers only for a latitude of exactly 51.5, with that country; any other point gets no
     * address.
     */
    @Implements(Geocoder.class)
    public static class UkGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.UK);
            address.setCountryName(latitude == 51.5 ? "United Kingdom" : null);
            return latitude == 51.5 ? Collections.singletonList(address) : Collections.<Address>emptyList();
        }
    }

    @Test
    @Config(shadows = UkGeocoder.class)
    public void theTitleIsTheCountryOfThePoint() {
        // AsyncTask work now runs on the calling thread, so the country lookup finishes inside
        // start().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = start();
        assertEquals("United Kingdom", activity.getActionBar().getTitle().toString());
        assertTrue(logs("Answers").contains("Search {Latitude=51.5, Longitude=-0.125, Radius=10, City=United Kingdom}"));

        // Latitude 40 gets no address, so the title falls back to the app name.
        prefs().setLastLat(40.0);
        activity = start();
        assertEquals("AccuTweet", activity.getActionBar().getTitle().toString());
    }

    @Test
    public void withoutASavedPlaceTheMapOpensFirst() {
        // With the saved place cleared, the map opens for result with request code 1 and a reveal
        // start location but no lat extra, and no feed adapter is made.
        prefs().clear();
        MainActivity activity = start();

        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals(1, map.requestCode);
        assertTrue(map.intent.hasExtra("reveal_start_location"));
        assertFalse(map.intent.hasExtra("lat"));
        assertNull(activity.timelineAdapter);
    }
}
