/*
 * Holds the listener rather than the activity and reads parent.activity only when it runs, after
 * the 200 ms delay.
 */
package com.garvario.accutweet.activity;

/**
 * Posted by FeedbackClickListener; runs after the delay and opens the feedback email through that
 * listener's activity.
 */
class FeedbackRunnable implements Runnable {

    final FeedbackClickListener parent;

    FeedbackRunnable(FeedbackClickListener feedbackClickListener) {
        this.parent = feedbackClickListener;
    }

    @Override
    public void run() {
        parent.activity.sendFeedbackEmail();
    }
}
