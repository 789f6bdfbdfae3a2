/*
 * Click handler that forwards to MainActivity.openMapActivity; it holds only the activity and
 * needs no other state.
 */
package com.garvario.accutweet.activity;

import android.view.View;

class OpenMapClickListener implements View.OnClickListener {

    final MainActivity activity;

    OpenMapClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click opens the map activity; it does not run a search.
        activity.openMapActivity();
    }
}
