package com.garvario.accutweet.activity;

import android.view.View;

class MainSearchClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click opens the map activity; it does not run a search.
        activity.openMapActivity();
    }
}
