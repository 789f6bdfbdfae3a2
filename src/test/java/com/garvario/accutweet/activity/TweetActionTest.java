/*
 * Runs Robolectric tests of the like, retweet, follow and photo buttons on a feed row. Setup signs
 * in alice and posts one tweet by bob with a photo at the stored location, so it falls inside the
 * 10 radius and appears in the feed's first row. A tap goes to the fake service; the tests then
 * check the row's icons and counts, the toasts, the service's own records and the activity's
 * tweetStateStore. A tap that fails while the service is disconnected must put the row back as it
 * was. Clearing the PreferenceStore and UserActionCache singletons and starting the feed again
 * shows that the row's state comes back from stored data.
 */
package com.garvario.accutweet.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.garvario.accutweet.AppTest;
import com.garvario.accutweet.PreferenceStore;
import com.garvario.accutweet.R;
import com.garvario.accutweet.UserActionCache;
import com.garvario.accutweet.tweetui.ToggleImageButton;
import com.twitter.sdk.android.core.a.n;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TweetActionTest extends AppTest {

    /**
     * The tweet posted in setup. The tests compare the first row, and the service's records for
     * this tweet, against it.
     */
    private n tweet;

    @Before
    public void aTweetNearby() {
        signIn(1, "alice");
        prefs().setLastLat(51.5);
        prefs().setLastLng(-0.125);
        prefs().setLastRadius(10);
        // The tweet is posted at exactly the stored location. Its photo URL is what the media test
        // expects to see opened.
        tweet = service().post("Bob", "bob", "look at this", 51.5, -0.125, "https://example.com/photo");
    }

    private static View firstRow(MainActivity activity) {
        // getChildAt counts only rows that have been laid out, so index 0 is the top row of the
        // list.
        return ((ListView) activity.findViewById(R.id.list)).getChildAt(0);
    }

    /** Taps the view, lets its grow animation start and the service answer. */
    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        // 50 ms lets the button's animation start and the fake service's answer be delivered
        // before the checks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static int icon(View row, int id) {
        // Reads the drawable resource the button was given, so it can be compared with R.drawable
        // ids.
        return shadowOf(((ImageButton) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String count(View row, int id) {
        TextView view = row.findViewById(id);
        // Gives "hidden" for a count view that is not visible, so one assert covers both the text
        // and the visibility.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "hidden";
    }

    private static boolean liked(View row) {
        return ((ToggleImageButton) row.findViewById(R.id.tw__tweet_like_button)).isToggledOn();
    }

    @Test
    public void likeRetweetAndFollowReachTheServiceAndOutliveARestart() {
        View row = firstRow(MainActivityTest.start());

        // Each toast is checked right after its own tap, because only the latest toast can be
        // read.
        tap(row, R.id.tw__tweet_like_button);
        tap(row, R.id.retweet_button);
        assertEquals("Retweeted Bob's tweet", ShadowToast.getTextOfLatestToast());
        tap(row, R.id.tweet_follow_button);
        assertEquals("Followed Bob", ShadowToast.getTextOfLatestToast());

        assertTrue(liked(row));
        assertEquals("1", count(row, R.id.tweet_like_count));
        assertEquals(R.drawable.ic_retweet_on, icon(row, R.id.retweet_button));
        assertEquals("1", count(row, R.id.tweet_retweet_count));
        assertEquals(R.drawable.ic_account_check, icon(row, R.id.tweet_follow_button));
        // The service's copy of the tweet records the actions too, not just the row.
        assertEquals(1, service().show(tweet.a()).f);
        assertEquals(1, service().show(tweet.a()).t);
        assertTrue(service().isFollowing(1, "bob"));

        // Clearing both singletons makes the restarted feed read prefs and the action cache anew,
        // so the row must rebuild its state from stored data.
        ReflectionHelpers.setStaticField(PreferenceStore.class, "instance", null);
        ReflectionHelpers.setStaticField(UserActionCache.class, "instance", null);
        row = firstRow(MainActivityTest.start());
        assertTrue(liked(row));
        assertEquals(R.drawable.ic_retweet_on, icon(row, R.id.retweet_button));
        assertEquals(R.drawable.ic_account_check, icon(row, R.id.tweet_follow_button));

        // Tapping retweet and follow a second time undoes them on the service.
        tap(row, R.id.retweet_button);
        tap(row, R.id.tweet_follow_button);
        assertEquals(0, service().show(tweet.a()).t);
        assertFalse(service().isFollowing(1, "bob"));
    }

    @Test
    public void failedActionsPutTheRowBack() {
        MainActivity activity = MainActivityTest.start();
        View row = firstRow(activity);
        // The service is cut off after the feed has loaded, so the row exists but every action on
        // it fails.
        service().setConnected(false);

        tap(row, R.id.tw__tweet_like_button);
        assertEquals("Like failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(liked(row));
        assertEquals("hidden", count(row, R.id.tweet_like_count));
        // A failed like leaves tweetStateStore as it was, as well as the row.
        assertFalse(activity.tweetStateStore.isLiked(tweet.a()));

        tap(row, R.id.retweet_button);
        assertEquals("Retweet failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.retweet, icon(row, R.id.retweet_button));
        assertEquals("hidden", count(row, R.id.tweet_retweet_count));

        tap(row, R.id.tweet_follow_button);
        assertEquals("Follow failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_account_plus, icon(row, R.id.tweet_follow_button));
        assertFalse(activity.tweetStateStore.isFollowing(tweet.z.a()));

        // Reconnect to turn all three actions on, then disconnect again so that undoing each of
        // them fails.
        service().setConnected(true);
        tap(row, R.id.tw__tweet_like_button);
        tap(row, R.id.retweet_button);
        tap(row, R.id.tweet_follow_button);
        service().setConnected(false);

        tap(row, R.id.tw__tweet_like_button);
        assertEquals("Remove like failed!", ShadowToast.getTextOfLatestToast());
        assertTrue(liked(row));
        // After the failed unlike the count stays at 1 rather than dropping to hidden.
        assertEquals("1", count(row, R.id.tweet_like_count));
        tap(row, R.id.retweet_button);
        assertEquals("Un-retweet failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_retweet_on, icon(row, R.id.retweet_button));
        tap(row, R.id.tweet_follow_button);
        assertEquals("Unfollow failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_account_check, icon(row, R.id.tweet_follow_button));
        assertTrue(activity.tweetStateStore.isFollowing(tweet.z.a()));
    }

    @Test
    public void aPhotoOpensInInstagramOnlyWhenItIsInstalled() {
        MainActivity activity = MainActivityTest.start();
        // With Instagram not installed, tapping the photo starts nothing.
        tap(firstRow(activity), R.id.tw__tweet_media);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // The package is registered with a MAIN/LAUNCHER activity, as an installed app would have.
        packages.installPackage(instagram);
        ComponentName launcher = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);

        tap(firstRow(activity), R.id.tw__tweet_media);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The started intent names a UrlHandlerActivity inside Instagram, not the launcher
        // registered above, and carries the photo URL as its data.
        assertEquals("com.instagram.android.activity.UrlHandlerActivity", opened.getComponent().getClassName());
        assertEquals("https://example.com/photo", opened.getDataString());

        // A newer post with no photo; the check below expects it in the first row of the restarted
        // feed.
        service().post("Dan", "dan", "no photo here", 51.5, -0.125, null);
        // A fresh feed is needed to load the new post; the old activity's list does not change.
        activity = MainActivityTest.start();
        tap(firstRow(activity), R.id.tw__tweet_media);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
