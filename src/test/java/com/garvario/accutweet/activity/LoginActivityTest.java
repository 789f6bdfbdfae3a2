/*
 * Exercises LoginActivity through a result-based sign-in: tapping the login button starts an
 * activity, and the test answers it with a result. A success leads to HelpActivity on the first
 * sign-in and straight to MainActivity on every later start, with Answers log events recorded each
 * time. A cancel keeps the login screen and leaves no session.
 */
package com.garvario.accutweet.activity;

import android.app.Activity;
import android.content.Intent;

import com.garvario.accutweet.AppTest;
import com.garvario.accutweet.R;
import com.garvario.accutweet.twitter.TwitterSessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /**
     * Returns the intent the tap started, so receiveResult can answer exactly that request.
     */
    private static Intent tapSignIn(LoginActivity activity) {
        activity.findViewById(R.id.twitter_login_button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signInOpensHelpThenLaterStartsGoStraightToTheFeed() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        // These extras make up a successful answer: id 7, name alice, a token and a secret.
        Intent answer = new Intent().putExtra("user_id", 7L).putExtra("user_name", "alice")
                .putExtra("token", "t0k3n").putExtra("secret", "s3cr3t");

        screen.receiveResult(tapSignIn(activity), Activity.RESULT_OK, answer);

        assertEquals(HelpActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(logs("Answers").contains("SignUp {success=true, Username=alice, UserId=7}"));

        // A second LoginActivity in the same test finds the stored session, so it skips help and
        // opens the feed.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals("alice", TwitterSessionManager.getInstance().getActiveSession().d());
        assertTrue(logs("Answers").contains("Login {success=true, Username=alice, UserId=7}"));
    }

    @Test
    public void cancelledSignInStaysOnTheLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Object button = activity.findViewById(R.id.twitter_login_button);
        // The callback object is captured before the cancel, to show afterwards that the button
        // was given a new LoginTwitterCallback.
        Object firstCallback = ReflectionHelpers.getField(button, "callback");

        shadowOf(activity).receiveResult(tapSignIn(activity), Activity.RESULT_CANCELED, null);

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(TwitterSessionManager.getInstance().getActiveSession());
        // A cancelled result is logged under the TwitterKit tag as a failure and stores no
        // session.
        assertTrue(logs("TwitterKit").contains("Login with Twitter failure"));
        assertNotSame(firstCallback, ReflectionHelpers.getField(button, "callback"));
        assertTrue(ReflectionHelpers.getField(button, "callback") instanceof LoginTwitterCallback);
    }
}
