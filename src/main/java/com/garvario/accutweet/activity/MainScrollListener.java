/*
 * Drives MainActivity's fab from scroll direction: each firstVisibleItem is compared with the
 * previous one, calling fab.b() when it grows and fab.a() when it shrinks. Scrolling going idle
 * calls fab.a() as well.
 */
package com.garvario.accutweet.activity;

import android.util.Log;
import android.widget.AbsListView;

class MainScrollListener implements AbsListView.OnScrollListener {

    final MainActivity activity;

    MainScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    private int previousFirstVisibleItem;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (previousFirstVisibleItem < firstVisibleItem) {
            Log.i("SCROLLING DOWN", "TRUE");
            activity.fab.b();

        }
        if (previousFirstVisibleItem > firstVisibleItem) {
            Log.i("SCROLLING UP", "TRUE");
            activity.fab.a();

        }

        // The bottom is reached when first plus visible count equals the total, for example 30 +
        // 10 == 40; this branch only logs.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // end of the list detected
            Log.v("Bottom", "Bottom");
        }

        previousFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            activity.fab.a();
        }

    }
}
