/*
 * Counterpart to SearchCardHideListener. When callback a runs, the search card is shown and made
 * clickable, so it can be tapped once it is on screen.
 */
package com.garvario.accutweet.activity;

import android.view.View;

/**
 * Only a does anything: it makes the view visible and clickable.
 */
class SearchCardShowListener implements io.codetail.a.f{
    final MainActivity activity;
    final View view;
    SearchCardShowListener(MainActivity mainActivity,View searchCard) {
        this.activity=mainActivity;
        this.view=searchCard;
    }

    @Override
    public void a() {
        view.setVisibility(View.VISIBLE);
        view.setClickable(true);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
