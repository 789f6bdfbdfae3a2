/*
 * Swaps the help button icon by page: when a(int) receives 3 it shows the check image and sets
 * lastPageShown on HelpActivity; the other two overrides do nothing.
 */
package com.garvario.accutweet.activity;

import android.support.v4.view.dl;
import android.widget.ImageButton;

import com.garvario.accutweet.R;

class HelpPageChangeListener implements dl {

    final HelpActivity activity;
    final ImageButton button;

    HelpPageChangeListener(HelpActivity helpActivity, ImageButton imageButton) {
        this.activity = helpActivity;
        this.button = imageButton;
    }

    @Override
    public void a(int position) {
        if (position == 3) {
            button.setImageResource(R.drawable.ic_help_check);
            activity.lastPageShown = true;
        } else if (activity.lastPageShown) {
            activity.lastPageShown = false;
            button.setImageResource(R.drawable.ic_arrow_right);
        }
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int state) {

    }
}
