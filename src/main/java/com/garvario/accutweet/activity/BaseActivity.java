/*
 * Subclasses may read context and prefs only after calling super.onCreate; before that both are
 * null.
 */
package com.garvario.accutweet.activity;

import android.content.Context;
import android.os.Bundle;

import com.garvario.accutweet.PreferenceStore;

/**
 * Parent of the settings, help and terms screens: gives them the application context and the
 * preference store once onCreate has run.
 */
public class BaseActivity extends android.support.v7.a.u {

    Context context;
    PreferenceStore prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept rather than the activity, so these fields don't hold on
        // to this screen.
        context = getApplicationContext();
        prefs = PreferenceStore.getInstance(context);
    }
}
