/*
 * Runs Robolectric tests of the settings screen as reached from the feed. Setup signs in alice,
 * stores a last location and radius, then starts the feed with MainActivityTest.start(). Each test
 * opens settings through the feed's menu item and builds an activity from the intent that click
 * recorded. The tests check how settings reach the rest of the app: the unit switch reaches the
 * feed's query and the map label, the cards start other screens and log Answers events, logout
 * clears the session and stored state, and the terms page shows its WebView once the page has
 * loaded. State passes between screens only through prefs(), the TwitterSessionManager singleton
 * and logs("Answers").
 */
package com.garvario.accutweet.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.garvario.accutweet.AppTest;
import com.garvario.accutweet.R;
import com.garvario.accutweet.twitter.TwitterSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends AppTest {

    /**
     * The feed that settings are opened from. Its query and map are read again after a setting
     * changes, without restarting it.
     */
    private MainActivity main;

    @Before
    public void fromTheFeed() {
        signIn(1, "alice");
        // A stored location of 51.5, -0.125 with a radius of 10 is what the first test's expected
        // geocode suffix is built from.
        prefs().setLastLat(51.5);
        prefs().setLastLng(-0.125);
        prefs().setLastRadius(10);
        main = MainActivityTest.start();
    }

    private SettingsActivity openSettings() {
        shadowOf(main).clickMenuItem(R.id.mi_settings);
        // The menu click only records an intent, so the settings screen's lifecycle runs only when
        // an activity is built from that intent.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the card and waits out its delay; answers what it started. */
    private static Intent tapCard(SettingsActivity settings, int id) {
        settings.findViewById(id).performClick();
        // Waiting 250 ms lets the card's delayed start run; reading the next started activity
        // before then could find nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void kilometresReachTheQueryAndTheMapLabel() {
        SettingsActivity settings = openSettings();
        assertEquals("alice", ((TextView) settings.findViewById(R.id.twitter_username)).getText().toString());
        Switch distance = settings.findViewById(R.id.distance_switch);
        // The unit starts out as something other than kilometres, so a single click turns
        // kilometres on.
        assertFalse(distance.isChecked());

        distance.performClick();

        // The switch writes the unit to prefs at once. The feed reads prefs when it builds a
        // query, so it needs no restart to pick up the change.
        assertEquals(SettingsActivity.UNIT_KILOMETERS, prefs().getUnit());
        // Lat 51.5, lng -0.125, radius 10 and unit km together give the suffix
        // geocode:51.5,-0.125,10km.
        assertTrue(main.buildQuery().endsWith("geocode:51.5,-0.125,10km"));
        main.findViewById(R.id.list_fab).performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("10 km", ((TextView) map.findViewById(R.id.radius_text)).getText().toString());
        // A newly opened settings screen reads the stored unit back, so its switch starts checked.
        assertTrue(openSettings().<Switch>findViewById(R.id.distance_switch).isChecked());
    }

    @Test
    public void theCardsOpenTheStoreTheFeedbackMailAndTheShareSheet() {
        SettingsActivity settings = openSettings();

        // The rating card opens a market: URI for the app's own package id.
        assertEquals("market://details?id=com.garvario.accutweet", tapCard(settings, R.id.rate_layout).getDataString());
        // The feedback and share cards start chooser intents, so the mail and share intents are
        // read from EXTRA_INTENT.
        Intent mail = tapCard(settings, R.id.feedback_layout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hello AccuTweet", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        Intent share = tapCard(settings, R.id.share_layout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check out this awesome app! http://www.app.example", share.getStringExtra(Intent.EXTRA_TEXT));
        // Each Answers log line is the event name followed by its attribute map, as
        // AnswersEvent.toString builds it.
        assertTrue(logs("Answers").contains("Rating {Username=alice}"));
        assertTrue(logs("Answers").contains("Share {Username=alice}"));
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndShowsTheLoginScreen() {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.settings_logout_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("You're leaving us :( ?", shadowOf(dialog).getMessage().toString());

        // Cancelling must only close the dialog: the session and the stored state stay as they
        // were.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal and click handlers that were posted to the main looper run before the
        // checks.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("alice", TwitterSessionManager.getInstance().getActiveSession().d());

        settings.findViewById(R.id.settings_logout_btn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The mask checks only the clear-task flag, so the intent may carry other flags as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertNull(TwitterSessionManager.getInstance().getActiveSession());
        // Logout also resets the stored radius to 0, not just the session.
        assertEquals(0, prefs().getLastRadius());
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // With no session the login screen stays where it is, so it starts nothing and its login
        // button is visible.
        assertNull(shadowOf(loginScreen).getNextStartedActivity());
        assertEquals(View.VISIBLE, loginScreen.findViewById(R.id.twitter_login_button).getVisibility());
    }

    @Test
    public void theTermsPageShowsOnceLoaded() {
        Intent terms = tapCard(openSettings(), R.id.terms_layout);
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class, terms).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(webView);
        // Until the page has loaded, the loader shows and the WebView stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loader).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // Robolectric loads no page, so the test calls onPageFinished itself with the last URL the
        // WebView was asked to load.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());

        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The client handles links itself: it returns true and loads the link into the same
        // WebView, which changes the last loaded URL.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/privacy"));
        assertEquals("https://example.com/privacy", page.getLastLoadedUrl());
        assertTrue(logs("Answers").contains("Terms {Username=alice}"));
    }
}
