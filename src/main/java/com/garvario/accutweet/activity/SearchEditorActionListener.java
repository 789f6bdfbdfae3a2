package com.garvario.accutweet.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvario.accutweet.R;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final MainActivity activity;

    SearchEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {

        boolean handled = false;

        // Only the Done action is consumed. Other actions return false so default handling still
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            int position = activity.modeSpinner.getSelectedItemPosition();

            Log.v("Done", "Position = " + position);

            String entry = activity.searchEditText.getText().toString();
            // An empty entry changes nothing: no field, no chip, no search.
            if (entry.isEmpty()) {
                return true;
            }

            // verify for existing chip
            // remove from view if it exists
            View oldChip = null;
            // The spinner position picks the chip kind: 0 word, 1 hashtag shown with "#", 2
            // username shown with "@". The stored field keeps the entry without the prefix, and
            // a hashtag or username without outer spaces.
            switch (position) {
                case MainActivity.MODE_WORD:
                    // The lookup runs before searchWithChip adds the new chip, so it finds any
                    // chip already present for this kind, which is removed below.
                    oldChip = activity.findViewById(R.id.word_chip);
                    activity.word = entry;
                    activity.searchWithChip(entry, MainActivity.MODE_WORD);
                    break;
                case MainActivity.MODE_HASHTAG:
                    oldChip = activity.findViewById(R.id.hashtag_chip);
                    activity.hashtag = entry.trim();
                    activity.searchWithChip("#" + activity.hashtag, MainActivity.MODE_HASHTAG);
                    break;
                case MainActivity.MODE_USERNAME:
                    oldChip = activity.findViewById(R.id.username_chip);
                    activity.username = entry.trim();
                    activity.searchWithChip("@" + activity.username, MainActivity.MODE_USERNAME);
                    break;
            }

            // Positions other than 0 to 2 update no field and add no chip, yet still count as
            // handled.
            if (oldChip != null) {
                Log.v("Done", "removed");
                activity.chipsContainer.removeView(oldChip);
            }

            handled = true;

        }
        return handled;
    }
}
