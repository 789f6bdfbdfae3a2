package com.garvario.accutweet.activity;

/**
 * Posted by SettingsDelayedClickListener; runs after the delay and opens the feedback email through that
 * listener's activity.
 */
class SettingsDelayedClickRunnable implements Runnable {

    final SettingsDelayedClickListener parent;

    SettingsDelayedClickRunnable(SettingsDelayedClickListener settingsDelayedClickListener) {
        this.parent = settingsDelayedClickListener;
    }

    @Override
    public void run() {
        parent.activity.sendFeedbackEmail();
    }
}
