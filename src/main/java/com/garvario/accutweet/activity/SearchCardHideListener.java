/*
 * Animation listener for hiding the search card. When callback b runs, the card is set to GONE,
 * which unlike INVISIBLE takes it out of the layout, so it takes no space and gets no touches.
 */
package com.garvario.accutweet.activity;

import android.util.Log;
import android.view.View;

import com.garvario.accutweet.AppUtils;

/**
 * Holds the view to hide. Only b does anything, setting that view to GONE; the other callbacks are
 * empty.
 */
class SearchCardHideListener implements io.codetail.a.f{
    final MainActivity activity;
    final View view;
    SearchCardHideListener(MainActivity mainActivity,View searchCard) {
        this.activity=mainActivity;
        this.view=searchCard;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {
        Log.v("Animation end","Reverse");
        view.setVisibility(View.GONE);
        AppUtils.getUnitLabel(activity);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
