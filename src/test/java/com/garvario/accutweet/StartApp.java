/*
 * Builds LoginActivity through create, start and resume with setup(). It then walks the window's
 * view tree depth-first from the decor view and prints every visible TextView that has text.
 */
package com.garvario.accutweet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvario.accutweet.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start: launches LoginActivity, the launcher activity, in Robolectric and
 * prints the texts its screen shows. Run with the README's start command, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName() + ", its screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE returns before its children are visited, so a hidden
        // container hides its whole subtree even when its children are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels print; views with empty text
        // are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
