/*
 * Removes one search chip when clicked: empties the matching query field on MainActivity, detaches
 * chipView from chipsContainer, then reruns the search with a freshly built query.
 */
package com.garvario.accutweet.activity;

import android.view.View;

import com.garvario.accutweet.R;

class ChipRemoveClickListener implements View.OnClickListener {

    final MainActivity activity;
    final int chipIndex;
    final View chipView;

    ChipRemoveClickListener(MainActivity mainActivity, int chipIndex, View chipView) {
        this.activity = mainActivity;
        this.chipIndex = chipIndex;
        this.chipView = chipView;
    }

    @Override
    public void onClick(View v) {

        // chipIndex picks which field is emptied; an index matching no mode skips the clear, but
        // the chip is still removed and the search still reruns.
        switch (chipIndex) {
            case MainActivity.MODE_WORD:
                v.setId(R.id.word_chip);
                activity.word = "";
                break;
            case MainActivity.MODE_HASHTAG:
                v.setId(R.id.hashtag_chip);
                activity.hashtag = "";
                break;
            case MainActivity.MODE_USERNAME:
                v.setId(R.id.username_chip);
                activity.username = "";
                break;
        }

        activity.chipsContainer.removeView(chipView);
        // buildQuery runs after the field is emptied, so the removed term is left out of the new
        // query.
        activity.search(activity.buildQuery());
    }
}
