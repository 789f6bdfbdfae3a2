/*
 * Reached only through RateClickListener's delayed post. The activity is looked up through target
 * when it runs, not captured when it is built.
 */
package com.garvario.accutweet.activity;

/**
 * Deferred task that opens the Play Store from the rate listener's activity when it runs.
 */
class RateRunnable implements Runnable {

    final RateClickListener target;

    RateRunnable(RateClickListener rateClickListener) {
        this.target = rateClickListener;
    }

    @Override
    public void run() {
        target.settingsActivity.openPlayStore();
    }
}
