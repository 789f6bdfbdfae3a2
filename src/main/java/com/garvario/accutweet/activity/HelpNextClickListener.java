/*
 * Moves the help pager forward one page per click across pages 0 through 3; a click on page 3
 * hides the button, shows the layout, starts MainActivity and finishes the help screen.
 */
package com.garvario.accutweet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

class HelpNextClickListener implements View.OnClickListener {

    final HelpActivity activity;
    final ImageButton button;
    final RelativeLayout layout;

    HelpNextClickListener(HelpActivity helpActivity, ImageButton imageButton,
                          RelativeLayout relativeLayout) {
        this.activity = helpActivity;
        this.button = imageButton;
        this.layout = relativeLayout;
    }

    @Override
    public void onClick(View v) {
        int current = activity.viewPager.getCurrentItem();

        // From page 2, ++current passes 3 to viewPager.a; a position above 3 matches neither
        // branch, so the click does nothing.
        if (current < 3) {
            // move to next screen
            activity.viewPager.a(++current, true);
        } else if (current == 3) {
            button.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            Intent main = new Intent(activity, MainActivity.class);
            activity.startActivity(main);
            activity.finish();
        }
    }
}
