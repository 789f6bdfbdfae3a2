package com.garvario.accutweet.activity;

/**
 * Deferred task that asks the holder's activity to reload its settings when it runs.
 */
class SettingsDelayedRunnable implements Runnable {

    final SettingsHolder target;

    SettingsDelayedRunnable(SettingsHolder settingsHolder) {
        this.target = settingsHolder;
    }

    @Override
    public void run() {
        target.activity.reloadSettings();
    }
}
