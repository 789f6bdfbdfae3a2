package com.garvario.accutweet.activity;

/**
 * Deferred task that opens the Play Store from the holder's activity when it runs.
 */
class SettingsDelayedRunnable implements Runnable {

    final SettingsHolder target;

    SettingsDelayedRunnable(SettingsHolder settingsHolder) {
        this.target = settingsHolder;
    }

    @Override
    public void run() {
        target.settingsActivity.openPlayStore();
    }
}
