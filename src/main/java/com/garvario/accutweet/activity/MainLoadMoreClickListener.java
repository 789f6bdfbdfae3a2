/*
 * On click, builds a query from MainActivity's current state with buildQuery and passes it
 * straight to search.
 */
package com.garvario.accutweet.activity;

import android.view.View;

class MainLoadMoreClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainLoadMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.search(activity.buildQuery());
    }
}
