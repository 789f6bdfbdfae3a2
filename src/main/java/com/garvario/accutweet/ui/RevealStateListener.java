/*
 * Receives each state RevealBackgroundView moves to, as one of its STATE_ constants.
 */
package com.garvario.accutweet.ui;

public interface RevealStateListener {
    void onRevealStateChanged(int state);
}
