/*
 * Drives MainActivity's search card the way a user does: type picks a mode in the spinner, enters
 * text and presses done. The tests then check the chips shown, the query saved as last_feed and
 * the rows the adapter holds. Every test starts from four tweets at the saved point, so each
 * combination of filters selects a known subset.
 */
package com.garvario.accutweet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.garvario.accutweet.AppTest;
import com.garvario.accutweet.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FilterTest extends AppTest {

    /**
     * Only the first tweet has 'rainy day', '#news' and author bob together. 'rainy' alone matches
     * three tweets, and bob with 'rainy' matches two.
     */
    @Before
    public void savedPlaceWithTweets() {
        signIn(1, "alice");
        prefs().setLastLat(51.5);
        prefs().setLastLng(-0.125);
        prefs().setLastRadius(10);
        service().post("Bob", "bob", "rainy day in the park #news", 51.5, -0.125, null);
        service().post("Carol", "carol", "rainy day #news", 51.5, -0.125, null);
        service().post("Bob", "bob", "sunny day #news", 51.5, -0.125, null);
        service().post("Bob", "bob", "rainy day, no tag", 51.5, -0.125, null);
    }

    /**
     * The spinner position picks the filter: 0 a word, 1 a hashtag, 2 a username, judging by the
     * chips and query the tests expect.
     */
    private static void type(MainActivity activity, int mode, String text) {
        ((Spinner) activity.findViewById(R.id.spinner_rss)).setSelection(mode);
        EditText box = activity.findViewById(R.id.search_edittext);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The search answer is posted to the main looper, so it runs here before the caller reads
        // the adapter.
        idle();
    }

    private static List<String> chips(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < activity.chipsContainer.getChildCount(); i++) {
            texts.add(((TextView) activity.chipsContainer.getChildAt(i).findViewById(R.id.chip_text)).getText().toString());
        }
        return texts;
    }

    private static String lastQuery() {
        // last_feed is read back from the preference store, and its query field is taken by
        // reflection.
        return ReflectionHelpers.getField(prefs().readObject("last_feed"), "query");
    }

    private static List<String> rows(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < activity.timelineAdapter.getCount(); i++) {
            texts.add(activity.timelineAdapter.getItem(i).text);
        }
        return texts;
    }

    @Test
    public void typedFiltersNarrowTheFeed() {
        MainActivity activity = MainActivityTest.start();
        shadowOf(activity).clickMenuItem(R.id.mi_search);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.awesome_card).getVisibility());

        Object unfiltered = activity.timelineAdapter;
        // An empty word leaves the same adapter object in place, so no new search was started, and
        // it adds no chip.
        type(activity, 0, "");
        assertSame(unfiltered, activity.timelineAdapter);
        assertEquals(List.of(), chips(activity));

        // Typing a second word replaces the first, so 'sunny' never reaches the chips or the
        // query.
        type(activity, 0, "sunny");
        type(activity, 0, "rainy day");
        type(activity, 1, "news");
        type(activity, 2, "bob");

        assertEquals("", ((EditText) activity.findViewById(R.id.search_edittext)).getText().toString());
        assertEquals(List.of("rainy day", "#news", "@bob"), chips(activity));
        // The space becomes '+', the hashtag becomes '%23news' and the username 'from:bob', each
        // joined by ', ' after the radius.
        assertTrue(lastQuery().endsWith("10mi rainy+day, %23news, from:bob"));
        assertEquals(List.of("rainy day in the park #news"), rows(activity));

        // The first back press hides the card once its delayed animation has run. Only the second
        // press, as task root, moves the task back.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.awesome_card).getVisibility());
        shadowOf(activity).setIsTaskRoot(true);
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void tappingAChipDropsItsFilter() {
        MainActivity activity = MainActivityTest.start();
        type(activity, 0, "rainy");
        type(activity, 2, "bob");
        assertEquals(2, activity.timelineAdapter.getCount());

        // Child 1 is the @bob chip. Tapping it clears username and searches again, so the three
        // 'rainy' tweets come back.
        activity.chipsContainer.getChildAt(1).findViewById(R.id.chip_text).performClick();
        idle();

        assertEquals(List.of("rainy"), chips(activity));
        assertEquals("", activity.username);
        assertTrue(lastQuery().endsWith("10mi rainy"));
        assertEquals(3, activity.timelineAdapter.getCount());
    }

    @Test
    public void anEmptyEntryLeavesTheChipsAndTheQuery() {
        MainActivity activity = MainActivityTest.start();
        type(activity, 1, "news");
        String query = lastQuery();

        // An empty hashtag entry keeps the earlier hashtag, its chip and the stored query.
        type(activity, 1, "");

        assertEquals(List.of("#news"), chips(activity));
        assertEquals("news", activity.hashtag);
        assertEquals(query, lastQuery());
    }

    @Test
    public void theFiltersFormReplacesTheChips() {
        MainActivity activity = MainActivityTest.start();
        type(activity, 0, "sunny");
        shadowOf(activity).clickMenuItem(R.id.mi_filters);
        Intent form = shadowOf(activity).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, form).setup().get();
        assertEquals("sunny", search.wordInput.getText().toString());

        // The form starts filled with the current word. Clearing the word and setting hashtag and
        // username makes the returned result replace all chips, which leaves only Carol's tweet.
        search.wordInput.setText("");
        search.hashtagInput.setText("news");
        search.usernameInput.setText("carol");
        search.findViewById(R.id.search_btn).performClick();
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();

        assertEquals(List.of("#news", "@carol"), chips(activity));
        assertEquals(List.of("rainy day #news"), rows(activity));
    }
}
