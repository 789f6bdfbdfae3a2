/*
 * Base for the Robolectric tests. newProcess runs before every test, and the static helpers supply
 * what a test needs: a signed-in session, the preference store, the service instance, main-looper
 * draining and captured log messages.
 */
package com.garvario.accutweet;

import android.os.Looper;

import com.garvario.accutweet.twitter.TwitterSessionManager;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.af;
import com.twitter.sdk.android.core.aj;
import com.twitter.sdk.android.core.services.TwitterService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts as a fresh process would: Robolectric keeps static fields between tests, so the
 * app's singletons and the Twitter service stand-in are dropped first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newProcess() {
        // Nulling the cached instance fields makes the next getInstance call build new objects.
        // Preferences, cached actions and posted tweets from one test therefore never reach the
        // next one.
        ReflectionHelpers.setStaticField(PreferenceStore.class, "instance", null);
        ReflectionHelpers.setStaticField(UserActionCache.class, "instance", null);
        ReflectionHelpers.setStaticField(TwitterService.class, "instance", null);
        // Clears captured log lines, so logs() only sees messages from the current test.
        ShadowLog.clear();
    }

    /**
     * What LoginActivity leaves behind after a sign-in: the Twitter kit started and a stored
     * session.
     */
    protected static aj signIn(long userId, String name) {
        io.fabric.sdk.android.Fabric.with(RuntimeEnvironment.getApplication(),
                new TwitterSessionManager(new TwitterAuthConfig("key", "secret")));
        aj session = new aj(userId, name, "token", "secret");
        af.c().k().setActiveSession(session);
        return session;
    }

    protected static PreferenceStore prefs() {
        return PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static TwitterService service() {
        return TwitterService.getInstance();
    }

    /**
     * Runs what is posted to the main thread, such as the service's answers.
     */
    protected static void idle() {
        // Runs only tasks that are due now. Work posted with a delay needs idleFor, as the
        // back-press and seek-bar steps in the tests use.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Only message text is kept, in the order it was logged; a tag with no messages gives an
        // empty list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
