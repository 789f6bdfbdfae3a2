/*
 * Checks HelpActivity's four-page pager and its next button. The button shows an arrow except on
 * the last page, where it shows a check and a tap starts MainActivity.
 */
package com.garvario.accutweet.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garvario.accutweet.AppTest;
import com.garvario.accutweet.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpActivityTest extends AppTest {

    /**
     * Compares icons by the resource id the button's drawable was created from.
     */
    private static int shownIcon(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextWalksThroughTheFourPagesThenOpensTheFeed() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ImageButton next = activity.findViewById(R.id.help_next_btn);

        // Three taps move from page 0 to page 3 without starting any activity.
        for (int tap = 0; tap < 3; tap++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            next.performClick();
        }
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(R.drawable.ic_help_check, shownIcon(next));
        assertEquals("Happy AccuTweeting", ((TextView) activity.findViewById(R.id.help_page_title)).getText().toString());

        // A tap on the last page starts MainActivity, finishes the help screen and shows the
        // loading button.
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.help_loading_btn).getVisibility());
    }

    @Test
    public void leavingTheLastPageBringsTheArrowBack() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ImageButton next = activity.findViewById(R.id.help_next_btn);
        activity.viewPager.a(3, true);
        assertEquals(R.drawable.ic_help_check, shownIcon(next));

        // Moving back from page 3 to page 2 swaps the check for the arrow again.
        activity.viewPager.a(2, true);

        assertEquals(R.drawable.ic_arrow_right, shownIcon(next));
    }
}
