/*
 * Runs after TermsClickListener's delay and starts TermsActivity with an explicit intent, using
 * the settings activity held by that listener.
 */
package com.garvario.accutweet.activity;

import android.content.Intent;

class TermsOpenRunnable implements Runnable {

    final TermsClickListener parent;

    TermsOpenRunnable(TermsClickListener termsClickListener) {
        this.parent = termsClickListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.parent.activity, TermsActivity.class);
        this.parent.activity.startActivity(intent);
    }
}
